/*
 * Maps a WFResponse to an AddressCollectionModel by casting its payload to WFAddressCollection,
 * with INSTANCE as the one shared RxJava Function.
 */
package address.addedit.view;

import com.eldaza.models.responses.WFAddressCollection;
import com.eldaza.models.responses.WFResponse;

import app.address.model.AddressCollectionModel;

import io.reactivex.functions.Function;

public final class AddressCollectionMapper implements Function {
    public static final AddressCollectionMapper INSTANCE = new AddressCollectionMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "it");
        Object obj = response.response;
        // Casting a null payload succeeds, so null is passed straight to the model constructor.
        return new AddressCollectionModel((WFAddressCollection) obj);
    }
}
