/*
 * A no-argument function that runs the item's onEditClicked, so the edit action reaches its
 * interactions host; it returns null.
 */
package app.address.list.item;

import kotlin.jvm.functions.Function0;

public final class EditAddressCallback implements Function0 {
    public final AddressItemModel item;

    public EditAddressCallback(AddressItemModel item) {
        this.item = item;
    }

    @Override
    public Object invoke() {
        item.onEditClicked();
        return null;
    }
}
