package app.addressbook.rx;

import com.eldaza.models.responses.WFAddressBookResponse;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the WFResponse body cast to WFAddressBookResponse; any other input type makes the cast
 * throw.
 */
public final class WFAddressBookUnwrapper implements Function {
    public static final WFAddressBookUnwrapper INSTANCE = new WFAddressBookUnwrapper();

    @Override
    public final Object apply(Object o) {
        WFResponse wFResponse = (WFResponse) o;
        Intrinsics.checkNotNullParameter(wFResponse, "it");
        return (WFAddressBookResponse) wFResponse.response;
    }
}
