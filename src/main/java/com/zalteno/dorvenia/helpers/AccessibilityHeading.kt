/*
 * Marks the toolbar's direct child TextView whose text equals the title as an accessibility
 * heading; if no child matches, nothing changes.
 */
package com.zalteno.dorvenia.helpers

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.children

fun Toolbar.setToolbarTitleHeadingAccessibility(title: String) {
    val titleView = children.firstOrNull { view ->
        view is TextView && view.getText().toString().equals(title)
    }
    titleView?.let { ViewCompat.setAccessibilityHeading(it,true) }

}
