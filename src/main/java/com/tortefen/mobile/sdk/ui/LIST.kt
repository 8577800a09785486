/*
 * Adapts a CardRenderingListView to the CardRendering type as an inline value class that holds
 * only that view.
 */
package com.tortefen.mobile.sdk.ui

@JvmInline
value class LIST(val rendering: CardRenderingListView) : CardRendering
