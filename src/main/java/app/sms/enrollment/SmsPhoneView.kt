/*
 * Screen contract that the presenter fills once, in order: top texts, input, error field, button,
 * then bottom texts.
 */
package app.sms.enrollment

import app.login.viewmodel.ErrorMessageViewModel
import app.mvp.TransactionBackNavigable
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel
import com.eldaza.component.foundational.textinput.TextInputComponent.TextInputViewModel

/**
 * Only the second top text may be null; in the edit flow it always is.
 */
interface SmsPhoneView : TransactionBackNavigable {
    fun addTopText(firstText: TextViewModel, secondText: TextViewModel?)
    fun addInputField(viewModel: TextInputViewModel)

    fun addErrorField(viewModel: ErrorMessageViewModel)

    fun addButton(viewModel: ButtonViewModel)

    fun addBottomText(textViewModel: TextViewModel, actionTextViewModel: ActionTextViewModel)

    /**
     * Must report whether components were already added; the presenter builds and tracks the
     * screen only when this returns true.
     */
    fun isEmpty(): Boolean
}
