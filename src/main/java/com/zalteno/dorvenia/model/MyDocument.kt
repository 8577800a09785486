/*
 * Holds what one wallet document card shows: its name, a drawable icon, optional status data of
 * two response types, spacing, colour and an optional click handler for the info icon.
 */
package com.zalteno.dorvenia.model

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalteno.dorvenia.ui.theme.electromagneticColor

/**
 * iconImage and id have no defaults, so every construction must supply them; documentData and
 * documentS3Data start as null and are var, so they can be set after the card is built.
 */
data class MyDocument(
     var documentName : String = "",
     @DrawableRes val iconImage : Int ,
     var documentData: DigitalDocumentStatusResponse? = null,
     var documentS3Data: DigitalDocumentStatusS3Response? = null,
     var id: Int,
     val walletCardType: WalletCardType = WalletCardType.Default,
     val spacer : Dp = 8.dp,
     val infoIconAction: (() -> Unit)? = null,
     val titlePrimaryColor : Boolean = false,
     val color: Color = electromagneticColor
) {
}
