/*
 * Declares the slots the presenter fills when building the screen. It also declares isEmpty, which
 * attachView uses to choose between building the screen and only tracking a display.
 */
package app.login.sms.request

import app.mvp.TransactionBackNavigable
import app.login.sms.request.number.TextInputViewModel
import app.login.viewmodel.ErrorMessageViewModel
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

interface SmsRequestView : TransactionBackNavigable {
    fun addNumberInput(viewModel: TextInputViewModel) //NOSONAR
    fun addSendButton(sendButtonViewModel: ButtonComponent.ButtonViewModel) //NOSONAR
    fun addDisclaimer(disclaimer: TextComponent.TextViewModel) //NOSONAR
    fun addText(title: TextComponent.TextViewModel, subtitle: TextComponent.TextViewModel) //NOSONAR
    fun addErrorField(error: ErrorMessageViewModel) //NOSONAR
    /**
     * True makes attachView request the full build through the interactor; false only records a
     * display event.
     */
    fun isEmpty(): Boolean
}
