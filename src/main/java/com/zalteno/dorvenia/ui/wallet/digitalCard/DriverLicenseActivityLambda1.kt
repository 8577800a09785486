/*
 * Routes one untyped callback value to the DriverLicenseActivity handler chosen by classId,
 * casting the value to the type that handler expects.
 */
package com.zalteno.dorvenia.ui.wallet.digitalCard

import com.zalteno.dorvenia.network.Resource

// Shared callback; classId selects which activity handler receives the value
class DriverLicenseActivityLambda1(private val activity: DriverLicenseActivity, private val classId: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Cases 0 and 1 accept a null Resource. Any other classId needs a non-null Boolean, or the
        // cast throws.
        return when (classId) {
            0 -> activity.onDigitalIdResource(value as Resource<*>?)
            1 -> activity.onLicenseResource(value as Resource<*>?)
            else -> activity.onBooleanResult(value as Boolean)
        }
    }
}
