/*
 * Adds error display and dismissal handling to the base presenter contract.
 */
package com.eldaza.login.sms

import app.mvp.ViperPresenter

interface SignInCodePresenter : ViperPresenter<SignInCodeView, SignInCodeRouter> {
    fun showError(errorMessage: String?)
    fun onDismiss()
}
