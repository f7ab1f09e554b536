/*
 * Describes one item to add to a cart: SKU, quantity and chosen option ids, plus optional
 * registry, kit, assembly, gift and shipping-speed details. Four constructors serve different
 * callers. The two registry constructors default shipSpeedId to 1, and the third takes it as an
 * argument. Only the six-argument one fills the controlled-shipping id.
 */
package app.checkout.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class CartEntry {
    /**
     * Private, and written only through setAssemblyInstallationOptionIds.
     */
    private String assemblyInstallationOptionIds;
    public String assemblyInstallationServiceSku;
    public double contribution_amount;
    public long event_id;
    @SerializedName("free_gift_sku")
    public String giftSku;
    public boolean hasAssemblyInstallationServiceSelected;
    public Map<Integer, Boolean> include_optional_children;
    public Map<Integer, List<Long>> kit_child_option_ids;
    public Map<Integer, Integer> kit_child_quantities;
    /**
     * Serialized under its annotated key; boxed, so it stays null unless the six-argument
     * constructor sets it, and Gson omits null fields by default.
     */
    @SerializedName("registry_controlled_shipping_gc_op_id")
    private Long controlledShippingOrderItemId;
    private long from_registry_id;
    private long from_registry_item_id;
    public List<Long> option_ids;
    @SerializedName("sri_parent_sku")
    public String parentSku;
    public int quantity;
    @SerializedName("shipSpeedId")
    public int shipSpeedId;
    public long serviceProviderId;
    public String sku;

    public CartEntry(String sku, int quantity, List<Long> optionIds, long fromRegistryId, long fromRegistryItemId, long controlledShippingOrderItemId) {
        this.sku = sku;
        this.quantity = quantity;
        this.option_ids = optionIds;
        // Registry adds default to ship speed 1.
        this.shipSpeedId = 1;
        this.from_registry_id = fromRegistryId;
        this.from_registry_item_id = fromRegistryItemId;
        this.controlledShippingOrderItemId = Long.valueOf(controlledShippingOrderItemId);
    }

    public void setAssemblyInstallationOptionIds(String assemblyInstallationOptionIds) {
        this.assemblyInstallationOptionIds = assemblyInstallationOptionIds;
    }

    public CartEntry(String sku, int quantity, List<Long> optionIds, long fromRegistryId, long fromRegistryItemId) {
        this.sku = sku;
        this.quantity = quantity;
        this.option_ids = optionIds;
        this.shipSpeedId = 1;
        this.from_registry_id = fromRegistryId;
        this.from_registry_item_id = fromRegistryItemId;
    }

    /**
     * Takes the ship speed from the caller and leaves both registry ids at 0.
     */
    public CartEntry(String sku, int quantity, List<Long> optionIds, int shipSpeedId) {
        this.sku = sku;
        this.quantity = quantity;
        this.option_ids = optionIds;
        this.shipSpeedId = shipSpeedId;
    }

    /**
     * Leaves shipSpeedId at 0, unlike the other constructors, and leaves both registry ids at 0.
     */
    public CartEntry(String sku, int quantity, List<Long> optionIds) {
        this.sku = sku;
        this.quantity = quantity;
        this.option_ids = optionIds;
    }
}
