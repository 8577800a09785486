package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

/**
 * Open eye: shown while the password is visible; a click asks to hide it.
 */
@Composable
fun VisibilityIcon(onClick: () -> Unit, modifier: Modifier = Modifier, description: String? = null) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(painter = painterResource(id = R.drawable.ic_visibility), contentDescription = description)
    }
}

/**
 * Crossed-out eye: shown while the password is hidden; a click asks to show it.
 */
@Composable
fun VisibilityOffIcon(onClick: () -> Unit, modifier: Modifier = Modifier, description: String? = null) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(painter = painterResource(id = R.drawable.ic_visibility_off), contentDescription = description)
    }
}

@Preview
@Composable
private fun VisibilityIconsPreview() {
    DorveNiaTheme(visibilityIconsContent)
}
