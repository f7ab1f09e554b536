/*
 * Converts a WFResponse into an AddressBookModel by casting its payload to WFAddressBookResponse
 * and wrapping it, through a single shared Function instance.
 */
package address.addedit.view;

import com.eldaza.models.responses.WFAddressBookResponse;
import com.eldaza.models.responses.WFResponse;

import app.addressbook.model.AddressBookModel;

import io.reactivex.functions.Function;

public final class AddressBookResultMapper implements Function {
    public static final AddressBookResultMapper INSTANCE = new AddressBookResultMapper();

    @Override
    public final Object apply(Object o) {
        // A null input passes this cast and is then rejected by the check below.
        WFResponse response = (WFResponse) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "it");
        Object obj = response.response;
        return new AddressBookModel((WFAddressBookResponse) obj);
    }
}
