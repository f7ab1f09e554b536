/*
 * Bundles the component view models of an email login form into one object and hands BaseViewModel
 * a fresh EmailLoginState at construction.
 */
package app.login.emailui

import app.databinding26.base.BaseViewModel
import app.login.email2.EmailLoginState
import app.textinput.TextInputField
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.LoadingButtonComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * Adds no members beyond its six constructor properties, each exposed as a public read-only val.
 */
class EmailLoginViewModel(
    val prompt: TextComponent.TextViewModel,
    val emailInputViewModel: TextInputField,
    val continueButtonViewModel: LoadingButtonComponent.LoadingButtonViewModel,
    val noThanksViewModel: ActionTextComponent.ActionTextViewModel,
    val privacyPolicyPromptTextViewModel: TextComponent.TextViewModel,
    val privacyPolicyActionTextViewModel: ActionTextComponent.ActionTextViewModel
) : BaseViewModel<EmailLoginState>(EmailLoginState()) {

}
