/*
 * Describes what the onboarding login screen can display. It shows header and subheader text, a
 * password hint, the input field, a submit button, legal terms, action texts, a dismiss button and
 * GDPR toggles. It also inherits back navigation and loading-icon control.
 */
package app.login.signin

import app.mvp.TransactionBackNavigable
import app.main.login.common.LoadingIconController
import app.settings.items.ClickableItem
import app.settings.items.GdprToggleItem
import app.login.viewmodel.FormattedTextViewModel
import app.login.viewmodel.PasswordViewModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.LoadingButtonComponent
import com.eldaza.component.foundational.text.TextComponent

interface OnboardingLoginScreen : TransactionBackNavigable, LoadingIconController {
    fun showPasswordCreationHint(text: TextComponent.TextViewModel)
    fun showLegalTerms(formattedTextViewModel: FormattedTextViewModel)
    fun showHeaderText(text: TextComponent.TextViewModel)
    fun showSubHeaderText(text: TextComponent.TextViewModel)
    fun showSubmitButton(button: LoadingButtonComponent.LoadingButtonViewModel)
    fun showInputField(view: PasswordViewModel)
    fun hideKeyboard()
    fun showActionText(actionText: ActionTextComponent.ViewModel)
    /**
     * The sign-in-code and biometric action texts each come with a ClickableItem. The plain
     * showActionText takes only the text model.
     */
    fun showSignInCodeActionText(actionText: ActionTextComponent.ViewModel, pagerItem: ClickableItem)
    fun showBiometricActionText(actionText: ActionTextComponent.ViewModel, pagerItem: ClickableItem)
    fun showDismissButton(action: ActionTextComponent.ViewModel)
    fun showGDPRToggles(gdprToggle: GdprToggleItem)
    fun isEmpty(): Boolean
}
