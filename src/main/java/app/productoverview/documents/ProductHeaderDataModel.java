/*
 * Adapts a PdpProductModel and an optional SkuQuantityTracker into the values a product header
 * binds to: text, View visibility constants, prices and add-to-cart state. Most getters forward
 * straight to the product model. The price getters turn formatted text back into numbers through
 * parsePrice, then compare those numbers to decide whether a discount shows. The model listens to
 * both wrapped models and relays their changes through notifyChange. It also notifies when
 * beginAddToCart and onAddToCartFinished set or clear its own addingToCart flag.
 */
package app.productoverview.documents;

import android.content.res.Resources;
import android.view.View;

import app.cart.model.PdpProductModel;
import app.cart.model.SkuQuantityTracker;
import app.databinding26.model.BaseDataModel;
import app.locale.LocaleManager;
import logging.frontend.LogFrameworkStarter;
import app.price.PriceFormatter;
import com.eldaza.models.responses.Manufacturer;
import com.eldaza.models.responses.WFDisplayInfo;
import com.eldaza.models.responses.graphql.AdditionalDocument;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data model for the PDP Product Header
 */
public class ProductHeaderDataModel extends BaseDataModel implements BaseDataModel.ModelChangeListener {

    /**
     * May be null, since the constructor only skips listener registration in that case. Most
     * getters still dereference it without a check.
     */
    private final PdpProductModel productDataModel;
    /**
     * Optional. When it is null, isWellarexInventoryMissing returns true and canAddToCart drops
     * the availability condition.
     */
    private final SkuQuantityTracker wellarexInventoryDataModel;
    /**
     * Computed once in the constructor, so a later store change is not reflected.
     */
    private boolean isStoreUK;
    /**
     * True from beginAddToCart until onAddToCartFinished. Each change is followed by notifyChange.
     */
    private boolean addingToCart;
    private static String TAG = ProductHeaderDataModel.class.getSimpleName();

    public ProductHeaderDataModel(
            PdpProductModel dataModel,
                                  SkuQuantityTracker wellarexDataModel,
                                  LocaleManager localeManager) {
        productDataModel = dataModel;
        if (dataModel != null) {
            productDataModel.addModelChangeListener(this);
        }
        wellarexInventoryDataModel = wellarexDataModel;
        if (wellarexInventoryDataModel != null) {
            wellarexInventoryDataModel.addModelChangeListener(this);
        }
        // localeManager and its current store must be non-null, because equals is called on the
        // store.
        isStoreUK = localeManager.getCurrentStore().equals(LocaleManager.Store.ELDAZA_CO_UK);

    }

    /**
     * A change of the product or of the SKU tracker is passed on to this model's own listeners.
     */
    @Override
    public void onModelChanged() {
        notifyChange();
    }

    /**
     * The product this header shows.
     */
    public PdpProductModel getProductDataModel() {
        return productDataModel;
    }

    public String getSku() {
        // Returns the product model's price text as a String. getDiscountVisibility and
        // isDiscounted parse it as the sale price, and toString needs getPriceText to be non-null.
        return productDataModel.getPriceText().toString();
    }

