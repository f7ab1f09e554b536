/*
 * Turns an address-book response into a stream of its individual addresses, so the flatMap in the
 * repository's fetchAddresses can filter them one at a time.
 */
package app.registry.create;

import com.eldaza.models.responses.WFAddressBookResponse;
import com.eldaza.models.responses.WFResponse;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final public class AddressBookFlattener implements Function {

    public static final AddressBookFlattener INSTANCE = new AddressBookFlattener();

    @Override
    public final Object apply(Object response) {
        List addressCollection = WFAddressBookResponse.class.cast(WFResponse.class.cast(response).response).addressCollection;
        // A missing collection becomes an empty stream rather than an error.
        if (addressCollection == null) {
            addressCollection = Collections.emptyList();
        }
        return Observable.fromIterable(addressCollection);
    }

}
