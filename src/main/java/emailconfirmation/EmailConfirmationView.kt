/*
 * Declares what the presenter needs from the screen: the customer's email, one add method per
 * element, and a topmostViewLoaded signal that comes after every element is added.
 */
package emailconfirmation

import app.mvp.TransactionBackNavigable
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

interface EmailConfirmationView : TransactionBackNavigable {
    /**
     * The presenter calls this twice per attach, once for the shown text and once for the button's
     * address.
     */
    fun getCustomerEmail(): String
    fun addConfirmEmailTitle(viewModel: TextComponent.TextViewModel)
    fun addConfirmEmailPrompt(viewModel: TextComponent.TextViewModel)
    fun addCustomerEmail(viewModel: TextComponent.TextViewModel)
    fun addCheckSpamFolder(viewModel: TextComponent.TextViewModel)
    fun addOpenEmail(viewModel: ButtonComponent.ButtonViewModel)
    fun addConfirmLater(viewModel: ActionTextComponent.ActionTextViewModel)
    fun topmostViewLoaded()
}
