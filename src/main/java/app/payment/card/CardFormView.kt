/*
 * View contract for the card form. It receives a payment event listener for each card field, a
 * save-button model and an optional billing address. It can submit, report whether it is empty and
 * toggle loading, and it inherits transaction back navigation.
 */
package app.payment.card

import app.mvp.TransactionBackNavigable
import com.eldaza.component.foundational.button.ButtonComponent

interface CardFormView : TransactionBackNavigable {

    fun submitForm()

    fun addCardNumber(creditCardNumberField: PaymentEventListener)
    fun addExpiryDate(expiryDateField: PaymentEventListener)
    fun addSecurityCode(securityCodeField: PaymentEventListener)
    fun addCardHolderName(cardHolderNameField: PaymentEventListener)

    fun addSaveButton(saveButton: ButtonComponent.ButtonViewModel)
    fun addSelectedAddress(selectedAddress: BillingAddressViewHolder?)

    fun isEmpty() : Boolean

    fun showLoading()
    fun hideLoading()
}
