/*
 * Bundles the five click callbacks that ContactUsScreen takes into one value.
 */
package com.zalteno.dorvenia.ui.more

data class ContactUsActions(
  val backIcon: () -> Unit,
  val faq: () -> Unit,
  val customerSupport: () -> Unit,
  val chatSupport: () -> Unit,
  val phoneSupport: () -> Unit
)
