/*
 * Holds an integer image value that starts at zero and can only be changed from inside the class.
 */
package com.zalteno.dorvenia.ui.wallet.affinityLogo

class AffinityLogo {
    var image: Int = 0
        private set
}
