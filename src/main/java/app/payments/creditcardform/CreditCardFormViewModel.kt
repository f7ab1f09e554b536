/*
 * Groups the view models for the card form's number, expiry, security code and name inputs, its
 * save button and the selected billing address, together with the order id. updateSaveButton keeps
 * the button label, the button and the address choice in step while a save is running.
 */
package app.payments.creditcardform

import android.content.res.Resources
import app.databinding26.model.BaseDataModel
import app.payment.R
import app.payment.card.BillingAddressDataModel
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.textinput.TextInputComponent

open class CreditCardFormViewModel(
    open val orderId: Long,
    open val creditCardNumber: TextInputComponent.TextInputViewModel,
    open val expiryDate: TextInputComponent.TextInputViewModel,
    open val securityCode: TextInputComponent.TextInputViewModel,
    open val nameOnCard: TextInputComponent.TextInputViewModel,
    open val saveButton: ButtonComponent.ButtonViewModel,
    open val selectedAddress: BillingAddressDataModel
) : BaseDataModel() {

    /**
     * With false, the button shows the saving label and both the button and the address choice are
     * disabled; with true, the save-and-select label returns and both are enabled again.
     */
    open fun updateSaveButton(enabled: Boolean, resources: Resources) {
        saveButton.setText(resources.getString(
            if (enabled) R.string.payments_save_and_select else R.string.payments_saving
        ))
        saveButton.setEnabled(enabled)
        selectedAddress.isEnabled = enabled
    }

    companion object
}
