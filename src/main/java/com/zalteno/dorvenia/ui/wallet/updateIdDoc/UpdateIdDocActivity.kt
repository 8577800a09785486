/*
 * Shows the identity-document update screen in Compose and connects its navigation callbacks to
 * actions on this activity. A Hilt-provided view model supplies the screen's state and actions.
 * Back closes the activity, skip writes a preference value, and the wallet action opens the wallet
 * and closes this screen. The FaceTec step is started for a result, and only a successful return
 * moves on to the wallet in the same way.
 */
package com.zalteno.dorvenia.ui.wallet.updateIdDoc

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalteno.dorvenia.ui.base.BaseActivity
import com.zalteno.dorvenia.ui.createAccount.ProofDocumentNavActions
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.wallet.FacetecActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateIdDocActivity : Hilt_UpdateIdDocActivity() {

    override fun hasFontLocked(): Boolean {
        return false
    }


    /**
     * The launcher is created as a property initializer, so it is registered before the activity
     * starts, as the Activity Result API requires. Only RESULT_OK navigates; any other result code
     * leaves the user on this screen.
     */
    val registerFacetecRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback
        { result ->
            if (result.resultCode == RESULT_OK) {
                val nIntent = Intent(this, WalletActivity::class.java)
                startActivity(nIntent, null)
                this.finish()
            }
        },
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // hiltViewModel ties the view model to this activity, so recomposition and
            // configuration changes reuse one instance.
            val viewModel = hiltViewModel<UpdateIdDocViewModel>()
            // Each new uiState emission recomposes UpdateIdDocScreen.
            val uiState by viewModel.uiState.collectAsState()
            val uiActions = viewModel.actions

            DorveNiaTheme {
                UpdateIdDocScreen(
                    uiState,
                    uiActions,
                    ProofDocumentNavActions(
                        // back pressed
                        { finish() },
                        // skip
                        {
                            // Skip only stores 0 under this key; it neither navigates nor finishes
                            // the activity.
                            myPreferences.saveValueIntoPreference(
                                "ID_DATA_WEB_STATUS",
                                0
                            )
                        },
                        // navigate to the wallet
                        {
                            val nIntent = Intent(this@UpdateIdDocActivity, WalletActivity::class.java)
                            startActivity(nIntent, null)
                            finish()
                        },
                        // start FaceTec enrollment
                        {
                            val nIntent = Intent(this@UpdateIdDocActivity, FacetecActivity::class.java)
                            nIntent.putExtra("FROM", "UPDATE_ID_DOC")
                            // The outcome arrives in registerFacetecRequest's callback, not here.
                            registerFacetecRequest.launch(nIntent)
                        }
                    )
                )
            }
        }

    }
}
