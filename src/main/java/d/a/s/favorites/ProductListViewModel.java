/*
 * Holds an EventProductsItem and turns its products into ProductViewModel rows that all report
 * clicks to the same ProductInteractions.
 */
package d.a.s.favorites;

import app.databinding26.base.BaseViewModel;
import app.registry.product.EventProductsItem;
import app.registry.product.ProductItem;

import java.util.LinkedList;
import java.util.List;

public class ProductListViewModel extends BaseViewModel<EventProductsItem> {

    private final ProductViewModel.ProductInteractions interactions;

    public ProductListViewModel(EventProductsItem eventProductsItem, ProductViewModel.ProductInteractions productInteractions) {
        super(eventProductsItem);
        this.interactions = productInteractions;
    }

    /**
     * Creates a new list on every call, one view model per product in list order; an event with no
     * products yields an empty list.
     */
    public List<ProductViewModel> buildProductViewModels() {
        LinkedList<ProductViewModel> productViewModels = new LinkedList<>();
        for (ProductItem item : ((EventProductsItem) getDataModel()).getProducts()) {
            productViewModels.add(new ProductViewModel(item, interactions));
        }
        return productViewModels;
    }
}
