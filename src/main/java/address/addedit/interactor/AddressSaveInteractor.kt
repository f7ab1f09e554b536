/*
 * Chooses between creating and updating an address from the shared model's isNewAddress flag, and
 * disposes both delegate interactors together.
 */
package address.addedit.interactor

import app.addressbook.model.AddressDataModel

open class AddressSaveInteractor(
    private val addressDataModel: AddressDataModel,
    private val createAddressInteractor: CreateAddressInteractor,
    private val updateAddressInteractor: UpdateAddressInteractor
) {

    open fun dispose() {
        createAddressInteractor.dispose()
        updateAddressInteractor.dispose()
    }

    open fun saveAddress(
            specialDeliveryInstructions: String,
            createAddressOut: CreateAddressInteractor.CreateAddressOutput,
            updateAddressOut: UpdateAddressInteractor.UpdateAddressOutput
    ) {
        // Only one of the two outputs receives callbacks per save; the other is passed but unused
        // for that call.
        if (addressDataModel.isNewAddress) {
            createAddressInteractor.createAddress(specialDeliveryInstructions, createAddressOut)
        } else {
            updateAddressInteractor.updateAddress(specialDeliveryInstructions, updateAddressOut)
        }
    }
}
