package address.addedit.view

import app.address.model.AddressCollectionModel as AddressCollectionDataModel
import checkout.address.mode.AddressMode
import app.addressbook.model.AddressBookModel as AddressBookResponseDataModel
import app.addressbook.model.AddressDataModel
import io.reactivex.Observable

/**
 * Address Repository Interface
 */
interface AddressRepository {
    /**
     * Edits an address and returns the updated addresses
     */
    fun editAddress(
        addressDataModel: AddressDataModel,
        deliveryInstructions: String,
        postal_code_override: Boolean
    ): Observable<AddressBookResponseDataModel>

    /**
     * Search for Address by ZipCode
     */
    fun lookupAddressByPostalCode(postalCode: String): Observable<AddressCollectionDataModel>

    /**
     * Creates new Address
     */
    fun createAddress(
        addressDataModel: AddressDataModel,
        deliveryInstructions: String,
        postal_code_override: Boolean,
        mode: AddressMode?
    ): Observable<AddressDataModel>

    /**
     * Deletes an address of a given addressId from a list and returns updated list
     */
    fun deleteAddress(addressId: Long): Observable<AddressBookResponseDataModel>
}
