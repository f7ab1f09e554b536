package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;

/**
 * The advertising data of one sponsored product in a browse grid. A new instance is the empty one
 * given to products that are not sponsored: a blank sku marks it, numbers are -1 and texts "".
 */
public class WFSponsoredProduct implements BrowseSimpleResponse, Serializable {

    @SerializedName("sku")
    private String sku = "";

    @SerializedName(value = "auction_id", alternate = "auctionId")
    private String auctionId = "";

    @SerializedName(value = "display_text", alternate = "displayText")
    private String displayText = "";

    @SerializedName(value = "campaign_id", alternate = {"campaignId", "campaign"})
    private long campaignId = -1;

    @SerializedName(value = "bid_price", alternate = {"bidPrice", "bid"})
    private float bidPrice = -1f;

    @SerializedName(value = "placement_id", alternate = {"placementId", "placement"})
    private int placementId = -1;

    @SerializedName("slot")
    private int slot = -1;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public long getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(long campaignId) {
        this.campaignId = campaignId;
    }

    public float getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(float bidPrice) {
        this.bidPrice = bidPrice;
    }

    public int getPlacementId() {
        return placementId;
    }

    public void setPlacementId(int placementId) {
        this.placementId = placementId;
    }

    public int getSlot() {
        return slot;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }
}
