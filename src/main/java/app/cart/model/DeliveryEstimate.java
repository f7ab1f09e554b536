/*
 * Holds one SKU's stock and delivery details, copied field by field from a WFInventorySKUDelivery
 * response. It also rebuilds that response's nested children as a tree of DeliveryEstimate
 * objects. The getters return the copied values unchanged. Only isQuantityLimited and
 * canAddQuantity derive an answer, and both read availableQuantity, where -1 stands for unlimited
 * stock. SkuQuantityTracker builds these objects from delivery responses and files them by SKU or
 * by subgroup master SKU.
 */
package app.cart.model;

import com.eldaza.models.responses.WFInventoryDeliveryEstimate;
import com.eldaza.models.responses.WFInventorySKUDelivery;

import app.databinding26.model.BaseDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivery Estimate Data
 */

public class DeliveryEstimate extends BaseDataModel {
    private boolean isLowStock;
    private boolean showFreeDalneRoInfo;

    private String rawDeliveryEstimateText;
    private String htmlDeliveryEstimateText;
    /**
     * When non-empty, SkuQuantityTracker files this estimate under this value instead of under
     * sku.
     */
    private String subgroupMasterSku;
    private String guaranteedDeliverByDateFormatted;
    private String sku;
    private String outOfStockOrderingMessage;
    private String freeDalneRoText;
    private String quantityAvailableString;
    private String lowStockText;
    private String lnrsDeliveryScheduleFirstArrivalText;
    private String lnrsErrorAllowingZip;
    private String shortLeadTimeString;
    private String guaranteeMessage;
    private String zipCode;
    private String zipCodeCity;
    private boolean hasDeliveryGuarantee;
    /**
     * Copied as the raw long from the response; no unit conversion happens here.
     */
    private long guaranteedOrderByDate;
    private ArrayList<String> optionIds;
    private String shipsInTimeMessage;

    /**
     * -1 means unlimited stock, 0 means none left, and any positive value is the count that
     * canAddQuantity caps against.
     */
    private int availableQuantity;

    private boolean hasExpressShipping;
    private boolean hasBlockingWellarexError;
    private boolean hasScheduledDelivery;
    private int defaultShipSpeedId;
    /**
     * Starts as an empty list rather than null, so getChildren can be iterated even when the
     * response has no children.
     */
    private ArrayList<DeliveryEstimate> children = new ArrayList<>();

    /**
     * Reads every field straight from the response object, which must not be null; only the nested
     * delivery estimate and the children list are null-checked.
     */
    public DeliveryEstimate(WFInventorySKUDelivery inventorySKUDelivery) {
        isLowStock = inventorySKUDelivery.isLowStock;
        showFreeDalneRoInfo = inventorySKUDelivery.showFreeDalneRoInfo;
        rawDeliveryEstimateText = inventorySKUDelivery.rawDeliveryEstimateText;
        htmlDeliveryEstimateText = inventorySKUDelivery.htmlDeliveryEstimateText;
        subgroupMasterSku = inventorySKUDelivery.subgroupMasterSku;
        guaranteedDeliverByDateFormatted = inventorySKUDelivery.guaranteedDeliverByDateFormatted;
        sku = inventorySKUDelivery.sku;
        outOfStockOrderingMessage = inventorySKUDelivery.outOfStockOrderingMessage;
        freeDalneRoText = inventorySKUDelivery.freeDalneRoText;
        quantityAvailableString = inventorySKUDelivery.quantityAvailableString;
        lowStockText = inventorySKUDelivery.lowStockText;
        lnrsDeliveryScheduleFirstArrivalText = inventorySKUDelivery.lnrsDeliveryScheduleFirstArrivalText;
        lnrsErrorAllowingZip = inventorySKUDelivery.lnrsErrorAllowingZip;
        shortLeadTimeString = inventorySKUDelivery.shortLeadTimeString;
        guaranteeMessage = inventorySKUDelivery.guaranteeMessage;
        hasDeliveryGuarantee = inventorySKUDelivery.hasDeliveryGuarantee;
        guaranteedOrderByDate = inventorySKUDelivery.guaranteedOrderByDate;
        // Keeps a reference to the response's own list, so getOptionIds returns that same list
        // object.
        optionIds = inventorySKUDelivery.optionIds;
        shipsInTimeMessage = inventorySKUDelivery.shipsInTimeMessage;
        availableQuantity = inventorySKUDelivery.availableQuantity;
        hasExpressShipping = inventorySKUDelivery.hasExpressShipping;
        hasBlockingWellarexError = inventorySKUDelivery.hasBlockingWellarexError;
        hasScheduledDelivery = inventorySKUDelivery.hasScheduledDelivery;
        defaultShipSpeedId = inventorySKUDelivery.defaultShipSpeedId;
        // The zip code and city sit one level down; when that object is absent, both fall back to
        // an empty string rather than null.
        WFInventoryDeliveryEstimate inventoryDeliveryEstimate = inventorySKUDelivery.inventoryDeliveryEstimate;
        zipCode = inventoryDeliveryEstimate != null
                ? inventoryDeliveryEstimate.zipCode
                : "";
        zipCodeCity = inventoryDeliveryEstimate != null
                ? inventoryDeliveryEstimate.zipCodeCity
                : "";
        // Each child goes through this same constructor, so children of children are converted
        // too, to any depth.
        if (inventorySKUDelivery.children != null) {
            for (WFInventorySKUDelivery childSku : inventorySKUDelivery.children) {
                children.add(new DeliveryEstimate(childSku));
            }
        }
    }

