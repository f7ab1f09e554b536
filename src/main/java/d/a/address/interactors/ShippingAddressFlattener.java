package d.a.address.interactors;

import app.addressbook.model.AddressBookModel;
import app.addressbook.model.AddressDataModel;

import l2.b.d0.n;
import l2.b.m_2;

/**
 * Same mapping as AccountAddressFlattener: one address book becomes its single address models for
 * the shipping chain.
 */
public final class ShippingAddressFlattener implements n<AddressBookModel, m_2<AddressDataModel>> {
    public static final ShippingAddressFlattener INSTANCE = new ShippingAddressFlattener();

    public final m_2<AddressDataModel> apply(AddressBookModel addressBookModel) {
        return m_2.fromIterable(addressBookModel.getAddressDataModels());
    }
}
