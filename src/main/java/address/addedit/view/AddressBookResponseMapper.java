/*
 * Maps a WFResponse to an AddressBookModel built from its payload, and exposes that mapping as one
 * shared RxJava Function instance.
 */
package address.addedit.view;

import com.eldaza.models.responses.WFAddressBookResponse;
import com.eldaza.models.responses.WFResponse;

import app.addressbook.model.AddressBookModel;

import io.reactivex.functions.Function;

public final class AddressBookResponseMapper implements Function {
    public static final AddressBookResponseMapper INSTANCE = new AddressBookResponseMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "it");
        Object obj = response.response;
        // A payload of another type throws ClassCastException here, while a null payload reaches
        // the constructor unchecked.
        return new AddressBookModel((WFAddressBookResponse) obj);
    }
}
