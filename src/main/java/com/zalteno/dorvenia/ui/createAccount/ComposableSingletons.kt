/*
 * Holds ready-made composable lambdas that call the create-account screens with default arguments
 * and empty callbacks, grouped by screen in nested objects. Each lambda runs only when invoked
 * from a composable context, and several have empty bodies that emit nothing. Where a group has a
 * Surface wrapper, it reuses a sibling lambda of the same object as content, so the wrapped and
 * unwrapped versions show the same screen. State and action holders are built with their
 * no-argument constructors, so what appears depends on those defaults.
 */
package com.zalteno.dorvenia.ui.createAccount

import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.icons.CelebrationIcon
import com.zalteno.dorvenia.ui.login.verifyOtp.PasscodeContentActions
import com.zalteno.dorvenia.ui.login.verifyOtp.PasscodeUiState

/**
 * This object holds composable lambdas with sample content for the create-account screens.
 */
object ComposableSingletons {
    object OneTimePasscodeScreen {
        /**
         * Passes default-constructed state and action holders, so the screen shows whatever their
         * defaults produce.
         */
        val lambda1: @Composable () -> Unit = {
            OneTimePasscodeScreenContent(
                PasscodeUiState(),
                PasscodeContentActions(),
                OneTimePasscodeNavActions()
            )
        }
    }

    object CreateAccountDialogScreen {
        /**
         * The first argument is true and every remaining callback is an empty lambda, so any event
         * they report is dropped.
         */
        val lambda1: @Composable () -> Unit = {
            CreateAccountDialogScreen(
                true,
                {},
                {
                },
                {
                },
                {
                }
            )
        }
    }

    object ReviewInfoScreen {
        /**
         * Fills the license model with fixed sample text, nine positional values and four named
         * ones; both trailing callbacks ignore their events.
         */
        val lambda1: @Composable () -> Unit = {
            ReviewInfoScreen(
                CreateAccountReviewInfoActivity.DriverLicenseUI(
                    "john doe",
                    "123456789",
                    "01/01/1990",
                    "123 Main St",
                    "01/01/2020",
                    "01/01/2030",
                    "NONE",
                    "NONE",
                    "123456789",
                    vehicleClassifications = "R",
                    gender = "M",
                    height = "74 in",
                    eyes = "BLU"
                ),
                {}
            ) {}
        }
    }

    object ProminentDisclosureScreen {
        /**
         * Empty body, so invoking it emits no UI.
         */
        val lambda1: @Composable () -> Unit = {}

        val lambda2: @Composable () -> Unit = {
            ProminentDisclosureScreenContent(
                {},
                { }
            )
        }
    }

    object CameraAccessActivity {
        val lambda1: @Composable () -> Unit = {

        }
    }

    object CreateAccountLoginInfoScreen {
        val lambda1: @Composable () -> Unit = {
        }

        val lambda2: @Composable () -> Unit = {
            CreateAccountLoginInfoScreenContent(
                uiState = CreateAccountLoginInfoUiState(),
                actions = CreateAccountLoginInfoActions(),
                navActions = CreateAccountLoginInfoNavActions(),
                backButtonFocusRequester = remember {
                    // remember keeps one FocusRequester across recompositions; a new instance each
                    // pass would lose any focus request made through the previous one.
                    FocusRequester()
                }
            )
        }

        /**
         * lambda2 is read only when this lambda runs, so the Surface always wraps the same content
         * that lambda2 renders alone.
         */
        val lambda3: @Composable () -> Unit = {
            Surface(content = lambda2)
        }
    }

    object WelcomeBackScreen {
        val lambda1: @Composable () -> Unit = {
        }

        val lambda2: @Composable () -> Unit = {
            WelcomeBackScreen(
                onAgree = {},
                onCancel = {}
            )
        }

        val lambda3: @Composable () -> Unit = {
            Surface(content = lambda2)
        }
    }

    object AdditionalInfoScreen {
        val lambda1: @Composable () -> Unit = {
            AdditionalInfoScreen(
                CreateAccountLoginInfoUiState(),
                CreateAccountLoginInfoActions(),
                AdditionalInfoNavActions()
            )
        }

        val lambda2: @Composable () -> Unit = {
            Surface(content = lambda1)
        }
    }

    object AccountCreationModal {
        val lambda1: @Composable () -> Unit = { CelebrationIcon() }

        /**
         * rememberModalBottomSheetState can only be called during composition, which is why the
         * sheet state is created inside the lambda body rather than stored as a field.
         */
        val lambda2: @Composable () -> Unit = {
            AccountCreatedModal(
                state = rememberModalBottomSheetState(),
                onDismissRequest = {},
                onContinue = {},
                title = R.string.account_finished_modal_title
            )
        }
    }

    object CreateAccountProofDocumentScreen {
        /**
         * VerifyPhoneNumberParams is built with its defaults, like the other three holders passed
         * here.
         */
        val lambda1: @Composable () -> Unit = {
            ProofDocumentScreenContent(
                uiState = ProofDocumentUiState(),
                actions = ProofDocumentActions(),
                navActions = ProofDocumentNavActions(),
                params = VerifyPhoneNumberParams()
            )
        }

        val lambda2: @Composable () -> Unit = {
            Surface(content = lambda1)
        }
    }
}
