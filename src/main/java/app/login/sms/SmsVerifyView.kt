package app.login.sms

import app.login.viewmodel.ErrorMessageViewModel
import app.mvp.TransactionBackNavigable
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.textinput.TextInputComponent

/**
 * Contract between the presented and the view for SmsVerify landing page.
 *
 */
interface SmsVerifyView : TransactionBackNavigable {

    fun startPrimaryLoadingAnimation()

    fun stopPrimaryLoadingAnimation()

    /**
     * Called together with the submit button's own enabled state whenever code validity changes.
     */
    fun loadingButtonEnabled(enabled: Boolean)

    fun addText(landingText: TextComponent.TextViewModel, subtext: TextComponent.TextViewModel)

    fun addLegacyInputField(inputKey: TextInputComponent.TextInputViewModel)

    /**
     * This overload sets the submit button and the resend link.
     */
    fun addButtons(cta: ButtonComponent.ButtonViewModel, resend: ActionTextComponent.ActionTextViewModel)

    /**
     * This overload sets a skip button and a button that confirms skipping.
     */
    fun addButtons(skipAction: ButtonComponent.ButtonViewModel, skipConfirmAction: ButtonComponent.ButtonViewModel)

    fun addActionText(noAccount: ActionTextComponent.ActionTextViewModel)

    fun addSkipConfirmation(yes: ActionTextComponent.ActionTextViewModel)

    fun addDisclaimer(disclaimer: TextComponent.TextViewModel)

    fun addErrorField(errorField: ErrorMessageViewModel)

    fun isEmpty(): Boolean
}
