/*
 * Contract for the screen that builds the text-notification UI piece by piece from view models.
 * Each create* method takes the model for one element, such as the header, the SMS input, the
 * button or the terms link. There are also calls for a progress bar and a toast message.
 * clearViews lets the screen be emptied before it is rebuilt from a new state.
 */
package app.notifications.text.repository

import app.brick3.CountViewModel
import app.brick3.SimpleTextBrick
import app.mvp.TransactionBackNavigable
import app.promo.viewmodel.ActionViewModel
import app.promo.viewmodel.TextInputViewModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent

interface TextNotificationsUiView : TransactionBackNavigable {
    fun createProgressBar()
    fun createHeader(header: SimpleTextBrick)
    fun createSubHeader(subHeader: CountViewModel)
    fun createDisclaimerText(disclaimerText: CountViewModel)
    fun createSmsTextInput(smsTextInput: TextInputViewModel)
    fun createButton(button: ButtonComponent.ButtonViewModel)
    fun createTermsText(termsText: ActionViewModel)
    fun createTextRateDisclaimerText(textRateDisclaimerText: CountViewModel)
    fun createToast(message: String)
    fun createActionText(actionText: ActionTextComponent.ActionTextViewModel)
    fun createSupportedCarrierText(supportedCarrierText: CountViewModel)

    fun clearViews()
}
