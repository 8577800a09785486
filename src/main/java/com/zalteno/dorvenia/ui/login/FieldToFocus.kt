/*
 * Names which login input field should take focus, or None for neither.
 */
package com.zalteno.dorvenia.ui.login

enum class FieldToFocus {
    Username,
    Password,
    None
}
