/*
 * Turns an address-book result into a stream, so that failure travels as an error rather than as a
 * value. A successful model comes back as a one-item Observable; any other model yields an
 * Observable that fails at once.
 */
package address.addedit.interactor;

import app.addressbook.model.AddressBookModel;

import io.reactivex.functions.Function;

import io.reactivex.Observable;

public final class ValidityMapper implements Function<AddressBookModel, Observable<AddressBookModel>> {
    public static final ValidityMapper INSTANCE = new ValidityMapper();

    @Override
    public final Observable<AddressBookModel> apply(AddressBookModel addressBookModel) {
        DeleteAddressInteractor.Companion companion = DeleteAddressInteractor.Companion;
        // The Throwable has no message and no cause, so a subscriber can only tell that isSuccess
        // was false.
        return addressBookModel.isSuccess() ? Observable.just(addressBookModel) : Observable.<AddressBookModel>error(new Throwable());
    }
}
