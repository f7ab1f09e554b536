/*
 * Tracks, per SKU, the chosen quantity of a main product and its kit children, alongside each
 * SKU's product and delivery estimate. It answers stock questions from these maps. setMainProduct
 * fills the product map, and applyDelivery then fills the inventory map and seeds default
 * quantities through computeDefaultQuantity. Increment, decrement and clamp calls adjust
 * quantities within stock. Every quantity write goes through setQuantity, which also pushes the
 * value into the products as a session quantity.
 */
package app.cart.model;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.eldaza.models.responses.WFInventorySKUDelivery;
import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.WFProductInventoryDelivery;

import app.databinding26.base.BaseViewModel;
import app.databinding26.model.BaseDataModel;
import app.resources.StringResourceIds;

import app.optionchange.OptionSelected;

import java.util.HashMap;
import java.util.Map;

public class SkuQuantityTracker extends BaseDataModel {
    @NonNull
    private final Map<String, Integer> quantityMap;
    @NonNull
    private final Map<String, WFProduct> productMap;
    @NonNull
    private final Map<String, DeliveryEstimate> inventoryMap;
    @NonNull
    private String mainSku;

    /**
     * Tells the view model of each change of the quantities, so that what it shows from them is read again.
     */
    public void register(@NonNull BaseViewModel<?> viewModel) {
        addModelChangeListener(viewModel::notifyChange);
    }

    public SkuQuantityTracker(@NonNull String skuId) {
        mainSku = skuId;
        quantityMap =  new HashMap<>();
        productMap = new HashMap<>();
        inventoryMap = new HashMap<>();
    }

    /**
     * Lowers the stored quantity to the stock count only when stock is limited and the SKU already
     * has a quantity; for example, 8 with 3 available becomes 3. It never raises a quantity and
     * does not notify observers.
     */
    public void clampQuantityToStock(@NonNull OptionSelected newSelection) {
        final DeliveryEstimate newInventoryEstimate = inventoryMap.get(newSelection.getSku());
        final String skuId = newSelection.getSku();
        if (newInventoryEstimate != null && newInventoryEstimate.isQuantityLimited() && quantityMap.containsKey(skuId)) {
            if (quantityMap.get(skuId) > newInventoryEstimate.getAvailableQuantity()) {
                setQuantity(skuId, newInventoryEstimate.getAvailableQuantity());
            }
        }
    }

    /**
     * Overwrites the current quantity with the computed default, but only for a SKU that has an
     * inventory entry; no notification follows.
     */
    public void refreshQuantity(@NonNull final String optionId) {
        DeliveryEstimate ie = inventoryMap.get(optionId);
        if (ie != null) {
            WFProduct p = productMap.get(optionId);
            int newQuantityValue = computeDefaultQuantity(p, ie);
            setQuantity(optionId, newQuantityValue);
        }
    }

    /**
     * Writes the map, then copies the value to the SKU's own product and to the main product,
     * keyed by skuId; for the main SKU both are the same product. Does not notify; callers that
     * need a refresh call notifyChange.
     */
    public final void setQuantity(@NonNull final String skuId, final int quantity) {
        quantityMap.put(skuId, quantity);

        final WFProduct p = productMap.get(skuId);
        if (p != null) {
            p.setSessionQuantity(skuId, quantityMap.get(skuId));
        }

        final WFProduct parentP = productMap.get(mainSku);
        if (parentP != null) {
            productMap.get(mainSku).setSessionQuantity(skuId, quantityMap.get(skuId));
        }
    }

    public void applyDelivery(@NonNull WFProductInventoryDelivery piDelivery) {
        // Only the top-level entries and their direct children are registered; deeper descendants
        // are not added.
        for (WFInventorySKUDelivery delivery : piDelivery.getInventory()) {
            DeliveryEstimate de = new DeliveryEstimate(delivery);
            addInventoryEntry(de);
            for (DeliveryEstimate subSku : de.getChildren()) {
                addInventoryEntry(subSku);
            }
        }
        // Without inventory data, register the main product and its sub products with unlimited quantity
        if (inventoryMap.size() == 0) {
            // Runs only when the map is still empty after the loop, counting entries from earlier
            // calls, and only once the main product is known, so setMainProduct must come first.
            WFProduct parentP = productMap.get(mainSku);
            if (parentP != null) {
                WFInventorySKUDelivery parentInventoryDelivery = new WFInventorySKUDelivery();
                parentInventoryDelivery.sku = parentP.sku;
                parentInventoryDelivery.availableQuantity = -1;
                addInventoryEntry(new DeliveryEstimate(parentInventoryDelivery));

                for (WFProduct p : parentP.getKitChildren()) {
                    WFInventorySKUDelivery inventoryDelivery = new WFInventorySKUDelivery();
                    inventoryDelivery.sku = p.sku;
                    inventoryDelivery.availableQuantity = -1;
                    addInventoryEntry(new DeliveryEstimate(inventoryDelivery));
                }
            }
        }
        notifyChange();
    }

