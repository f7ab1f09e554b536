package d.a.s.favorites;

import android.view.View;

import app.databinding26.base.BaseViewModel;
import app.registry.product.ProductItem;

/**
 * Reacts to clicks on a single product.
 */
public class ProductViewModel extends BaseViewModel<ProductItem> {

    /**
     * Notifies upstream of item selections
     */
    public interface ProductInteractions {
        /**
         * Product was clicked. Send the item sku up to the upstream.
         * @param itemSku the selected item's product sku
         */
        void onProductSelected(String itemSku);
    }

    private final ProductInteractions interactions;

    public ProductViewModel(ProductItem productItem, ProductInteractions productInteractions) {
        super(productItem);
        this.interactions = productInteractions;
    }

    /**
     * Sends only the sku of the bound item, read at click time; the clicked view is ignored.
     */
    public void onProductClick(View view) {
        interactions.onProductSelected(getDataModel().getSku());
    }
}
