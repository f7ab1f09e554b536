/*
 * Does the same as AddressBookModelMapper: after the parameter null check it builds an
 * AddressBookModel from the wrapped response, and a wrapper whose response is null fails inside
 * that constructor.
 */
package app.addressbook.rx;

import com.eldaza.models.responses.WFAddressBookResponse;
import com.eldaza.models.responses.WFResponse;

import app.addressbook.model.AddressBookModel;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class AddressBookResponseMapper implements Function<WFResponse<WFAddressBookResponse>, AddressBookModel> {
    public static final AddressBookResponseMapper INSTANCE = new AddressBookResponseMapper();

    @Override
    public final AddressBookModel apply(WFResponse<WFAddressBookResponse> wFResponse) {
        Intrinsics.checkNotNullParameter(wFResponse, "it");
        return new AddressBookModel(wFResponse.response);
    }
}
