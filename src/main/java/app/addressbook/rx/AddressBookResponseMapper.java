package app.addressbook.rx;

import com.eldaza.models.responses.WFAddressBookResponse;
import com.eldaza.models.responses.WFResponse;

import app.addressbook.model.AddressBookModel;

import l2.b.d0.n;

import m.v.c.j;

/**
 * Casts the input to WFResponse and wraps its body, as WFAddressBookResponse, in an
 * AddressBookModel.
 */
public final class AddressBookResponseMapper implements n {
    public static final AddressBookResponseMapper INSTANCE = new AddressBookResponseMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse wFResponse = (WFResponse) o;
        j.e(wFResponse, "it");
        // The body must be non-null, since the AddressBookModel constructor reads its fields
        // directly.
        return new AddressBookModel((WFAddressBookResponse) wFResponse.response);
    }
}
