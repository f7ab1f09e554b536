/*
 * Collects what the add-to-cart flow needs for one product: the product and its kit children
 * indexed by SKU, per-SKU delivery estimates, warranty, service and open-box selections, and flags
 * for where the request came from. The constructor calls setProduct, which fills the SKU index
 * before any availability check reads it. canAddToCart joins three checks: large-appliance
 * eligibility, hasUnavailableItems over the product or its required kit children, and the GE
 * validation messages. Replacing the delivery estimates, or a change in a model this one listens
 * to, notifies this model's listeners.
 */
package app.cart.model;

import com.eldaza.models.responses.WFBasketShipmentProduct;
import com.eldaza.models.responses.WFGEProductService;
import com.eldaza.models.responses.WFMessageModelForGEValidation;
import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.WFProductOptionCategory;
import com.eldaza.models.responses.WFWarranty;
import com.eldaza.models.responses.graphql.ServiceProductOption;

import app.databinding26.model.BaseDataModel;
import app.login.email.EmailChangeListener;
import logging.frontend.LogFrameworkStarter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AddToCartDataModel extends BaseDataModel implements BaseDataModel.ModelChangeListener {
    public static final String TAG = "AddToCartDataModel";
    private static final long serialVersionUID = -6124862770692407734L;
    /**
     * Transient, so it is left out of the serialized form and is null after the model is restored
     * from it.
     */
    private transient EmailChangeListener afterLoginListener;
    private WFBasketShipmentProduct basket;
    private boolean evsaRexOptionsNotReflected;
    private boolean doesSupportLargeAppliances = false;
    private boolean fromHotDeals = false;
    private boolean fromIdeaboards = false;
    private boolean fromSwatches = false;
    private boolean isOpenBox;
    private boolean isServiceSelected;
    private String orderProductId;
    private WFProduct product;
    /**
     * Delivery estimates keyed by SKU; it starts as a synchronized map, but setProductInventoryMap
     * replaces it with whatever map the caller passes.
     */
    private Map<String, DeliveryEstimate> productInventoryMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * Products keyed by SKU, filled by setProduct with the main product and each kit child. It is
     * never cleared, so entries from an earlier product stay after setProduct is called again.
     */
    private final Map<String, WFProduct> productMap = Collections.synchronizedMap(new HashMap<>());
    private HashMap<String, Integer> selectedOpenBoxOptions;
    private List<ServiceProductOption> selectedServiceProductOptions;
    private long serviceProviderId;
    private String serviceSku;
    private String transactionId;
    /**
     * needsSquareFeet treats exactly 0.0f as no area entered yet.
     */
    private float squareFeetNeeded = 0.0f;
    private String warrantyLength;
    private long warrantyServiceProviderId;
    private String warrantySku;
    private transient List<WFGEProductService> wfGEProductServices;

    public AddToCartDataModel(WFProduct product) {
        setProduct(product);
    }

    /**
     * A change in a model this one listens to is passed on to this model's own listeners.
     */
    @Override
    public void onModelChanged() {
        notifyChange();
    }

    public String getWarrantyLength() {
        return this.warrantyLength;
    }

    /**
     * Writes the SKU onto the product, where needsWarrantySelection reads it, and into this
     * model's field, which getWarrantySku returns; the two copies only stay equal when set through
     * here.
     */
    public void setWarrantySku(String selectedWarrantySku) {
        this.product.selectedWarrantySku = selectedWarrantySku;
        this.warrantySku = selectedWarrantySku;
    }

    public boolean isProductAvailable() {
        return this.product.hasRelatedItems();
    }

    public long getWarrantyServiceProviderId() {
        return this.warrantyServiceProviderId;
    }

    /**
     * True only when the product offers at least one warranty and its selected warranty SKU is
     * null or empty; a product without warranties never needs a selection.
     */
    public boolean needsWarrantySelection() {
        List<WFWarranty> warrantyCollection = this.product.warrantyCollection;
        if (warrantyCollection != null && warrantyCollection.size() > 0) {
            String selectedWarrantySku = this.product.selectedWarrantySku;
            if (selectedWarrantySku == null || selectedWarrantySku.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public String getWarrantySku() {
        return this.warrantySku;
    }

    /**
     * Listeners are notified because hasUnavailableItems, hasSufficientInventory and
     * getSelectedOptionIds all read this map.
     */
    public void setProductInventoryMap(Map<String, DeliveryEstimate> productInventoryMap) {
        this.productInventoryMap = productInventoryMap;
        notifyChange();
    }

    public void setSquareFeetNeeded(float squareFeetNeeded) {
        this.squareFeetNeeded = squareFeetNeeded;
    }

    public boolean hasChildProducts() {
        return this.product.hasUnityModel();
    }

    public void setWarrantyCollection(List<WFWarranty> warrantyCollection) {
        this.product.warrantyCollection = warrantyCollection;
    }

    /**
     * Only products with special SKU pricing ask for an area; for those, 12.5f gives false and
     * 0.0f gives true.
     */
    public boolean needsSquareFeet() {
        return this.product.hasSpecialSkuPricing() && this.squareFeetNeeded == 0.0f;
    }

    /**
     * Messages count only on a product flagged as GE; a non-GE product carrying messages still
     * reports no error.
     */
    public boolean hasGeneralElectricValidationError() {
        if (this.product.isGeneralElectricProduct()) {
            List<WFMessageModelForGEValidation> generalElectricValidationError = this.product.generalElectricValidationError;
            if (generalElectricValidationError != null && !generalElectricValidationError.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Flips a reported validation error off by dropping the product's GE messages. With no error
     * reported there is no message to add; the messages of the next validation answer decide.
     */
    public void toggleGeneralElectricValidationError() {
        if (hasGeneralElectricValidationError()) {
            this.product.generalElectricValidationError = null;
        }
    }

    public boolean hasWarranties() {
        boolean hasAny = false;
        List list = this.product.warrantyCollection;
        if (list != null && list.size() > 0) {
            hasAny = true;
        }
        return hasAny;
    }

    public boolean isEvsaRexOptionsNotReflected() {
        return this.evsaRexOptionsNotReflected;
    }

    public boolean isFromHotDeals() {
        return this.fromHotDeals;
    }

    public boolean isOpenBox() {
        return this.isOpenBox;
    }

    /**
     * A plain product is checked by its own SKU. For a kit only the non-optional children are
     * checked, not the kit's own SKU, so one unavailable required child blocks the whole kit.
     */
    public boolean hasUnavailableItems() {
        if (!this.product.isKitProduct()) {
            return isSkuUnavailable(this.product.sku);
        }
        for (WFProduct kitChild : this.product.getKitChildren()) {
            if (!kitChild.isOptional && isSkuUnavailable(kitChild.sku)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An available quantity of -1 returns false at once, even for a product in a sold-out event.
     * Otherwise the SKU is unavailable when its indexed product is in a sold-out event or its
     * quantity is 0: quantity 0 gives true, no estimate with a sold-out-event product gives true,
     * no estimate and no indexed product gives false.
     */
    public final boolean isSkuUnavailable(String sku) {
        boolean hasUnsetQuantity;
        boolean isUnavailable = false;
        DeliveryEstimate deliveryEstimate = this.productInventoryMap.get(sku);
        WFProduct skuProduct = this.productMap.get(sku);
        if (deliveryEstimate == null || deliveryEstimate.getAvailableQuantity() != -1) {
            hasUnsetQuantity = false;
        } else {
            hasUnsetQuantity = true;
        }
        if (hasUnsetQuantity) {
            return false;
        }
        if ((skuProduct != null && skuProduct.isSoldOutEvent()) || (deliveryEstimate != null && deliveryEstimate.getAvailableQuantity() == 0)) {
            isUnavailable = true;
        }
        return isUnavailable;
    }

    /**
     * True once any option has been chosen on the product.
     */
    public boolean hasSelectedOptions() {
        return !this.product.selectedOptions.isEmpty();
    }

    public boolean isServiceSelected() {
        return this.isServiceSelected;
    }

    /**
     * With large-appliance support on, standard-shipping eligibility alone decides; with it off,
     * an eligible product that also hasBelbeTia is refused.
     */
    public boolean isLargeApplianceEligible() {
        return this.doesSupportLargeAppliances ? this.product.isEligibleForStandardShipping() : this.product.isEligibleForStandardShipping() && !this.product.hasBelbeTia();
    }

    public boolean canAddToCart() {
        return isLargeApplianceEligible() && !hasUnavailableItems() && !hasGeneralElectricValidationError();
    }

    public void setAfterLoginListener(EmailChangeListener afterLoginListener) {
        this.afterLoginListener = afterLoginListener;
    }

    public void setEvsaRexOptionsNotReflected(boolean evsaRexOptionsNotReflected) {
        this.evsaRexOptionsNotReflected = evsaRexOptionsNotReflected;
    }

    public EmailChangeListener getAfterLoginListener() {
        return this.afterLoginListener;
    }

    public void setFromHotDeals(boolean fromHotDeals) {
        this.fromHotDeals = fromHotDeals;
    }

    /**
     * Products without special SKU pricing always pass. Otherwise the SKU's session quantity, zero
     * when the SKU is not indexed, must be strictly below the estimate's available quantity:
     * session 3 against 5 passes, 5 against 5 fails. No estimate, or an available quantity of -1,
     * also passes.
     */
    public boolean hasSufficientInventory(String sku) {
        if (!this.product.hasSpecialSkuPricing()) {
            return true;
        }
        boolean isBelowAvailable;
        DeliveryEstimate deliveryEstimate = this.productInventoryMap.get(sku);
        WFProduct skuProduct = this.productMap.get(sku);
        BigDecimal sessionQuantity = BigDecimal.valueOf(0);
        if (skuProduct != null) {
            sessionQuantity = skuProduct.getSessionQuantity(sku);
        }
        if (deliveryEstimate != null) {
            BigDecimal availableQuantity = BigDecimal.valueOf((long) deliveryEstimate.getAvailableQuantity());
            if (sessionQuantity.compareTo(availableQuantity) < 0) {
                isBelowAvailable = true;
            } else {
                isBelowAvailable = false;
            }
            if (availableQuantity.intValue() != -1) {
                if (isBelowAvailable) {
                    return true;
                }
                return false;
            }
        }
        return true;
    }

    public void setWfGEProductServices(List<WFGEProductService> wfGEProductServices) {
        this.wfGEProductServices = wfGEProductServices;
    }

    public void setFromIdeaboards(boolean fromIdeaboards) {
        this.fromIdeaboards = fromIdeaboards;
    }

    /**
     * Returns the product's effective SKU, not a display name.
     */
    public String getProductName() {
        return this.product.getEffectiveSku();
    }

    public void setFromSwatches(boolean fromSwatches) {
        this.fromSwatches = fromSwatches;
    }

    /**
     * Checks the main product first, then the kit children, returning the first unselected option
     * category of the match; an unknown SKU, or any other SKU on a non-kit product, gives null.
     */
    public WFProductOptionCategory getProductOptionCategory(String sku) {
        if (this.product.sku.equals(sku)) {
            return this.product.getFirstUnselectedCategory();
        }
        if (!this.product.isKitProduct()) {
            return null;
        }
        for (WFProduct kitChild : this.product.getKitChildren()) {
            if (kitChild.sku.equals(sku)) {
                return kitChild.getFirstUnselectedCategory();
            }
        }
        return null;
    }

    public String getSku() {
        return this.product.sku;
    }

    public List<WFGEProductService> getWfGEProductServices() {
        return this.wfGEProductServices;
    }

    public void setOpenBox(boolean isOpenBox) {
        this.isOpenBox = isOpenBox;
    }

    public void setSelectedOpenBoxOptions(HashMap<String, Integer> selectedOpenBoxOptions) {
        this.selectedOpenBoxOptions = selectedOpenBoxOptions;
    }

    public int getMarketingCategoryId() {
        return this.product.marketingCategoryId;
    }

    public void setOrderProductId(String orderProductId) {
        this.orderProductId = orderProductId;
    }

    /**
     * Adds the product and each kit child to productMap by SKU, overwriting any entry with the
     * same SKU; the product and its kit-children list are both dereferenced, so neither may be
     * null.
     */
    public void setProduct(WFProduct product) {
        this.product = product;
        this.productMap.put(this.product.sku, this.product);
        for (WFProduct kitChild : this.product.getKitChildren()) {
            this.productMap.put(kitChild.sku, kitChild);
        }
    }

    public void setSelectedServiceProductOptions(List<ServiceProductOption> selectedServiceProductOptions) {
        this.selectedServiceProductOptions = selectedServiceProductOptions;
    }

    public String getOrderProductId() {
        return this.orderProductId;
    }

    public float getPrice() {
        return (float) this.product.price;
    }

    public void setServiceProviderId(long serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }

    public WFProduct getProduct() {
        return this.product;
    }

    public void setServiceSelected(boolean isServiceSelected) {
        this.isServiceSelected = isServiceSelected;
    }

    /**
     * Items opened from hot deals, ideaboards or swatches use the option ids chosen on the
     * product, copied into a new list. Otherwise the ids are strings on the main SKU's delivery
     * estimate, and null is returned when there is no estimate or it lists no ids.
     */
    public List<Long> getSelectedOptionIds() {
        if (this.fromHotDeals || this.fromIdeaboards || this.fromSwatches) {
            return new ArrayList(this.product.selectedOptions.values());
        }
        DeliveryEstimate deliveryEstimate = this.productInventoryMap.get(this.product.sku);
        if (deliveryEstimate == null) {
            return null;
        }
        ArrayList<String> optionIds = deliveryEstimate.getOptionIds();
        if (optionIds == null || optionIds.size() <= 0) {
            return null;
        }
        ArrayList<Long> parsedIds = new ArrayList<>();
        int index = 0;
        try {
            // Parses in order while index tracks the current element; one non-numeric id makes the
            // whole result null, so ["12", "x"] fails at index 1, logs "x" with the SKU and
            // returns null.
            Iterator<String> it = optionIds.iterator();
            while (it.hasNext()) {
                parsedIds.add(Long.valueOf(Long.parseLong(it.next())));
                index++;
            }
            return parsedIds;
        } catch (NumberFormatException e) {
            if (optionIds.size() > index) {
                StringBuilder message = new StringBuilder();
                message.append("OptionID: ");
                message.append(optionIds.get(index));
                message.append(" ProductSKU: ");
                message.append(this.product.sku);
                message.append(" - ");
                message.append(e.toString());
                LogFrameworkStarter.INSTANCE.logWarning(TAG, message.toString(), null, null);
            }
            return null;
        }
    }

    public HashMap<String, Integer> getSelectedOpenBoxOptions() {
        return this.selectedOpenBoxOptions;
    }

    public void setServiceSku(String serviceSku) {
        this.serviceSku = serviceSku;
    }

    public List<ServiceProductOption> getSelectedServiceProductOptions() {
        return this.selectedServiceProductOptions;
    }

    public long getServiceProviderId() {
        return this.serviceProviderId;
    }

    public void setDoesSupportLargeAppliances(boolean doesSupportLargeAppliances) {
        this.doesSupportLargeAppliances = doesSupportLargeAppliances;
    }

    public String getServiceSku() {
        return this.serviceSku;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Like setWarrantySku, writes the value both onto the product and into this model's own field.
     */
    public void setWarrantyLength(String selectedWarrantyLength) {
        this.product.selectedWarrantyLength = selectedWarrantyLength;
        this.warrantyLength = selectedWarrantyLength;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public void setWarrantyServiceProviderId(long warrantyServiceProviderId) {
        this.warrantyServiceProviderId = warrantyServiceProviderId;
    }
}
