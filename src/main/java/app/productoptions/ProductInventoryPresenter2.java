/*
 * Declares inventory calls on a presenter bound to a ProductDetailView. fetchInventory takes a
 * session id, option ids, a visible-option count and a RegistryModel. updateInventory takes a
 * built ProductInventory request, and showInventoryResult takes server option ids with their
 * ProductInventory data and a message. Those last two share the visible ids, the
 * retainDynamicValues flag and the dynamicProductOptions map, and onResume is a separate lifecycle
 * hook.
 */
package app.productoptions;

import com.eldaza.models.requests.ProductInventory;
import com.eldaza.models.responses.WFProductInventory;

import app.mvp.ViperViewBinder;
import app.registry.product.RegistryModel;

import java.util.HashMap;
import java.util.List;

public interface ProductInventoryPresenter2 extends ViperViewBinder<ProductDetailView> {

    void fetchInventory(String sessionId, List<Long> optionIds, int currentVisibleOptionCount, RegistryModel model);

    void updateInventory(ProductInventory productInventory,
                         String productName,
                         List<Long> visibleOptionIds,
                         boolean retainDynamicValues,
                         HashMap<String, List<WFProductInventory>> dynamicProductOptions);

    void showInventoryResult(List<String> serverProductOptionIds,
                             List<ProductInventory> optionsData,
                             List<Long> visibleOptionIds,
                             boolean retainDynamicValues,
                             HashMap<String, List<WFProductInventory>> dynamicProductOptions,
                             String message);

    void onResume();
}
