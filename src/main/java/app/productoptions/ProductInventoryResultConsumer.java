/*
 * Success handler for ProductInventoryPresenter.updateInventory: it captures the key, product ids,
 * selection flag and shared inventory map when the subscription is set up, and passes each emitted
 * list to the presenter's showInventory along with them.
 */
package app.productoptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class ProductInventoryResultConsumer implements Consumer {
    /**
     * Shared with the presenter and mutated by showInventory on every emission.
     */
    public final HashMap inventoryMap;
    public final boolean isSingleSelection;
    public final String key;
    public final List productIds;
    public final ProductInventoryPresenter presenter;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        List list = (List) obj;
        ProductInventoryPresenter productInventoryPresenter = this.presenter;
        String str = this.key;
        List list2 = this.productIds;
        boolean z = this.isSingleSelection;
        HashMap hashMap = this.inventoryMap;
        Objects.requireNonNull(productInventoryPresenter);
        // A null or empty response is replaced by a new empty list, so showInventory never stores
        // null for this key; a non-empty list is stored as is.
        if (list == null || list.isEmpty()) {
            productInventoryPresenter.showInventory(str, new ArrayList(), list2, z, hashMap);
        } else {
            productInventoryPresenter.showInventory(str, list, list2, z, hashMap);
        }
    }

    public ProductInventoryResultConsumer(ProductInventoryPresenter productInventoryPresenter, String str, List list, boolean z, HashMap hashMap) {
        this.presenter = productInventoryPresenter;
        this.key = str;
        this.productIds = list;
        this.isSingleSelection = z;
        this.inventoryMap = hashMap;
    }
}
