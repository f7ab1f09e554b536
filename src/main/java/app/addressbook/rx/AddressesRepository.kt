/*
 * Contract for loading the address book, either once or as a stream, and for choosing the basket's
 * shipping address.
 */
package app.addressbook.rx

import app.addressbook.model.AddressBookModel
import app.addressbook.model.AddressDataModel

import io.reactivex.Observable
import io.reactivex.Single

interface AddressesRepository {

    val addressView: Observable<AddressBookModel>

    fun fetchAddresses(): Single<AddressBookModel>

    fun setShippingAddress(dataModel: AddressDataModel, onSuccess: () -> Unit, onError: () -> Unit)

}
