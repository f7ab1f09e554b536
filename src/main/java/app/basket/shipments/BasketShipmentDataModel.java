/*
 * Builds the data model for one shipment: its shipping details and its product rows. The
 * constructor turns each response product into a row model and pulls the store info and the
 * product's adjustment from the basket model. Unless doNotUseAssemblyProduct is set, an
 * assembly-service product gets no row of its own and is attached to the product row added just
 * before it. The row list can then be filtered, have gift messages set, or be turned back into a
 * response shipment.
 */
package app.basket.shipments;

import android.content.res.Resources;

import com.eldaza.models.responses.WFBasketShipment;
import com.eldaza.models.responses.WFBasketShipmentProduct;

import app.auth.LoginStateProvider;
import app.cart.basket.BasketMarker;
import app.databinding26.model.BaseDataModel;
import app.featuretoggles.FeatureTogglesHelper;
import app.locale.LocaleManager;
import app.price.PriceFormatter;
import app.resources6.StoreConfig;

import java.util.ArrayList;
import java.util.List;

public class BasketShipmentDataModel extends BaseDataModel {
    private ShipmentDataModel shippingDataModel;
    private ArrayList<BasketShipmentProductDataModel> basketShipmentProductDataModels;
    private boolean doNotUseAssemblyProduct;

    public BasketShipmentDataModel(WFBasketShipment basketShipment, Resources resources, PriceFormatter priceFormatter,
                                   LocaleManager localeManager, BasketMarker basketMarker,
                                   FeatureTogglesHelper featureTogglesHelper,
                                   BasketShipmentsDataModel basketShipmentsDataModel,
                                   List<WFBasketShipment> basketShipments, LoginStateProvider loginStateProvider,
                                   boolean doNotUseAssemblyProduct, StoreConfig storeConfig) {
        this.doNotUseAssemblyProduct = doNotUseAssemblyProduct;
        if (basketShipment.getShippingModel() != null) {
            this.shippingDataModel = new ShipmentDataModel(basketShipment.getShippingModel());
        }
        if (basketShipment.getBasketProducts() != null) {
            // The row list is created only when the response has products; with a null product
            // list it stays null.
            basketShipmentProductDataModels = new ArrayList<BasketShipmentProductDataModel>();
            for (int i = 0; i < basketShipment.getBasketProducts().size(); i++) {
                WFBasketShipmentProduct wfBasketShipmentProduct = basketShipment.getBasketProducts().get(i);
                long orderProductId = wfBasketShipmentProduct.getOrderProductId();
                // Relies on the basket-level model having been built already, since the store info
                // and each product's adjustment come from it.
                BasketDataModel basketDataModel = basketShipmentsDataModel.getBasketDataModel();
                BasketShipmentProductDataModel basketShipmentProductDataModel = new BasketShipmentProductDataModel(wfBasketShipmentProduct,
                        resources, priceFormatter, localeManager, basketDataModel.getStoreInfoDataModel(), basketMarker,
                        featureTogglesHelper, basketShipments, basketShipment, basketDataModel.findAdjustmentForProduct(orderProductId),
                        loginStateProvider, storeConfig);

                // Computed before this product is added, so for a non-empty list it points at the
                // row added last; for an empty list it is 0.
                int lastIndex = basketShipmentProductDataModels.isEmpty() ? 0 : basketShipmentProductDataModels.size() - 1;
                // Assembly services are folded into the previous row instead of getting a row, and
                // they take on that row's assembly-free flag. For example, with products [sofa,
                // assembly, chair] this gives two rows, and the sofa row holds the assembly
                // service.
                if (basketShipmentProductDataModel.isAssemblyService() && !doNotUseAssemblyProduct) {
                    // An assembly service that comes first has no row to attach to and is not
                    // kept.
                    if (!basketShipmentProductDataModels.isEmpty()) {
                        BasketShipmentProductDataModel lastBasketShipmentProductDataModel =
                                basketShipmentProductDataModels.get(lastIndex);
                        lastBasketShipmentProductDataModel.setAssemblyServiceProduct(basketShipmentProductDataModel);
                        if (lastBasketShipmentProductDataModel.isAssemblyFree()) {
                            basketShipmentProductDataModel.setAssemblyFree(true);
                        }
                    }
                } else {
                    // Regular products, and all products when assembly folding is off, get their
                    // own row in response order.
                    basketShipmentProductDataModels.add(basketShipmentProductDataModel);
                    if (lastIndex >= 0 && basketShipmentProductDataModels.get(lastIndex).isAssemblyFree()) {
                        basketShipmentProductDataModel.setAssemblyFree(true);
                    }
                }
            }
        }
    }

    public boolean getDoNotUseAssemblyProduct() {
        return doNotUseAssemblyProduct;
    }

    /**
     * Returns a new list of the rows reporting out of stock, in row order; assembly services
     * attached to a row are not checked.
     */
    public List<BasketShipmentProductDataModel> getFilteredProducts() {
        List<BasketShipmentProductDataModel> outOfStockProducts = new ArrayList<>();
        for (BasketShipmentProductDataModel product : basketShipmentProductDataModels) {
            if (product.isOutOfStock()) {
                outOfStockProducts.add(product);
            }
        }
        return outOfStockProducts;
    }

    public ArrayList<BasketShipmentProductDataModel> getBasketShipmentProductDataModels() {
        return basketShipmentProductDataModels;
    }

    public ShipmentDataModel getShippingDataModel() {
        return shippingDataModel;
    }

    /**
     * Sets the gift message on every row with this order product id, so duplicates are all
     * updated; an id with no match changes nothing.
     */
    public void setProductNote(long orderProductId, String note) {
        for (BasketShipmentProductDataModel basketShipmentProductDataModel : basketShipmentProductDataModels) {
            if (basketShipmentProductDataModel.getOrderProductId() == orderProductId) {
                basketShipmentProductDataModel.setOrderProductGiftMessage(note);
            }
        }
    }

    /**
     * Rebuilds a response shipment from the shipping model and the current rows in order, so gift
     * messages set through setProductNote are included.
     */
    public WFBasketShipment toBasketShipment() {
        WFBasketShipment basketShipment = new WFBasketShipment();
        basketShipment.setShippingModel(shippingDataModel.toShipping());
        basketShipment.setBasketProducts(new ArrayList<>());
        for (int i = 0; i < basketShipmentProductDataModels.size(); i++) {
            basketShipment.getBasketProducts().add(basketShipmentProductDataModels.get(i).toBasketShipmentProduct());
        }
        return basketShipment;
    }
}
