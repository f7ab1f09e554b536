/*
 * View-level contract the presenter drives. It receives input view models for card number,
 * expiration, CVV and name, plus a save button and a selected billing address. It also controls
 * the keyboard, the loading indicator and the topmost-view signal, and gets back navigation from
 * TransactionBackNavigable.
 */
package app.payment.cards.legacy

import app.mvp.TransactionBackNavigable
import app.payment.card.BillingAddressViewHolder
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.textinput.TextInputComponent

internal interface CreditCardFormUi : TransactionBackNavigable {
    fun addCvv(input: TextInputComponent.TextInputViewModel)
    fun showKeyboard()
    fun addCreditCardNumber(input: TextInputComponent.TextInputViewModel)
    fun addExpiration(input: TextInputComponent.TextInputViewModel)
    fun addNameOnCard(input: TextInputComponent.TextInputViewModel)
    fun topmostViewLoaded()
    fun hideKeyboard()
    fun addSaveButton(button: ButtonComponent.ButtonViewModel)
    fun isEmpty(): Boolean
    fun showLoadingIndicator()
    fun hideLoadingIndicator()
    fun hideSoftKeyboard()
    fun addSelectedAddress(billingAddressViewHolder: BillingAddressViewHolder)
}