    /**
     * Replaces the main SKU and its quantity, and registers the kit children's products without
     * quantities; those are filled in when inventory entries arrive.
     */
    public void setMainProduct(@NonNull PdpProductModel product) {
        mainSku = product.getSku();
        productMap.put(mainSku, product.getProduct());
        quantityMap.put(mainSku, product.getQuantity());
        // Now capture the children
        for (PdpProductModel childProduct : product.getKitChildren()) {
            productMap.put(childProduct.getSku(), childProduct.getProduct());
        }
        notifyChange();
    }

    public final void addInventoryEntry(@NonNull DeliveryEstimate de) {
        // A non-empty subgroup master SKU takes precedence over the SKU as key, so entries that
        // share one overwrite each other and the last one wins.
        final String key = de.getSubgroupMasterSku() != null && de.getSubgroupMasterSku().length() > 0 ? de.getSubgroupMasterSku() : de.getSku();
        inventoryMap.put(key, de);

        // An existing positive quantity is kept; a missing, zero or negative one is replaced with
        // the computed default.
        if (!quantityMap.containsKey(key) || quantityMap.get(key) <= 0) {
            final WFProduct p = productMap.get(key);
            final int defaultQuantity = computeDefaultQuantity(p, de);
            setQuantity(key, defaultQuantity);
        }
    }

