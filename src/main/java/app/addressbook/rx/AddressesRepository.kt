package app.addressbook.rx

import app.addressbook.model.AddressBookModel
import app.addressbook.model.AddressDataModel

import io.reactivex.Observable as m_2
import io.reactivex.Single as v

interface AddressesRepository {

    val addressView: m_2<AddressBookModel>

    fun fetchAddresses(): v<AddressBookModel>

    /**
     * Reports the outcome only through onSuccess or onError rather than by returning a stream.
     */
    fun setShippingAddress(dataModel: AddressDataModel, onSuccess: () -> Unit, onError: () -> Unit)

}
