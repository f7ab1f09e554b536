/*
 * Turns the basket response into view-ready data models for the whole order. The constructor
 * copies the scalar basket flags first. It then builds the order adjustments, the store info, the
 * basket items, the applied promotions, the gift certificates and the order totals, in that order.
 * Each basket item is handed its adjustment through findAdjustmentForProduct and the shared
 * StoreInfoDataModel, so both must exist before the item loop runs. After construction the object
 * is only read: the query methods scan the stored lists and never change them.
 */
package app.basket.shipments;

import android.content.res.Resources;

import com.eldaza.models.responses.WFBannerMessage;
import com.eldaza.models.responses.WFBasketProperties;
import com.eldaza.models.responses.WFBasketShipment;
import com.eldaza.models.responses.WFBasketShipmentProduct;
import com.eldaza.models.responses.WFPromotion;

import app.auth.LoginStateProvider;
import app.cart.basket.BasketMarker;
import app.databinding26.model.BaseDataModel;
import app.featuretoggles.FeatureTogglesHelper;
import app.locale.LocaleManager;
import app.price.PriceFormatter;
import app.resources6.StoreConfig;

import java.util.ArrayList;
import java.util.List;

public class BasketDataModel extends BaseDataModel {
    private String selectedPaymentTokenId;

    private int itemsCount;
    private int totalQuantity;
    private boolean hasStoreCredit;
    private boolean hasRegistryItem;
    private boolean hasQuote;
    private boolean isTaxExempt;
    private boolean shouldValidateShipAddress;
    private boolean isShippingFree;
    private boolean hasBlockingShipError;
    private long orderId;
    private WFBannerMessage bannerMessage;
    private ArrayList<OrderAdjustmentDataModel> orderAdjustmentDataModels;
    private StoreInfoDataModel storeInfoDataModel;
    private ArrayList<BasketShipmentProductDataModel> basketItemDataModels;
    /**
     * Size of the basket item list as received, which can differ from the server-supplied
     * itemsCount; findAdjustmentForProduct reads this value, not itemsCount.
     */
    private int basketItemCount;
    private ArrayList<PromotionDataModel> appliedPromotionDataModels;
    private ArrayList<BasketGiftCertificateDataModel> appliedGiftCertificateDataModels;
    private OrderTotalsDataModel orderTotalsDataModel;

    public BasketDataModel(WFBasketProperties basketProperties, Resources resources, PriceFormatter priceFormatter,
                           LocaleManager localeManager, BasketMarker basketMarker,
                           FeatureTogglesHelper featureTogglesHelper, List<WFBasketShipment> basketShipments,
                           LoginStateProvider loginStateProvider, StoreConfig storeConfig) {
        this.orderId = basketProperties.orderId;
        this.itemsCount = basketProperties.itemsCount;
        this.totalQuantity = basketProperties.totalQuantity;
        this.hasStoreCredit = basketProperties.hasStoreCredit;
        this.hasRegistryItem = basketProperties.hasRegistryItem;
        this.hasQuote = basketProperties.bHasQuote;
        this.selectedPaymentTokenId = basketProperties.selectedPaymentTokenId;
        this.isTaxExempt = basketProperties.isTaxExempt;
        this.bannerMessage = basketProperties.bannerMessage;
        this.shouldValidateShipAddress = basketProperties.getShouldValidateShipAddress();
        this.isShippingFree = basketProperties.getFreeShipping();
        this.hasBlockingShipError = basketProperties.getHasBlockingShipError();

        // Adjustments are filled before the item loop because each item asks
        // findAdjustmentForProduct for its adjustment, and that method reads this list; building
        // them later would give every item a null adjustment. The adjustment list is read without
        // a null check, so the response must supply one.
        orderAdjustmentDataModels = new ArrayList<OrderAdjustmentDataModel>();
        for (int i = 0; i < basketProperties.getOrderAdjustments().size(); i++) {
            orderAdjustmentDataModels.add(new OrderAdjustmentDataModel(basketProperties.getOrderAdjustments().get(i)));
        }

        // Built once and shared by every item below, so all items see the same store info
        // instance.
        this.storeInfoDataModel = new StoreInfoDataModel(basketProperties.storeInfo);

        basketItemDataModels = new ArrayList<BasketShipmentProductDataModel>();
        // Set before the loop because findAdjustmentForProduct, called for each item, takes its
        // single-item shortcut only when this count is 1.
        this.basketItemCount = basketProperties.getBasketItems().size();
        for (int i = 0; i < basketProperties.getBasketItems().size(); i++) {
            WFBasketShipmentProduct wfBasketShipmentProduct = basketProperties.getBasketItems().get(i);
            // Basket-level items are given null where the per-shipment builder passes the owning
            // shipment.
            final BasketShipmentProductDataModel basketItemDataModel = new BasketShipmentProductDataModel(wfBasketShipmentProduct, resources,
                    priceFormatter, localeManager, storeInfoDataModel, basketMarker, featureTogglesHelper, basketShipments, null,
                    findAdjustmentForProduct(wfBasketShipmentProduct.getOrderProductId()), loginStateProvider, storeConfig);
            basketItemDataModels.add(basketItemDataModel);
        }

        appliedPromotionDataModels = new ArrayList<PromotionDataModel>();
        for (int i = 0; i < basketProperties.getAppliedPromotions().size(); i++) {
            appliedPromotionDataModels.add(new PromotionDataModel(basketProperties.getAppliedPromotions().get(i)));
        }

        appliedGiftCertificateDataModels = new ArrayList<BasketGiftCertificateDataModel>();
        // The gift-certificate list is the only one of these lists checked for null; a null list
        // leaves this list empty, so hasAppliedGiftCertificate returns false and
        // getUnappliedGiftCertificates returns an empty list.
        if (basketProperties.getAppliedGiftCertificates() != null) {
            for (int i = 0; i < basketProperties.getAppliedGiftCertificates().size(); i++) {
                appliedGiftCertificateDataModels
                        .add(new BasketGiftCertificateDataModel(basketProperties.getAppliedGiftCertificates().get(i)));
            }
        }

        orderTotalsDataModel = new OrderTotalsDataModel(basketProperties.orderTotals);
    }

