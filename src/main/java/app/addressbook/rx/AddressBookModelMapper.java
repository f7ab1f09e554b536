package app.addressbook.rx;

import com.eldaza.models.responses.WFAddressBookResponse;
import com.eldaza.models.responses.WFResponse;

import app.addressbook.model.AddressBookModel;

import l2.b.d0.n;

import m.v.c.j;

/**
 * Same conversion as AddressBookResponseMapper: the WFResponse body becomes an AddressBookModel.
 */
public final class AddressBookModelMapper implements n {
    public static final AddressBookModelMapper INSTANCE = new AddressBookModelMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse wFResponse = (WFResponse) o;
        j.e(wFResponse, "it");
        // The body must be non-null, since the model constructor reads it directly.
        return new AddressBookModel((WFAddressBookResponse) wFResponse.response);
    }
}
