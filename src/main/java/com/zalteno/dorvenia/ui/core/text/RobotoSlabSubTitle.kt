/*
 * Shows one string resource as subtitle text in the fixed ElectromagneticColor. Its font, size and
 * weight come from the current MaterialTheme's bodyLarge style, so they change with whatever theme
 * wraps the call.
 */
package com.zalteno.dorvenia.ui.core.text

import androidx.annotation.StringRes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.theme.ElectromagneticColor
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

@Composable
fun RobotoSlabSubTitle(
    @StringRes stringId: Int,
    modifier: Modifier = Modifier,
    letterSpacing: TextUnit = 0.5.sp,
) {
    // The explicit letterSpacing argument takes precedence over the spacing in bodyLarge, so the
    // 0.5.sp default applies even when the theme sets its own value.
    Text(
        text = stringResource(id = stringId),
        modifier = modifier,
        color = ElectromagneticColor,
        style = MaterialTheme.typography.bodyLarge,
        letterSpacing = letterSpacing,
        )
}

@Preview(showBackground = true)
@Composable
private fun RobotoSlabSubTitlePreview() {
    // Wrapped in DorveNiaTheme so the preview uses the app's typography rather than the Material
    // default.
    DorveNiaTheme {
        RobotoSlabSubTitle(stringId = R.string.license_plate)
    }

}