    public boolean isFullyUnavailable(@NonNull PdpProductModel product) {
        if (product.getKitChildren().isEmpty()) {
            return isUnavailable(product.getSku());
        } else {
            // True only when every child that is not a default configuration is unavailable; a kit
            // whose children are all default configurations counts as fully unavailable.
            for (PdpProductModel sgProduct : product.getKitChildren()) {
                // Ignoring default configs
                if (!sgProduct.isDefaultConfiguration() && !isUnavailable(sgProduct.getSku())) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Callers read true as "out of stock": notify-me is offered, add-to-cart is refused and the
     * product is marked out of stock. Same answer as isFullyUnavailable.
     */
    public boolean hasAvailableItem(@NonNull PdpProductModel product) {
        return isFullyUnavailable(product);
    }

    public boolean isQuantityValid(@NonNull String skuId) {
        WFProduct product = productMap.get(skuId);
        return product != null && product.isQuantityValid(getQuantity(skuId));
    }

    /**
     * Precondition: when an inventory entry exists, a product must be registered for skuId,
     * because getQuantityMultiplier reads its multiplier directly.
     */
    public boolean canIncrementQuantity(@NonNull String skuId) {
        DeliveryEstimate de = inventoryMap.get(skuId);

        return de != null && de.canAddQuantity(getQuantity(skuId), getQuantityMultiplier(skuId));
    }

    /**
     * Steps down by the multiplier, e.g. 6 with multiplier 2 becomes 4, but only while the product
     * reports the current quantity valid.
     */
    public void decrementQuantity(@NonNull String skuId) {
        if (isQuantityValid(skuId)) {
            setQuantity(skuId, getQuantity(skuId)  - getQuantityMultiplier(skuId));
            notifyChange();
        }
    }

    public int getMaxOrderQuantity(@NonNull String skuId) {
        final DeliveryEstimate de = inventoryMap.get(skuId);
        // A SKU without an inventory entry is capped at 1; a stock of 0 also falls to the 30 cap,
        // while 12 available gives 12.
        int maxOrderQuantity = 1;
        if (de != null) {
            // Unlimited or unknown stock falls back to a cap of 30
            maxOrderQuantity = de.getAvailableQuantity() > 0 ? de.getAvailableQuantity() : 30;
        }
        return maxOrderQuantity;
    }

    public int getQuantity(@NonNull final String skuId) {
        // A SKU without an inventory entry reads as 1 and nothing is stored. One with an entry but
        // no quantity gets its default computed and stored, which also updates the products.
        if (!inventoryMap.containsKey(skuId)) {
            return 1;
        }
        final DeliveryEstimate de = inventoryMap.get(skuId);
        if (!quantityMap.containsKey(skuId)) {
            final WFProduct p = productMap.get(skuId);
            setQuantity(skuId, computeDefaultQuantity(p, de));
        }
        return quantityMap.get(skuId);
    }

    /**
     * Returns a string representation of the set size if set size is > 1
     * otherwise returns empty string
     * @param skuId sku to lookup set size status
     * @return set size text  (ie. "Set of 2" or "")
     */
    public String getDisplaySetText(@NonNull final String skuId, @NonNull Resources res) {
        String setText = "";
        WFProduct product = productMap.get(skuId);
        if (product != null) {
            int setSize = product.displaySetQuantity;
            if (setSize > 1) {
                setText =  res.getString(StringResourceIds.domain_set_of_redesign, String.valueOf(setSize));
            }
        }
        return setText;
    }

    /**
     * @param skuId sku of item
     * @return multiplier used for increments, min of 1
     */
    public int getQuantityMultiplier(@NonNull String skuId) {
        return Math.max(productMap.get(skuId).forcedQuantityMultiplier, 1);
    }

    public final int computeDefaultQuantity(WFProduct p, DeliveryEstimate de) {
        // Worked cases: minimum 2, multiplier 3 and 10 available give 3; the same with 2 available
        // give 0; a minimum of 0 is raised to 1.
        if (de == null || p == null || de.getAvailableQuantity() == -1) {
            // Without inventory or product data, or with unlimited stock, default to 1
            return 1;
        } else {
            // Clamp to 1, should never be 0 either way but being safe
            int minQuantity =  Math.max(p.minimumOrderQuantity, 1);

            // Optional items excluded by default start at 0
            if (p.excludeByDefault && p.isOptional) {
                return 0;
            }

            // Not enough stock for the smallest allowed quantity
            if (de.getAvailableQuantity() < Math.max(minQuantity, p.forcedQuantityMultiplier)) {
                return 0;
            }

            // If we are past all of the checks above, then we should use the lower bounds of
            // minQuantity of forced quantity multiplier, whichever is larger
            return Math.max(minQuantity, p.forcedQuantityMultiplier);
        }
    }

    public DeliveryEstimate getInventory(@NonNull String skuId) {
        return inventoryMap.get(skuId);
    }

    public @NonNull Map<String, DeliveryEstimate> getInventoryMap() {
        return inventoryMap;
    }

    public String getShortLeadTimeText(@NonNull String skuId) {
        DeliveryEstimate de = inventoryMap.get(skuId);
        if (de != null) {
            return de.getShortLeadTimeString();
        } else {
            return null;
        }
    }

    public void incrementQuantity(@NonNull String skuId) {
        if (canIncrementQuantity(skuId)) {
            // Steps up by the multiplier, e.g. 4 with multiplier 2 becomes 6, only when
            // canIncrementQuantity allows it.
            int newQuantity = getQuantity(skuId) +  getQuantityMultiplier(skuId);
            setQuantity(skuId, newQuantity);
            notifyChange();
        }
    }

    /**
     * Opposite quantifier to isFullyUnavailable: true as soon as one child that is not a default
     * configuration is unavailable, and false for a kit made only of default configurations.
     */
    public boolean hasUnavailableItem(@NonNull PdpProductModel product) {
        if (product.getKitChildren().isEmpty()) {
            return isUnavailable(product.getSku());
        } else {
            for (PdpProductModel sgProduct : product.getKitChildren()) {
                // Ignoring default configs
                if (!sgProduct.isDefaultConfiguration() && isUnavailable(sgProduct.getSku())) {
                    return true;
                }
            }
            return false;
        }
    }


    public final boolean isUnavailable(final String skuId) {
        final DeliveryEstimate deliveryEstimate = inventoryMap.get(skuId);
        final WFProduct product = productMap.get(skuId);
        // A stock of -1 wins over the product: such a SKU counts as available even if its product
        // reports not in stock.
        final boolean unlimitedQuantity = (deliveryEstimate != null && deliveryEstimate.getAvailableQuantity() == -1);
        if (unlimitedQuantity) {
            return false;
        }
        // Otherwise the SKU is unavailable when the product reports not in stock or the stock
        // count is 0; a SKU with neither a product nor an entry counts as available.
        return (product != null && !product.isInStock()) || (deliveryEstimate != null && deliveryEstimate.getAvailableQuantity() == 0);
    }

}
