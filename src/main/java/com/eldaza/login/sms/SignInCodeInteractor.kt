/*
 * Declares the actions the presenter triggers, on top of the presenter and router wiring from
 * ViperView.
 */
package com.eldaza.login.sms

import app.mvp.ViperView

interface SignInCodeInteractor : ViperView<SignInCodePresenter, SignInCodeRouter> {
    fun resendCode()
    fun goBack()
    fun sendCode()
}
