/*
 * Declares what the presenter fills in: a title with subtitle, a main button, and a second action.
 * That second action is either a plain button or an action text under a caption.
 */
package login.forgotpassword

import app.mvp.TransactionBackNavigable
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

interface ForgotPasswordView : TransactionBackNavigable {
    /**
     * Lets the presenter skip rebuilding a view it has already filled.
     */
    fun isEmpty(): Boolean
    fun addText(titleViewModel: TextComponent.TextViewModel, subtitleViewModel: TextComponent.TextViewModel)
    fun addFirstButton(button: ButtonComponent.ButtonViewModel)
    fun addSecondButton(
        textViewModel: TextComponent.TextViewModel,
        actionTextViewModel: ActionTextComponent.ActionTextViewModel
    )
    fun addSecondButton(button: ButtonComponent.ButtonViewModel)
}
