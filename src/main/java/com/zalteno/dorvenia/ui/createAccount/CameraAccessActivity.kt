/*
 * Hosts the camera-permission explanation screen that comes before barcode scanning during account
 * creation. The activity sets the Compose content and passes it two callbacks: cancel closes the
 * activity, and agree starts CreateAccountBarCodeScanningActivity and then closes this one.
 * CameraAccessScreen wraps the content in a Scaffold whose back icon also calls cancel. The
 * content is a scrollable column with an icon, a heading, explanatory text, four check-marked
 * points and the two buttons at the bottom.
 */
package com.zalteno.dorvenia.ui.createAccount

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.buttons.BackIconButton
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton
import com.zalteno.dorvenia.ui.core.buttons.SecondaryButton
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CameraAccessActivity : Hilt_CameraAccessActivity() {
    @Inject
    lateinit var mPreferences: MyPreferences
    override fun hasFontLocked(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The two lambdas are positional: the first is onCancel and the second is onAgree,
        // matching CameraAccessScreen's parameter order.
        setContent {
            DorveNiaTheme {
                CameraAccessScreen(
                    { finish() },
                    { navigateToBarCodeScanningActivity() }
                )
            }
        }
    }

    /**
     * Calling finish() after startActivity removes this screen from the back stack, so pressing
     * back from the scanner does not return here.
     */
    private fun navigateToBarCodeScanningActivity() {
        val intent = Intent(
            this,
            CreateAccountBarCodeScanningActivity::class.java
        )
        startActivity(intent)
        finish()
    }
}

/**
 * Cancel is reachable in two ways, the top bar back icon and the secondary button, and both call
 * the same onCancel.
 */
@Composable
fun CameraAccessScreen(
    onCancel: () -> Unit,
    onAgree: () -> Unit

) {
    // The top bar has an empty title and exists only to hold the back button.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "") },
                navigationIcon = {
                    BackIconButton(onCancel)
                }
            )
        },
    ) { padding ->
        Surface(modifier = Modifier.padding(padding)) {
            // The Scaffold's inner padding is applied by the Surface, so the content does not draw
            // under the top bar.
            CameraAccessScreenContent(
                onAgree = onAgree,
                onCancel = onCancel
            )
        }
    }
}

@Composable
private fun CameraAccessScreenContent(onAgree: () -> Unit, onCancel: () -> Unit, modifier: Modifier = Modifier) {
    // The outer column fills the screen and scrolls vertically, so on small screens or with large
    // fonts the text and buttons stay reachable.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The icon size is clamped to 45–90dp wide and 40–80dp tall. A null contentDescription
            // keeps the decorative image out of accessibility.
            Image(
                painter = painterResource(id = R.drawable.ic_camera_green),
                contentDescription = null,
                Modifier
                    .padding(top = 32.dp)
                    .widthIn(min = 45.dp, max = 90.dp)
                    .heightIn(min = 40.dp, max = 80.dp)
            )
            VerticalSpacer.X24()
            // Marking the title as a heading lets screen-reader users jump to it with heading
            // navigation.
            Text(
                text = stringResource(id = R.string.camera_access_title),
                style = MaterialTheme.typography.headlineMedium,
                modifier = Modifier.semantics { heading() },
            )
            VerticalSpacer.X24()
            Text(
                text = stringResource(id = R.string.camera_access_subtitle),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurface
            )
            VerticalSpacer.X24()
            Text(
                text = stringResource(id = R.string.camera_access_description_start),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            VerticalSpacer.X16()
            // The four points share one layout through RowWithCheckMark, so only the string IDs
            // differ between them.
            RowWithCheckMark(id = R.string.camera_access_description_1)
            VerticalSpacer.X8()
            RowWithCheckMark(id = R.string.camera_access_description_2)
            VerticalSpacer.X8()
            RowWithCheckMark(id = R.string.camera_access_description_3)
            VerticalSpacer.X8()
            RowWithCheckMark(id = R.string.camera_access_description_4)
            VerticalSpacer.X8()
        }
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 40dp spacer keeps a minimum gap between the last point and the buttons.
            VerticalSpacer.X40()
            // The primary button calls onAgree, which in the activity opens the scanner and
            // finishes this screen.
            PrimaryButton(
                stringRes = com.zalteno.dorvenia.R.string.camera_access_enable_button,
                onClick = onAgree,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
            )
            // The secondary button calls onCancel, which in the activity simply finishes it.
            SecondaryButton(
                stringRes = com.zalteno.dorvenia.R.string.camera_access_negative_button,
                onClick = onCancel,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Merging descendants makes a screen reader announce each check mark and its text as one item.
 * With the image description set to null, only the text is read.
 */
@Composable
private fun RowWithCheckMark(@StringRes id: Int) {
    Row(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(id = R.drawable.checkmark_verify_fields),
            contentDescription = null,
        )
        // The spacer keeps at least 8dp between the check mark and the text.
        Spacer(modifier = Modifier.widthIn(min = 8.dp))
        Text(
            text = stringResource(id = id),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
