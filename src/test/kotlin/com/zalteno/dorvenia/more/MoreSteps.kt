package com.zalteno.dorvenia.more

import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.ui.login.LoginActivity
import com.zalteno.dorvenia.ui.login.LoginPageActivity
import dorvenia.backend.Server

/** Signs in from the app's start through the login screen and the passcode screen. */
fun AppDriver.signIn(username: String = "alice.doe", password: String = "Aspen#2026"): AppDriver {
    launch().followTo(LoginActivity::class.java).idle(1000)
    click("Sign in").followTo(LoginPageActivity::class.java).idle(1000)
    type("login_textfield_username", username)
    type("login_textfield_password", password)
    click("login_button_sign_in").idle(3000)
    type("passcode_textfield", Server.lastCode(username))
    click("submit_passcode_button").idle(3000)
    return this
}
