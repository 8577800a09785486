/*
 * Shows a welcome-back screen that makes the user accept the terms of use before going on.
 * WelcomeBackScreen logs a display event, wraps the content in a scaffold with a back icon, and
 * passes both callbacks down to WelcomeBackScreenContent. The content keeps the checkbox and
 * dialog state locally. Tapping agree either raises ErrorDialog or logs a start event and calls
 * onAgree. The cancel paths end in onCancel.
 */
package com.zalteno.dorvenia.ui.createAccount

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.buttons.BackIconButton
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton
import com.zalteno.dorvenia.ui.core.buttons.SecondaryButton
import com.zalteno.dorvenia.ui.core.dialog.GenericDialog
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

/**
 * Shows a one-button dialog whose message is picked by isTermsError. Its confirm button runs
 * onDismiss, which the caller uses to hide the dialog again.
 */
@Composable
private fun ErrorDialog(
    isTermsError: Boolean,
    onDismiss: () -> Unit = {}
) {
    // The flag is read on every recomposition, so the message follows the caller's current
    // checkbox state rather than the state when the dialog first opened.
    val errorMessage = if (isTermsError) {
        stringResource(R.string.please_review_terms_of_service)
    } else {
        stringResource(R.string.username_requirements)
    }

    GenericDialog(
        message = errorMessage,
        confirmButtonClick = onDismiss,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WelcomeBackScreen(
    onAgree: () -> Unit,
    onCancel: () -> Unit
) {
    // A Unit key runs this effect once each time the screen enters composition, not on every
    // recomposition, so the display event is logged once per visit.
    LaunchedEffect(Unit) {
        CommonUtils.logFirebaseEvent("CIAM_welcome_display")
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = { BackIconButton(onCancel) })
        }
    ) { innerPadding ->
        Surface(modifier = Modifier.padding(innerPadding)) {
            WelcomeBackScreenContent(
                onAgree = onAgree,
                onCancel = onCancel
            )
        }
    }
}

@Composable
private fun WelcomeBackScreenContent(
    onAgree: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier
) {

    // These use remember, not rememberSaveable, so both values survive recomposition but reset to
    // false if the activity is recreated.
    var isTermsChecked by remember { mutableStateOf(false) }
    var showErrorDialog by remember { mutableStateOf(false) }

    // The dialog is drawn only while showErrorDialog is true. Its dismiss lambda clears the flag,
    // which removes it on the next recomposition.
    if (showErrorDialog) {
        ErrorDialog(isTermsError = !isTermsChecked) {
            showErrorDialog = false
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp, vertical = 24.dp)
            .verticalScroll(rememberScrollState())
    ) {

        Column(modifier = Modifier.fillMaxWidth()) {
            // A null contentDescription marks the image as decorative, so screen readers skip it.
            // Its size is held between 36–72 dp wide and 40–80 dp tall.
            Image(
                painter = painterResource(id = R.drawable.ic_welcome_back),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 32.dp)
                    .widthIn(min = 36.dp, max = 72.dp)
                    .heightIn(min = 40.dp, max = 80.dp)
            )

            VerticalSpacer.X24()

            Text(
                text = stringResource(R.string.welcome_back_title),
                modifier = Modifier.semantics(mergeDescendants = false) {
                    heading()
                },
                style = MaterialTheme.typography.headlineMedium
            )

            VerticalSpacer.X24()

            Text(
                text = stringResource(id = R.string.welcome_back_text),
                style = MaterialTheme.typography.bodyLarge
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)) {
            // The checkbox writes straight into isTermsChecked. The agree button reads that value
            // to choose its branch.
            CheckboxWithAnnotatedText(
                checked = isTermsChecked,
                onCheckedChange = { isTermsChecked = it },
                text = stringResource(R.string.i_agree_to_the),
                linkText = stringResource(R.string.terms_of_use_link_text),
                linkUrl = "https://portal.example/terms-of-use?utm_source=app"
            )

            VerticalSpacer.X40()

            PrimaryButton(
                stringRes = R.string.terms_of_use_modal_agree,
                onClick = {
                    if (!isTermsChecked) {
                        showErrorDialog = true
                    } else {
                        // The start event is logged before onAgree is called, so it is sent even
                        // if onAgree navigates away from this screen.
                        CommonUtils.logFirebaseEvent("CIAM_welcome_start")
                        onAgree()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
            )

            SecondaryButton(
                stringRes = R.string.cancel,
                onClick = {
                    CommonUtils.logFirebaseEvent("CIAM_welcome_cancel")
                    onCancel()
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Preview
@Composable
fun WelcomeBackScreenPreview() {
    DorveNiaTheme {
        // Empty lambdas let the preview render the full screen without any navigation.
        WelcomeBackScreen({}, {})
    }
}