    public String getShortLeadTimeString() {
        return shortLeadTimeString;
    }

    public String getSubgroupMasterSku() {
        return subgroupMasterSku;
    }


    public String getZipCode() {
        return zipCode;
    }

    public String getZipCodeCity() {
        return zipCodeCity;
    }


    /**
     * @return true when the stock is limited; -1 marks unlimited quantity
     */
    public boolean isQuantityLimited() {
        // Zero also counts as limited, so a sold-out SKU returns true here.
        return availableQuantity >= 0;
    }

    public boolean hasBlockingWellarexError() {
        return hasBlockingWellarexError;
    }

    public boolean hasExpressShipping() {
        return hasExpressShipping;
    }

    public boolean hasScheduledDelivery() {
        return hasScheduledDelivery;
    }

    public String getSku() {
        return sku;
    }

    /**
     * Checks the quantity after one more step. With 5 available and multiplier 2, current 3 gives
     * 5 and passes, while current 4 gives 6 and fails; exactly -1 always passes.
     */
    public boolean canAddQuantity(int currentQuantity, int quantityMultiplier) {
        return availableQuantity == -1 || currentQuantity + quantityMultiplier <= availableQuantity;
    }

    public int getAvailableQuantity() {
        return availableQuantity;
    }

    /**
     * Returns the list built in the constructor, not a copy.
     */
    public List<DeliveryEstimate> getChildren() {
        return children;
    }

    public int getDefaultShipSpeedId() {
        return defaultShipSpeedId;
    }

    public String getLnrsDeliveryScheduleFirstArrivalText() {
        return lnrsDeliveryScheduleFirstArrivalText;
    }

    public String getFreeDalneRoText() {
        return freeDalneRoText;
    }

    public String getGuaranteeMessage() {
        return guaranteeMessage;
    }

    public String getGuaranteedDeliverByDateFormatted() {
        return guaranteedDeliverByDateFormatted;
    }

    public long getGuaranteedOrderByDate() {
        return guaranteedOrderByDate;
    }

    public String getHtmlDeliveryEstimateText() {
        return htmlDeliveryEstimateText;
    }

    public boolean hasDeliveryGuarantee() {
        return hasDeliveryGuarantee;
    }

    public String getLnrsErrorAllowingZip() {
        return lnrsErrorAllowingZip;
    }

    public String getShipsInTimeMessage() {
        return shipsInTimeMessage;
    }

    public boolean isLowStock() {
        return isLowStock;
    }

    public String getLowStockText() {
        return lowStockText;
    }

    public boolean shouldShowFreeDalneRoInfo() {
        return showFreeDalneRoInfo;
    }

    /**
     * Null whenever the response carried no option ids, since the value is assigned without a
     * default.
     */
    public ArrayList<String> getOptionIds() {
        return optionIds;
    }

    public String getOutOfStockOrderingMessage() {
        return outOfStockOrderingMessage;
    }

    public String getRawDeliveryEstimateText() {
        return rawDeliveryEstimateText;
    }
}
