/*
 * Shows the outcome of an ID check in a full-screen bottom sheet, and parses and checks the QR
 * payload that feeds it. The sheet picks its layout from isSuccess and the parsed claims: a
 * success card with name and ID number, or a failure message with a support link and a retry
 * button. parseDdlCwt turns a base-10 QR string into bytes, verifies the token against a root
 * certificate read from a raw resource, and rejects it when its expiration is missing or past. The
 * name and number shown are formatted by local string helpers.
 */
package com.zalteno.dorvenia.ui.wallet.idverifier

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.openUrlSafe
import com.zalteno.dorvenia.model.ParsedCWTClaims
import com.zalteno.dorvenia.ui.core.SocDragHandle
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton
import com.zalteno.dorvenia.ui.core.layout.SocModalBottomSheet
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.tortefen.mobile.sdk.rs.Cwt
import com.tortefen.mobile.sdk.rs.base10StringToBytesNum
import java.util.Locale

/**
 * Builds the support sentence from a string resource in which one span is marked with square
 * brackets. The brackets are removed and only the marked span becomes a link that logs an
 * analytics event and then opens the help desk URL.
 */
@Composable
fun ContactSupportText() {
    val uriHandler = LocalUriHandler.current
    val url = "https://helpdesk.example/servicedesk/customer/portal/3/group/4/create/65?utm_source=mobile_app"

    val template = stringResource(R.string.id_verifier_contact_marked)
    // Only the first '[' and first ']' are used, so a template with several bracket pairs links
    // just the first span.
    val start = template.indexOf('[')
    val end = template.indexOf(']')

    // Example: template "a[bc]d" gives start 1, end 4 and clean text "abcd"; highlightEnd is 3, so
    // the link covers indices 1 to 3 exclusive, which is "bc".
    val cleanText = template
        .replace("[", "")
        .replace("]", "")

    // Removing the opening bracket shifts the closing position left by one
    val highlightEnd = end - 1

    val annotated = buildAnnotatedString {
        append(cleanText)

        // With no brackets, or with ']' before '[', the plain text is shown with no link.
        if (start >= 0 && end > start) {
            addLink(
                url = LinkAnnotation.Url(
                    url = url,
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            textDecoration = TextDecoration.Underline
                        )
                    ),
                    linkInteractionListener = {
                        CommonUtils.logFirebaseEvent("verify_contact_us")
                        uriHandler.openUrlSafe(url)
                    }
                ),
                start = start,
                end = highlightEnd
            )
        }
    }

    Text(
        text = annotated,
        style = MaterialTheme.typography.bodyMedium.copy(
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    )
}
/**
 * Wraps the content in the modal sheet; the drag handle and a dismiss request both call onDismiss,
 * while onRetry reaches only the retry button in the failure layout.
 */
@Composable
fun IdVerificationBottomSheet(
    isSuccess: Boolean,
    claims: ParsedCWTClaims?,
    onDismiss: () -> Unit = {},
    onRetry: () -> Unit = {},
    modifier: Modifier = Modifier,
    state: SheetState
) {
    SocModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier.fillMaxSize(),
        sheetState = state,
        shape = RoundedCornerShape(0.dp),
        dragHandle = { SocDragHandle(onDismiss) },
        content = {
            IdVerificationBottomSheetContent(
                isSuccess = isSuccess,
                claims = claims,
                onRetry = onRetry
            )
        }
    )
}

/**
 * The success layout appears only when isSuccess is true and claims with non-null details are
 * present; any other mix, including success with null claims, falls through to the failure layout.
 */
