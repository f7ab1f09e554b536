/*
 * Turns one address book into an Observable that emits each of its addresses in iteration order;
 * the account loader uses it as its flatMap step.
 */
package d.a.address.interactors;

import app.addressbook.model.AddressBookModel;
import app.addressbook.model.AddressDataModel;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

public final class AccountAddressFlattener implements Function<AddressBookModel, Observable<AddressDataModel>> {
    public static final AccountAddressFlattener INSTANCE = new AccountAddressFlattener();

    public final Observable<AddressDataModel> apply(AddressBookModel addressBookModel) {
        return Observable.fromIterable(addressBookModel.getAddressDataModels());
    }
}
