package app.productdetail;

import app.cart.model.ProductOptionDataModel;
import app.mvp.ViperViewBinder;

/**
 * Binds to a ProductOverviewInteractor through ViperViewBinder, and that interactor receives the
 * loaded header.
 */
public interface ProductOverviewRepository extends ViperViewBinder<ProductOverviewInteractor> {

    /**
     * Fetches product details from the back end. The resulting product header is passed to the
     * interactor's onProductHeaderLoaded() method.
     *
     * @param sku               - the sku to fetch the details for.
     * @param eventId           - the event id to fetch the details for.
     */
    void fetchProductDetails(String sku, long eventId, boolean fetchDeliveryInfo, ProductOptionDataModel productOptionDataModel);

}
