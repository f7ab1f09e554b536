/*
 * Turns one address book into an Observable that emits each of its addresses in iteration order;
 * the shipping loader uses it to expand its single fetched book.
 */
package d.a.address.interactors;

import app.addressbook.model.AddressBookModel;
import app.addressbook.model.AddressDataModel;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

public final class ShippingAddressFlattener implements Function<AddressBookModel, Observable<AddressDataModel>> {
    public static final ShippingAddressFlattener INSTANCE = new ShippingAddressFlattener();

    public final Observable<AddressDataModel> apply(AddressBookModel addressBookModel) {
        return Observable.fromIterable(addressBookModel.getAddressDataModels());
    }
}
