/*
 * An RxJava mapping function that returns the address book response held by the wrapper, after the
 * parameter null check. A wrapper whose body is null yields null, which RxJava 2 treats as an
 * error when a mapper returns it.
 */
package app.addressbook.rx;

import com.eldaza.models.responses.WFAddressBookResponse;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class WFAddressBookUnwrapper implements Function<WFResponse<WFAddressBookResponse>, WFAddressBookResponse> {
    public static final WFAddressBookUnwrapper INSTANCE = new WFAddressBookUnwrapper();

    @Override
    public final WFAddressBookResponse apply(WFResponse<WFAddressBookResponse> wFResponse) {
        Intrinsics.checkNotNullParameter(wFResponse, "it");
        return wFResponse.response;
    }
}
