/*
 * When invoked with an address, it overwrites the presenter's selected address data model with it,
 * exactly as AddressChangeListener does.
 */
package app.payment.card

import com.eldaza.models.responses.WFAddress

internal class AddressSelectionListener(private val cardFormPresenter: CardFormPresenter) :
    (WFAddress) -> Unit {
    override fun invoke(address: WFAddress) {
        with(cardFormPresenter.dataModels.selectedAddressDataModel) {
            this.address = address
        }
    }
}