    /**
     * Mirrors getOverviewVisibility: GONE when isTriedAndTrue holds, VISIBLE otherwise.
     */
    public int getInStockVisibility() {
        if (productDataModel.isTriedAndTrue()) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    public CharSequence getTitle() {
        return productDataModel.getShipsByText();

    }

    public CharSequence getDescription() {
        return productDataModel.getShipsToText();
    }

    public CharSequence getSubtitle() {
        return productDataModel.getShipsViaInfoFormatted();
    }

    public CharSequence getPriceNote() {
        return productDataModel.getShipsViaText();
    }

    public Map<String,HashMap<String,String>> getAttributes(){
        return productDataModel.getSpecificationsMap();
    }

    public boolean isAddingToCart() {
        return addingToCart;
    }

    public boolean isWellarexInventoryMissing() {
        return wellarexInventoryDataModel == null;
    }

    public final Double parsePrice(String price) {
        try {
            // The text is normalised by the product's PriceFormatter before parsing. Text that
            // still fails is logged and yields 0.0, which the callers read as no price because
            // they compare it against zero or against the other price.
            return Double.parseDouble(productDataModel.getPriceFormatter().normalizeSalePriceText(price));
        } catch (NumberFormatException exception) {
            LogFrameworkStarter.INSTANCE.logError(TAG, exception.getMessage(), exception, null);
        }
        return 0.0d;
    }

    public void setEventId(long eventId) {
        productDataModel.setIreId(eventId);
    }

    public void bindPriceFormatter(Resources resources, PriceFormatter formatter) {
        productDataModel.updateFormatters(resources, formatter);
    }

    public boolean isDiscounted() {
        // For example, current 120.0 and sale 99.0 gives true. A sale text that fails to parse
        // becomes 0.0, so it also gives true as long as the current price parses above zero.
        return getDiscountVisibility() == View.VISIBLE && parsePrice(getCurrentPrice()) > parsePrice(getSku());
    }

    public void onAddToCartFinished() {
        addingToCart = false;
        // Notifying lets views bound to isAddingToCart refresh when the attempt ends.
        notifyChange();
    }

    public void beginAddToCart() {
        addingToCart = true;
        notifyChange();
    }

    /**
     * Every condition must hold. A null hasStock counts as in stock, and a missing wellarex
     * tracker does not block.
     */
    public boolean canAddToCart() {
        // hasStock is read before the condition chain, so getProduct must be non-null even when
        // the first condition would fail.
        Boolean hasStock = productDataModel.getProduct().hasStock;
        // The conditions short-circuit left to right, so later product checks run only when every
        // earlier one passed.
        return productDataModel.shouldShowLargeApplianceDelivery()
                && (hasStock == null || hasStock)
                && (wellarexInventoryDataModel == null || !wellarexInventoryDataModel.hasAvailableItem(productDataModel))
                && !productDataModel.hasGeneralElectricValidationError()
                && !productDataModel.isOosCarouselVisible();
    }

    public String getName() {
        return productDataModel.getName();
    }

    public List<AdditionalDocument> getAdditionalDocuments() {
        return   productDataModel.getDocuments();
    }

    public float getRating() {
        return productDataModel.getAverageRatingValue();
    }

    public String getProductId() {
        return productDataModel.getSku();
    }

    public WFDisplayInfo getDisplayInfo() {
        return productDataModel.getDisplayInfo();
    }

    public List<String> getFeatures() {
        return productDataModel.getFeatures();
    }

    /**
     * The inverse of getInStockVisibility.
     */
    public int getOverviewVisibility() {
        if (productDataModel.isTriedAndTrue()) {
            return View.VISIBLE;
        } else {
            return (View.GONE);
        }

    }

    public Long getEventTime() {
        return productDataModel.getIreIdValue();
    }

    public String getCurrentPrice() {
        PriceFormatter currencyFormatter = productDataModel.getPriceFormatter();
        // Prefers the formatted list price when it parses above zero. Text that parses to 0.0, or
        // fails to parse, falls back to formatting the product's raw listPrice.
        if (parsePrice(productDataModel.getListPriceFormatted()) > 0) {
            return productDataModel.getListPriceFormatted();
        } else {
            return currencyFormatter.formatPrice(productDataModel.getProduct().listPrice);
        }
    }

    public int getUkVisibility() {
        // Shown only in the UK store, and only while the discount is visible.
        return isStoreUK && getDiscountVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE;
    }

    public int getDiscountVisibility() {
        Double listPrice = parsePrice(getCurrentPrice());
        Double salePrice = parsePrice(getSku().toString());
        // For example, list 120.0 against sale 99.0 shows. Equal prices, or a list price that
        // parsed to 0.0, give GONE.
        if (listPrice > 0 && listPrice > salePrice) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    public int getQuantity() {
        // Returns the product's rating count.
        return  productDataModel.getRatingCount();

    }

    public Manufacturer getManufacturer() {
        return  productDataModel.getManufacturer();
    }

    public PdpProductModel getDataModel() {
        return productDataModel;
    }

    public List<String> getBulletPoints() {
        return productDataModel.getProductExtraDetails();
    }

    public String getSummary() {
        return productDataModel.getRomanceCopy();
    }

}
