/*
 * Lists two spacer kinds, X8 and X16, as a closed set.
 */
package com.zalteno.dorvenia.ui.dashboard.more

enum class SpacerType {
  X8,
  X16,
}
