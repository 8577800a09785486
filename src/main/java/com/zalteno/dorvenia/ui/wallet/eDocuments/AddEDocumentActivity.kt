/*
 * Lets the user name a document for the InsuranceCard sent by the caller, and returns that card as
 * the result. The card is read once in onCreate. The screen's callbacks pass submit, name edits
 * and alert dismissal to AddDocumentViewModel, whose uiState drives the screen. The completion
 * callback stores the trimmed name on the card before finishing.
 */
package com.zalteno.dorvenia.ui.wallet.eDocuments

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.wallet.insurance.InsuranceCard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddEDocumentActivity : Hilt_AddEDocumentActivity() {

    override fun hasFontLocked(): Boolean {
        return false
    }

    /**
     * Null when the launching intent has no INSURANCE_CARD extra; the completion callback then
     * sets no name and returns a null card.
     */
    internal var insuranceCard: InsuranceCard? = null

    private val addDocumentViewModel: AddDocumentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        @Suppress("DEPRECATION")
        insuranceCard = intent.getParcelableExtra("INSURANCE_CARD")

        setContent {

            // Reading through the delegate makes the screen recompose whenever the view model
            // publishes a new state.
            val uiState by addDocumentViewModel.uiState
            val context = LocalContext.current

            DorveNiaTheme {
                AddDocumentScreen(
                    AddDocumentActions(
                        { onBackPressed() },
                        {
                            addDocumentViewModel.handleSubmit(insuranceCard, context)
                        },

                        {
                            // Store the entered document name on the card and hand it back to the caller
                            insuranceCard?.fileName =
                                uiState.documentNameFieldState.textValue.trim()
                            // Reuses the launching intent, so every other extra it carried goes
                            // back to the caller along with the updated card.
                            val intent = intent
                            intent.putExtra("INSURANCE_CARD", insuranceCard)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        },

                        { newValue: String ->
                            addDocumentViewModel.updateDocumentNameTextValue(newValue)
                        },
                        { addDocumentViewModel.updateAlertMessage(null) }
                    ),
                    uiState

                )
            }
        }


    }

}