    public int getItemsCount() {
        return itemsCount;
    }

    /**
     * Returns the adjustment for one order product, or null when none matches. With more than one
     * item or adjustment, it scans all adjustments whose product id matches and keeps the one with
     * the largest absolute amount. For example, two adjustments for product 7 with amounts -5.0
     * and 10.0 compare as 5.0 and 10.0, so the 10.0 one is returned.
     */
    public OrderAdjustmentDataModel findAdjustmentForProduct(final long orderProductId) {
        // With exactly one item and one adjustment, that adjustment is returned without comparing
        // product ids, so it is used even when its id differs.
        if (basketItemCount == 1 && orderAdjustmentDataModels.size() == 1) {
            return orderAdjustmentDataModels.get(0);
        } else {
            OrderAdjustmentDataModel applicableAdjustment = null;
            for (OrderAdjustmentDataModel adjustment : orderAdjustmentDataModels) {
                if (adjustment.getOrderProductId() == orderProductId) {
                    if (applicableAdjustment == null
                            || Math.abs(adjustment.getAmount()) > Math.abs(applicableAdjustment.getAmount())) {
                        applicableAdjustment = adjustment;
                    }
                }
            }
            return applicableAdjustment;
        }
    }

    /**
     * Hands out the internal list itself; changes made through it are seen by
     * findAdjustmentForProduct and hasQuoteAndAdjustments.
     */
    public ArrayList<OrderAdjustmentDataModel> getOrderAdjustmentDataModels() {
        return orderAdjustmentDataModels;
    }

    public long getOrderId() {
        return orderId;
    }

    public OrderTotalsDataModel getOrderTotalsDataModel() {
        return orderTotalsDataModel;
    }

    /**
     * Returns the first applied promotion of the given type in response order, or null if there is
     * none; type must be non-null because equals is called on it.
     */
    public PromotionDataModel findAppliedPromotion(final WFPromotion.Type type) {
        for (int i = 0; i < appliedPromotionDataModels.size(); i++) {
            if (type.equals(appliedPromotionDataModels.get(i).getPromotionType())) {
                return appliedPromotionDataModels.get(i);
            }
        }
        return null;
    }

    public String getSelectedPaymentTokenId() {
        return selectedPaymentTokenId;
    }

    public StoreInfoDataModel getStoreInfoDataModel() {
        return storeInfoDataModel;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public boolean hasBlockingShipError() {
        return hasBlockingShipError;
    }

    public boolean hasStoreCredit() {
        return hasStoreCredit;
    }

    /**
     * True only when the quote flag is set and at least one adjustment exists; a quote with no
     * adjustments gives false.
     */
    public boolean hasQuoteAndAdjustments() {
        return hasQuote && !orderAdjustmentDataModels.isEmpty();
    }

    public boolean isShippingFree() {
        return isShippingFree;
    }

    /**
     * True as soon as any entry in the gift-certificate list reports store credit; an empty list
     * gives false.
     */
    public boolean hasAppliedGiftCertificate() {
        for (int i = 0; i < appliedGiftCertificateDataModels.size(); i++) {
            if (appliedGiftCertificateDataModels.get(i).isStoreCredit()) {
                return true;
            }
        }

        return false;
    }

    public boolean isTaxExempt() {
        return isTaxExempt;
    }

    /**
     * Builds a new list on each call holding the certificates that do not report store credit,
     * which is the opposite test to hasAppliedGiftCertificate.
     */
    public List<BasketGiftCertificateDataModel> getUnappliedGiftCertificates() {
        final ArrayList<BasketGiftCertificateDataModel> unappliedGiftCertificates = new ArrayList<>();

        for (BasketGiftCertificateDataModel giftCertificate : appliedGiftCertificateDataModels) {
            if (!giftCertificate.isStoreCredit()) {
                unappliedGiftCertificates.add(giftCertificate);
            }
        }

        return unappliedGiftCertificates;
    }
}