@Composable
internal fun IdVerificationBottomSheetContent(
    isSuccess: Boolean,
    claims: ParsedCWTClaims?,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize().padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.padding(vertical = 48.dp))
        // Each missing detail field becomes an empty string, so the card still renders with
        // partial data.
        if (isSuccess && claims != null && claims.details != null) {
            val legalFirstName = claims.details?.firstName ?: ""
            val legalMiddleName = claims.details?.middleName ?: ""
            val legalLastName = claims.details?.lastName ?: ""
            val legalDDLNumber = claims.details?.cin ?: ""
            // Only the middle initial is kept; first() is safe because the string is known to be
            // non-empty. Example: "JANE", "ANN", "DOE" gives "JANE A DOE", shown as "Jane A Doe"
            // after toTitleCase.
            val legalFullName = if (legalMiddleName.isNotEmpty())
                "$legalFirstName ${legalMiddleName.first()} $legalLastName"
            else
                "$legalFirstName $legalLastName"
            // A 9-character number is split 2-3-4, so "123456789" becomes "12-345-6789"; any other
            // length is shown unchanged.
            val formattedDDLNumber = if (legalDDLNumber.length == 9) {
                "${legalDDLNumber.substring(0, 2)}-${legalDDLNumber.substring(
                    2,
                    5
                )}-${legalDDLNumber.substring(5)}"
            } else {
                legalDDLNumber
            }
            Image(
                painter = painterResource(R.drawable.id_verifier_success),
                contentDescription = null
            )
            VerticalSpacer.X16()
            Text(
                text = stringResource(R.string.id_verifier_modal_success_title),
                style = MaterialTheme.typography.headlineMedium
            )
            VerticalSpacer.X40()
            Column(
                modifier = Modifier.fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surfaceContainerHighest)
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = "ID Information",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge.copy(textAlign = TextAlign.End)
                )
                VerticalSpacer.X24()
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The two fields share the row equally through weight 0.5 each, with a small
                    // gap between them.
                    VerifiedFieldsColumn(
                        fieldName = "Legal Name",
                        fieldValue = legalFullName.toTitleCase(),
                        modifier = modifier.weight(0.5f)
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 4.dp))
                    VerifiedFieldsColumn(
                        fieldName = "ID Number", fieldValue = formattedDDLNumber,
                        modifier = modifier.weight(0.5f)
                    )
                }
            }

        } else {
            // weight(1f) makes this block take the free height, pushing the support text and retry
            // button toward the bottom of the sheet.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(R.drawable.id_verifier_failed),
                    contentDescription = null
                )
                VerticalSpacer.X16()
                Text(
                    text = stringResource(R.string.id_verifier_modal_failed_title),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.headlineMedium
                )
                VerticalSpacer.X40()
                Text(
                    text = stringResource(R.string.id_verifier_modal_failed_body),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleLarge.copy(textAlign = TextAlign.Center)
                )
                VerticalSpacer.X24()
                Text(
                    text = stringResource(R.string.id_verifier_modal_failed_helper_text),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center)
                )
            }
            // Shown only in the failure layout, between the message block and the retry button.
            ContactSupportText()

            VerticalSpacer.X40()
            PrimaryButton(
                stringRes = R.string.try_again,
                onClick = onRetry,
                modifier = Modifier.fillMaxWidth()
            )

            VerticalSpacer.X16()
        }
    }
}

/**
 * Because claims is null, this preview renders the failure layout even though isSuccess is true.
 */
@Preview
@Composable
private fun IdVerificationBottomSheetContentPreview() {
    DorveNiaTheme {
        IdVerificationBottomSheetContent(
            isSuccess = true,
            claims = null,
            onRetry = {}
        )
    }
}

/**
 * Stacks a field label over its value in one column.
 */
@Composable
private fun VerifiedFieldsColumn(
    fieldName: String,
    fieldValue: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                // Merging descendants with this description lets a screen reader announce the
                // label and value as a single item.
                contentDescription = "$fieldName: $fieldValue"
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = fieldName,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(modifier = Modifier.padding(vertical = 2.dp))
        Text(
            text = fieldValue,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Any failure in decoding, verification, JSON parsing or the expiry check is logged and rethrown
 * unchanged, so callers must catch it; on success the verified Cwt is returned, not the parsed
 * claims.
 */
@ExperimentalStdlibApi
internal suspend fun parseDdlCwt(context: Context, qrCode: String): Cwt {
    try {
        // A null result from the base-10 decoder is turned into an exception so it takes the same
        // failure path as the other checks.
        val cwtBytes = base10StringToBytesNum(qrCode) ?: throw Exception("invalid base10 string")
        val cwt = Cwt.newFromBytes(bytes = cwtBytes)
        // The trusted root is read as UTF-8 text from a raw resource on every call, and
        // verification must pass before the claims are parsed.
        cwt.verifyWithCerts(listOf(readTrustedRootCertificate(context, R.raw.myco_certificate)))

        // Claims are read only after verification, so the expiration checked below comes from a
        // verified token.
        val claims = Gson().fromJson(cwt.claimsJson(), ParsedCWTClaims::class.java)

        val exp: Int? = claims.expiration
        val nowSec = System.currentTimeMillis() / 1000
        // Expiration is in seconds, matching nowSec; a missing or zero value counts as expired.
        // Example: exp 1000 with nowSec 2000 throws, and exp equal to nowSec is still accepted.
        if (exp == null || exp == 0 || exp < nowSec) {
            throw Exception("DDL CWT is expired")
        }
        CommonUtils.showLog("ddl_claim", "Verification Succeeded")
        return cwt
    } catch (e: Exception) {
        // The log includes the exception text, so it shows which step failed before the same
        // exception is passed on.
        CommonUtils.showLog("ddl_claim", "Verification Failed: $e")
        throw e
    }
}

/**
 * Both the raw stream and the reader are closed by use, including when reading throws.
 */
fun readTrustedRootCertificate(context: Context, resourceId: Int): String {
    return context.resources.openRawResource(resourceId).use { stream ->
        stream.bufferedReader(Charsets.UTF_8)
            .use { it.readText() }
    }
}

/**
 * Collapses runs of whitespace to single spaces and capitalises each word after lowercasing it in
 * the given locale. Example: "  mARY   ann " gives "Mary Ann"; an empty or all-blank string gives
 * an empty string.
 */
fun String.toTitleCase(locale: Locale = Locale.getDefault()): String =
    trim().split("\\s+".toRegex()).joinToString(" ") { word ->
        word.lowercase(locale).replaceFirstChar { it.titlecase(locale) }
    }
