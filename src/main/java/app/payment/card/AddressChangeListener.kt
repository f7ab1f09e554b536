/*
 * Writes every address it is invoked with into the presenter's selected address data model,
 * replacing the previous one.
 */
package app.payment.card

import com.eldaza.models.responses.WFAddress

internal class AddressChangeListener(private val cardFormPresenter: CardFormPresenter) :
    (WFAddress) -> Unit {

    override fun invoke(address: WFAddress) {
        with(cardFormPresenter.dataModels.selectedAddressDataModel) {
            this.address = address
        }
    }
}
