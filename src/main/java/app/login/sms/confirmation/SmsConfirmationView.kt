/*
 * Screen contract that the presenter fills with text, buttons and a bottom action text.
 */
package app.login.sms.confirmation

import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import app.mvp.TransactionBackNavigable

interface SmsConfirmationView : TransactionBackNavigable {

    fun addTopText(titleText: TextComponent.TextViewModel, legalText: TextComponent.TextViewModel)

    fun addButtons(primaryButton: ButtonComponent.ButtonViewModel, secondaryButton: ButtonComponent.ButtonViewModel)

    fun addBottomText(bottomText: TextComponent.TextViewModel, actionText: ActionTextComponent.ActionTextViewModel)

    /**
     * The presenter builds and adds all components only when this returns true.
     */
    fun isEmpty(): Boolean
}
