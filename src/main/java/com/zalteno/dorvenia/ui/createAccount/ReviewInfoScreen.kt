/*
 * A scrollable Compose screen that lists the fields of a DriverLicenseUI as label and value pairs,
 * then a Continue button. It holds no state of its own: every value arrives as a ready-made
 * string, and the two callbacks handle navigation. ReviewInfoField draws each pair and the gap
 * after it.
 */
package com.zalteno.dorvenia.ui.createAccount

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.buttons.BackIconButton
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton

/**
 * Shows the fields read from the back of the licence for the user to check. An out-of-state
 * licence (showDlAlert) adds a notice above the fields. Continue runs onConfirm; back runs onBack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReviewInfoScreen(
    driverLicense: CreateAccountReviewInfoActivity.DriverLicenseUI,
    onBack: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The Scaffold draws the top app bar, and its inner padding goes on the Surface so the content
    // starts below the bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = "Review your information",
                        modifier = Modifier.semantics { heading() }
                    )
                },
                navigationIcon = { BackIconButton(onBack) }
            )
        },
    ) { innerPadding ->
        Surface(modifier = Modifier.padding(innerPadding)) {
            // verticalScroll comes after the padding, so the 24dp side margins stay in place while
            // the long field list and the button scroll past the screen height.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 24.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                VerticalSpacer.X16()
                // The notice is drawn only when showDlAlert is true, in the error colour. It has
                // its own 16dp spacer, so the gap before the first field matches the gaps between
                // fields.
                if (driverLicense.showDlAlert) {
                    Text(
                        text = "This licence was not issued by this state. Check that the information below is correct.",
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    VerticalSpacer.X16()
                }
                // Fields appear in this fixed order. An empty string still shows its label, with a
                // blank value line below it.
                ReviewInfoField("Name", driverLicense.fullName)
                ReviewInfoField("DL/ID number", driverLicense.cin)
                ReviewInfoField("Date of birth", driverLicense.dob)
                ReviewInfoField("Address", driverLicense.address)
                ReviewInfoField("Issue date", driverLicense.issueDate)
                ReviewInfoField("Expiration date", driverLicense.expirationDate)
                ReviewInfoField("Class", driverLicense.vehicleClassifications)
                ReviewInfoField("Endorsements", driverLicense.endorsements)
                ReviewInfoField("Restrictions", driverLicense.restrictions)
                ReviewInfoField("Sex", driverLicense.gender)
                ReviewInfoField("Height", driverLicense.height)
                ReviewInfoField("Eyes", driverLicense.eyes)
                ReviewInfoField("Document discriminator", driverLicense.documentDiscriminator)
                VerticalSpacer.X24()
                // Continue calls onConfirm directly; nothing on this screen checks the values
                // first.
                PrimaryButton(
                    stringRes = R.string.continue_,
                    onClick = onConfirm,
                    modifier = Modifier.fillMaxWidth()
                )
                // The trailing spacer keeps the button clear of the bottom edge when the list is
                // scrolled to the end.
                VerticalSpacer.X24()
            }
        }
    }
}

/**
 * Draws the label in the small muted style above the value in the larger on-surface style. Its
 * 16dp spacer separates each field from the next, so callers add no gaps of their own.
 */
@Composable
private fun ReviewInfoField(label: String, value: String) {
    Text(
        text = label,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
    )
    Text(
        text = value,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyLarge
    )
    VerticalSpacer.X16()
}
