/*
 * Receives the view models the presenter builds and binds each one to a screen component. It also
 * exposes the enabled and loading state of the sign-in button.
 */
package com.eldaza.login.sms

import app.mvp.TransactionBackNavigable
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.textinput.TextInputComponent

interface SignInCodeView : TransactionBackNavigable {
    /**
     * Does nothing until addSignInButton has run.
     */
    fun setSignInButtonEnabled(isEnabled: Boolean)
    fun addSignInButton(signInButton: ButtonComponent.ButtonViewModel)
    fun addSendNewCodeAction(sendNewCodeActionText: ActionTextComponent.ActionTextViewModel)
    fun addExitAction(exitActionText: ActionTextComponent.ActionTextViewModel)
    /**
     * True shows the button's spinner and false ends it.
     */
    fun setLoading(isLoading: Boolean)
    fun showInputField(inputField: TextInputComponent.TextInputViewModel)
    fun setHeaders(headerText: TextComponent.TextViewModel, subHeaderText: TextComponent.TextViewModel)
}
