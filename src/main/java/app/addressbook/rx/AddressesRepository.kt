package app.addressbook.rx

import app.addressbook.model.AddressBookModel
import app.addressbook.model.AddressDataModel

import l2.b.m_2
import l2.b.v

interface AddressesRepository {

    val addressView: m_2<AddressBookModel>

    fun fetchAddresses(): v<AddressBookModel>

    /**
     * Reports the outcome only through onSuccess or onError rather than by returning a stream.
     */
    fun setShippingAddress(dataModel: AddressDataModel, onSuccess: () -> Unit, onError: () -> Unit)

}
