/*
 * Screen contract driven by the presenter. isEmpty decides whether the title, button and link are
 * built, and accountMethod supplies the value passed on when routing.
 */
package app.b2b.agreement

import app.mvp.TransactionBackNavigable
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

interface AgreementView : TransactionBackNavigable {
    fun isEmpty(): Boolean
    fun createViews(
        disclaimer: TextComponent.TextViewModel,
        startButton: ButtonComponent.ButtonViewModel,
        actionTextViewModel: ActionTextComponent.ActionTextViewModel
    )
    fun showSnackBar(message: String)
    val accountMethod: Int?
    fun topmostViewLoaded()
}
