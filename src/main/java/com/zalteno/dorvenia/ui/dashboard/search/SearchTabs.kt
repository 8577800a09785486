package com.zalteno.dorvenia.ui.dashboard.search

/**
 * Three tabs, each with an explicit index matching declaration order.
 */
enum class SearchTabs(val index: Int) {
  StateServices(0),
  Map(1),
  Favorites(2),
}
