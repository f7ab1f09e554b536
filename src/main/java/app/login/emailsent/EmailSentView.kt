package app.login.emailsent

import app.brick3.CountViewModel
import app.mvp.TransactionBackNavigable
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * What the email-sent screen shows: the header and body texts, the resend button with its loading
 * icon, the wrong-email link and the customer support row, each added as a brick in call order.
 */
interface EmailSentView : TransactionBackNavigable {

    /**
     * The support phone number as a tappable action text.
     */
    fun showCustomerSupportFields(
        needHelpViewModel: TextComponent.TextViewModel,
        callViewModel: ActionTextComponent.ActionTextViewModel
    )

    /**
     * The support phone number as plain text, where it cannot be dialled.
     */
    fun showCustomerSupportFields(
        needHelpViewModel: TextComponent.TextViewModel,
        callViewModel: TextComponent.TextViewModel
    )

    fun showHeaderText(headerTextViewModel: TextComponent.TextViewModel)

    fun showSubHeaderText(textViewModel: CountViewModel)

    fun showSecondarySubHeaderText(emailSpamViewModel: TextComponent.TextViewModel)

    fun showResendEmailButton(resentEmailViewModel: ButtonComponent.ButtonViewModel)

    fun showLoadingIcon()

    fun removeLoadingIcon()

    fun showWrongEmailText(wrongEmailViewModel: ActionTextComponent.ActionTextViewModel)

    fun showBodyText(textViewModel: CountViewModel)

    fun showSnackbar(message: String)
}
