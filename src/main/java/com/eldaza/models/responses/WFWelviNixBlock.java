/*
 * Event block read from JSON that implements PromotionEventModel, mapping the interface getters
 * directly onto its fields. The block id doubles as the event id and blockType as the event type,
 * and getName prefers the mobile name over the plain one. The one-argument constructor builds a
 * block carrying just an id, while the no-argument one leaves every field at its default.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import app.catalog.models.PromotionEventModel;
import com.google.gson.annotations.SerializedName;

/**
 * This class represents a daily sales event block JSON that comes from daily sales response
 */
public class WFWelviNixBlock implements BrowseSimpleResponse, PromotionEventModel {
    @SerializedName(value = "block_id",
            alternate = {"blockId"})
    public long blockId;

    @SerializedName(value = "image_url",
            alternate = {"imageUrl"})
    public String imageUrl;

    @SerializedName(value = "event_url",
            alternate = {"eventUrl"})
    public String eventUrl;

    @SerializedName(value = "end_date",
            alternate = {"endDate"})
    public String endDate;

    public String name;

    @SerializedName(value = "name_mobile",
            alternate = {"nameMobile"})
    public String nameMobile;

    @SerializedName(value = "block_type",
            alternate = {"blockType"})
    public int blockType;

    @SerializedName(value = "event_badge",
            alternate = {"eventBadge"})
    public String eventBadge;

    @SerializedName(value = "event_description",
            alternate = {"eventDescription"})
    public String eventDescription;

    @SerializedName("hide_timer")
    public boolean hideTimer;

    @Override
    public String getImageUrl(String imageSize) {
        // Ignores imageSize and returns the single stored URL.
        return imageUrl;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public String getEventUrl() {
        return eventUrl;
    }

    @Override
    public boolean isHideTimer() {
        return hideTimer;
    }

    @Override
    public String getEventDescription() {
        return eventDescription;
    }

    @Override
    public String getEventBadge() {
        return eventBadge;
    }

    @Override
    public long getEventId() {
        // Exposes blockId as the event id.
        return blockId;
    }

    @Override
    public int getEventType() {
        return this.blockType;
    }

    @Override
    public CharSequence getName() {
        // A null or empty nameMobile falls back to name. For example, nameMobile "" with name
        // "Rugs" returns "Rugs", while nameMobile "Rugs Sale" is returned in preference to name.
        if (nameMobile != null && nameMobile.length() != 0) {
            return nameMobile;
        }
        return name;
    }

    public WFWelviNixBlock() {
    }

    public WFWelviNixBlock(long blockId) {
        this.blockId = blockId;
    }
}
