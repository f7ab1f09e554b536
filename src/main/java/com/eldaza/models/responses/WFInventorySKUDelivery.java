package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The delivery and stock answer for one SKU (and its kit children) of a product's inventory
 * request, read into a DeliveryEstimate.
 */
public class WFInventorySKUDelivery implements BrowseSimpleResponse {

    public boolean isLowStock;

    public boolean showFreeDalneRoInfo;

    public String rawDeliveryEstimateText;

    public String htmlDeliveryEstimateText;

    public String subgroupMasterSku;

    public String guaranteedDeliverByDateFormatted;

    public String sku;

    public String outOfStockOrderingMessage;

    public String freeDalneRoText;

    public String quantityAvailableString;

    public String lowStockText;

    public String lnrsDeliveryScheduleFirstArrivalText;

    public String lnrsErrorAllowingZip;

    public String shortLeadTimeString;

    public String guaranteeMessage;

    public boolean hasDeliveryGuarantee;

    public long guaranteedOrderByDate;

    public ArrayList<String> optionIds;

    public String shipsInTimeMessage;

    public int availableQuantity;

    public boolean hasExpressShipping;

    public boolean hasBlockingWellarexError;

    public boolean hasScheduledDelivery;

    public int defaultShipSpeedId;

    public WFInventoryDeliveryEstimate inventoryDeliveryEstimate;

    public List<WFInventorySKUDelivery> children;
}
