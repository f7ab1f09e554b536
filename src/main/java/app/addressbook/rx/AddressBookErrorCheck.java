/*
 * An RxJava function that passes an address book response on as a one-item Observable when its
 * errors list is null or empty. Otherwise it returns an Observable that fails with a Throwable
 * carrying no message. A null argument is rejected by the parameter null check first.
 */
package app.addressbook.rx;

import com.eldaza.models.responses.BaseResponseWithErrors;
import com.eldaza.models.responses.WFAddressBookResponse;

import java.util.Collection;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class AddressBookErrorCheck implements Function<WFAddressBookResponse, Observable<WFAddressBookResponse>> {
    public static final AddressBookErrorCheck INSTANCE = new AddressBookErrorCheck();

    @Override
    public final Observable<WFAddressBookResponse> apply(WFAddressBookResponse wFAddressBookResponse) {
        Intrinsics.checkNotNullParameter(wFAddressBookResponse, "it");
        Collection errors = wFAddressBookResponse.errors;
        boolean noErrors = true;
        if (errors != null && !errors.isEmpty()) {
            noErrors = false;
        }
        if (!noErrors) {
            return Observable.error(new Throwable());
        }
        return Observable.just(wFAddressBookResponse);
    }
}
