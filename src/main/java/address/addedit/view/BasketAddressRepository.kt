/*
 * Implements AddressRepository over BasketRequests, sending each call with the transactionId given
 * at construction. Each method builds a request object from the address model, sends it, drops any
 * result whose response is null and wraps the rest in the model type. A null response therefore
 * yields an Observable that emits no item instead of an error.
 */
package address.addedit.view

import app.address.model.AddressCollectionModel as AddressCollectionDataModel
import checkout.address.mode.AccountAddressMode
import checkout.address.mode.AddressMode
import checkout.address.mode.BillingAddressMode
import app.addressbook.model.AddressBookModel as AddressBookResponseDataModel
import app.addressbook.model.AddressDataModel
import app.checkout.request.AddressIdRequest as AddressDelete
import app.checkout.request.AddressRequest
import app.checkout.request.PostalCodeRequest
import app.checkout.request.SavedAddressRequest
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import io.reactivex.Observable

/**
 * BasketAddressRepository
 */

class BasketAddressRepository(
    private val basketRequests: BasketRequests,
    private val transactionId: String?
) : AddressRepository {

    /**
     * Sends the addressId with the form fields and reads the state and country ids straight from
     * their models.
     */
    override fun editAddress(
        addressDataModel: AddressDataModel,
        deliveryInstructions: String,
        postal_code_override: Boolean
    ): Observable<AddressBookResponseDataModel> =
        basketRequests.addressEdit(
            SavedAddressRequest(
                addressDataModel.addressId,
                addressDataModel.fullName,
                addressDataModel.address1,
                addressDataModel.address2,
                addressDataModel.city,
                addressDataModel.stateDataModel.stateId,
                addressDataModel.zipCode,
                addressDataModel.countryDataModel.countryId,
                addressDataModel.phoneNumber,
                addressDataModel.companyName
            ).apply {
                // this. is needed because the parameter has the same name as the request property
                // it sets.
                delivery_instructions = deliveryInstructions
                this.postal_code_override = postal_code_override
            },
            transactionId
        )
            .filter { it.response != null }
            .map { AddressBookResponseDataModel(it.response) }

    override fun lookupAddressByPostalCode(
        postalCode: String
    ): Observable<AddressCollectionDataModel> =
        basketRequests.lookupUkPostalCode(
            PostalCodeRequest(
                postalCode
            ),
            transactionId
        )
            .filter { it.response != null }
            .map { AddressCollectionDataModel(it.response) }

    override fun createAddress(
        addressDataModel: AddressDataModel,
        deliveryInstructions: String,
        postal_code_override: Boolean,
        mode: AddressMode?
    ): Observable<AddressDataModel> {
        // A null stateDataModel sends a state id of 0.
        val addressRequest =
            AddressRequest(
                addressDataModel.fullName,
                addressDataModel.address1,
                addressDataModel.address2,
                addressDataModel.city,
                addressDataModel.stateDataModel?.stateId ?: 0,
                addressDataModel.zipCode,
                addressDataModel.countryDataModel.countryId,
                addressDataModel.phoneNumber,
                addressDataModel.companyName
            ).apply {
                delivery_instructions = deliveryInstructions
                this.postal_code_override = postal_code_override
            }

        // Any mode other than billing or account, null included, asks for shipping validation; for
        // example, a null mode gives "shipping" and BillingAddressMode leaves validation unset.
        if (mode !is BillingAddressMode && mode !is AccountAddressMode) {
            addressRequest.validation = "shipping"
        }

        return basketRequests.addressCreate(addressRequest, transactionId)
            .filter { it.response != null }
            .map { AddressDataModel(it.response) }
    }

    /**
     * Wraps the id in an AddressIdRequest; the result is the updated address book.
     */
    override fun deleteAddress(addressId: Long): Observable<AddressBookResponseDataModel> =
        basketRequests.addressDelete(
            AddressDelete(
                addressId
            ),
            transactionId
        )
            .filter { it.response != null }
            .map { AddressBookResponseDataModel(it.response) }
}
