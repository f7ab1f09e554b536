/*
 * Maps a WFResponse to an AddressDataModel that wraps its payload cast to WFAddress, through one
 * shared RxJava Function instance.
 */
package address.addedit.view;

import com.eldaza.models.responses.WFAddress;
import com.eldaza.models.responses.WFResponse;

import app.addressbook.model.AddressDataModel;

import io.reactivex.functions.Function;

public final class AddressResponseMapper implements Function {
    public static final AddressResponseMapper INSTANCE = new AddressResponseMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "it");
        Object obj = response.response;
        // A payload that is not a WFAddress throws ClassCastException here.
        return new AddressDataModel((WFAddress) obj);
    }
}
