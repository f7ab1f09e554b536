package app.addressbook.rx;

import com.eldaza.models.responses.WFAddressBookResponse;
import com.eldaza.models.responses.WFResponse;

import app.addressbook.model.AddressBookModel;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Casts the input to WFResponse and wraps its body, as WFAddressBookResponse, in an
 * AddressBookModel.
 */
public final class AddressBookResponseMapper implements Function {
    public static final AddressBookResponseMapper INSTANCE = new AddressBookResponseMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse wFResponse = (WFResponse) o;
        Intrinsics.checkNotNullParameter(wFResponse, "it");
        // The body must be non-null, since the AddressBookModel constructor reads its fields
        // directly.
        return new AddressBookModel((WFAddressBookResponse) wFResponse.response);
    }
}
