package com.zalteno.dorvenia.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zalteno.dorvenia.ui.createAccount.CreateAccountBarCodeScanningActivity
import com.zalteno.dorvenia.ui.login.LoginActivity

/**
 * Data class that provides default implementations for Create Account Dialog actions.
 *
 * It includes default lambda functions for handling account creation, login, and alerts.
 *
 * These defaults can be used directly or customized as needed to fit specific use cases within the application.
 */
data class CreateAccountDialogDefaults(
    val createAccountAction: (Context) -> Unit = { context ->
        val intent = Intent(context, CreateAccountBarCodeScanningActivity::class.java)
        context.startActivity(intent)

    },

    val loginAction: (Context) -> Unit = { context ->
        val loginIntent = Intent(context, LoginActivity::class.java)
        context.startActivity(loginIntent)

    },
    val alertAction: (Context, String) -> Unit = { context, alertUrl ->
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(alertUrl))
        context.startActivity(intent)
    }
)
