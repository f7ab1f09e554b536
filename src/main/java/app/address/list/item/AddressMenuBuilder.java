/*
 * Adapts AddressItemModel.populateMenu to a one-argument function. invoke casts its receiver to
 * ActionTextHost, lets the item fill it with the edit text and callback, and returns null.
 */
package app.address.list.item;

import actiontext.click.ActionTextHost;
import kotlin.jvm.functions.Function1;

public final class AddressMenuBuilder implements Function1 {
    public final AddressItemModel item;

    public AddressMenuBuilder(AddressItemModel item) {
        this.item = item;
    }

    @Override
    public final Object invoke(Object receiver) {
        ActionTextHost host = (ActionTextHost) receiver;
        item.populateMenu(host);
        return null;
    }
}
