/*
 * An RxJava mapping function that checks the wrapper for null and builds an AddressBookModel from
 * the wrapped response. That constructor reads fields of the response, so a wrapper with a null
 * response fails there.
 */
package app.addressbook.rx;

import com.eldaza.models.responses.WFAddressBookResponse;
import com.eldaza.models.responses.WFResponse;

import app.addressbook.model.AddressBookModel;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class AddressBookModelMapper implements Function<WFResponse<WFAddressBookResponse>, AddressBookModel> {
    public static final AddressBookModelMapper INSTANCE = new AddressBookModelMapper();

    @Override
    public final AddressBookModel apply(WFResponse<WFAddressBookResponse> wFResponse) {
        Intrinsics.checkNotNullParameter(wFResponse, "it");
        return new AddressBookModel(wFResponse.response);
    }
}
