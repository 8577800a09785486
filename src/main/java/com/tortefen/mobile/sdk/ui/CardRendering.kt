package com.tortefen.mobile.sdk.ui

/**
 * How a credential card is drawn; LIST is the list-view kind.
 */
sealed interface CardRendering

/**
 * The settings of a list-view card rendering (none are read in this app).
 */
class CardRenderingListView
