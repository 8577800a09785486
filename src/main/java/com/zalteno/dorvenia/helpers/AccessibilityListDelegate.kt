/*
 * Attaches accessibility delegates that report collection layout: the container gets its row and
 * column counts, each item its position and span. Each call replaces the view's delegate, so it
 * also removes one set by the other helpers in this package.
 */
package com.zalteno.dorvenia.helpers

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * With the defaults, rowCount 5 describes a flat five-row, one-column list.
 */
fun View.setupCollectionInfo(rowCount: Int, columnCount: Int = 1, hierarchical: Boolean = false) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(rowCount,columnCount,hierarchical))
        }
    })
}

/**
 * Default spans of 1 and column 0 describe one cell in a single-column list; heading marks the row
 * as a section header.
 */
fun View.setupCollectionItem(rowIndex: Int, rowSpan: Int = 1,columnIndex: Int = 0, columnSpan: Int = 1,heading: Boolean = false) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(rowIndex,rowSpan,columnIndex,columnSpan,heading))
        }
    })
}
