/*
 * Shows a string resource as a screen title: 32.sp Medium text in the RobotoSlab family and
 * ElectromagneticColor, marked as a heading for accessibility services. Unlike the subtitle, size,
 * weight and family are passed directly rather than read from MaterialTheme, so they do not change
 * with the theme.
 */
package com.zalteno.dorvenia.ui.core.text

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.theme.ElectromagneticColor
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.theme.RobotoSlab

@Composable
fun RobotoSlabTitle(
    @StringRes stringId: Int,
    modifier: Modifier = Modifier,
    letterSpacing: TextUnit = 0.sp,
) {
    Text(
        text = stringResource(id = stringId),
        modifier = modifier.semantics { heading() },
        color = ElectromagneticColor,
        fontSize = 32.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = RobotoSlab,
        letterSpacing = letterSpacing

    )
}

@Preview(showBackground = true)
@Composable
private fun RobotoSlabTitlePreview() {
    DorveNiaTheme {
        RobotoSlabTitle(stringId = R.string.license_plate)
    }

}
