package d.a.address.interactors;

import app.addressbook.model.AddressBookModel;
import app.addressbook.model.AddressDataModel;

import l2.b.d0.n;
import l2.b.m_2;

/**
 * Splits one address book into its single address models, so the filter after flatMap checks each
 * one.
 */
public final class AccountAddressFlattener implements n<AddressBookModel, m_2<AddressDataModel>> {
    public static final AccountAddressFlattener INSTANCE = new AccountAddressFlattener();

    public final m_2<AddressDataModel> apply(AddressBookModel addressBookModel) {
        return m_2.fromIterable(addressBookModel.getAddressDataModels());
    }
}
