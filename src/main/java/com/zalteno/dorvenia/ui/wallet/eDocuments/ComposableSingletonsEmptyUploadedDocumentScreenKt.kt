/*
 * Holds five fixed composable lambdas for the empty uploaded-documents screen. Three draw single
 * elements: a paper icon, a 128 dp no-document icon and a full-width warning alert. The other two
 * render EmptyUploadedDocumentScreen twice, once with an error and once without, both with a
 * do-nothing upload action.
 */
package com.zalteno.dorvenia.ui.wallet.eDocuments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.alert.WarningAlert
import com.zalteno.dorvenia.ui.core.icons.NoDocumentIcon
import com.zalteno.dorvenia.ui.core.icons.PaperIcon

@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsEmptyUploadedDocumentScreenKt {
    internal val lambda_1: @Composable () -> Unit = {
        PaperIcon()
    }

    /**
     * With a single value, Modifier.size sets width and height alike, so the icon is a 128 by 128
     * dp square.
     */
    internal val lambda_2: @Composable () -> Unit = {
        NoDocumentIcon(Modifier.size(128.dp))
    }

    /**
     * The alert fills its parent's width and shows the msg_no_document string.
     */
    internal val lambda_3: @Composable () -> Unit = {
        WarningAlert(
            messageId = R.string.msg_no_document,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    /**
     * Shows the error variant with a sample message; uploadButtonClick does nothing.
     */
    internal val lambda_4: @Composable () -> Unit = {
        EmptyUploadedDocumentScreen(
            errorState = ErrorState(true, "Example error message"),
            uploadButtonClick = {},
        )
    }

    /**
     * Non-error counterpart of lambda_4, with ErrorState built from the false flag alone and no
     * message passed.
     */
    internal val lambda_5: @Composable () -> Unit = {
        EmptyUploadedDocumentScreen(
            errorState = ErrorState(false),
            uploadButtonClick = {},
        )
    }
}
