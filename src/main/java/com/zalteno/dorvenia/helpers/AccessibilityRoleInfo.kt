/*
 * Replaces a view's accessibility delegate to either give it a spoken role description plus extra
 * actions, or place it before another view in screen reader traversal. Because both replace the
 * delegate, calling both on one view keeps only the second.
 */
package com.zalteno.dorvenia.helpers

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

fun View.setAccessibilityRole(roleDesc: String, actions: List<AccessibilityNodeInfoCompat.AccessibilityActionCompat> = listOf()) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.setRoleDescription(roleDesc)
            // Actions are added again each time node info is built; an empty list adds none.
            actions.forEach {
                info.addAction(it)
            }
        }
    })
}

fun View.setTalkbackOrder(next: View) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // The screen reader visits this view before next.
            info.setTraversalBefore(next)
        }
    })
}
