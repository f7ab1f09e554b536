/*
 * View contract for a registry product list, bound to ProductDetailView through ViperViewBinder. A
 * presenter uses it to queue cart entries for the basket, clear the list, show messages and item
 * details, and show per-product quantity lists.
 */
package app.registry.quickview;

import app.checkout.request.CartEntry;
import app.mvp.ViperViewBinder;
import app.registry.product.RegistryChecklistProductModel;

import java.util.List;
import java.util.Queue;

public interface ProductListView extends ViperViewBinder<ProductDetailView> {

    void addToBasket(Queue<CartEntry> cartEntries);

    void clearList();

    void showMessage(String message);

    void showItemDetails(long id, String title, String dateFulfilled, long numberPurchased);

    void showRegistryItemDetails(RegistryChecklistProductModel registryItem);

    void showGroupQuantities(String productId, List<Integer> quantitiesLeft);

    /**
     * Registry quantities come as Long, while the group and update lists use Integer.
     */
    void showRegistryQuantities(String productId, List<Long> quantitiesLeft);

    void showQuantityUpdates(String productId, List<Integer> arrayList);

}
