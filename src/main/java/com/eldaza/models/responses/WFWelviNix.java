/*
 * Event record read from JSON that also serves as a PromotionEventModel, mapping the interface
 * getters onto its own fields. Several getters ignore or rename data: getImageUrl disregards its
 * size argument, getEventDescription returns shortName and getEventType is fixed at 0.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import app.catalog.models.PromotionEventModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * This class represents a daily sales event JSON that comes from daily sales response
 */
public class WFWelviNix implements BrowseSimpleResponse, PromotionEventModel {
    @SerializedName(
        value = "image_ireid",
        alternate = {"imageIreid"})
    public String ireId;

    @SerializedName(
        value = "large_image_url",
        alternate = {"largeImageUrl"})
    public String largeImageUrl;

    /**
     * The elements have no declared type, so Gson builds them as generic JSON values such as maps,
     * strings and numbers.
     */
    public ArrayList<?> products;

    public String url;

    @SerializedName(
        value = "event_id",
        alternate = {"eventId"})
    public long eventId;

    @SerializedName(
        value = "end_date",
        alternate = {"endDate"})
    public String endDate;

    @SerializedName(
        value = "short_name",
        alternate = {"shortName"})
    public String shortName;

    public String name;

    @SerializedName(
        value = "has_expired",
        alternate = {"hasExpired"})
    public boolean hasExpired;

    @SerializedName(
        value = "badge_text",
        alternate = {"badgeText"})
    public String badgeText;

    @SerializedName("hide_timer")
    public boolean hideTimer;

    @Override
    public String getImageUrl(String imageSize) {
        // Returns largeImageUrl for any imageSize value, including null.
        return largeImageUrl;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public String getEventUrl() {
        return url;
    }

    @Override
    public boolean isHideTimer() {
        return hideTimer;
    }

    @Override
    public String getEventDescription() {
        return shortName;
    }

    @Override
    public String getEventBadge() {
        return badgeText;
    }

    @Override
    public long getEventId() {
        return eventId;
    }

    @Override
    public int getEventType() {
        // Always 0, unlike WFWelviNixBlock, which returns its parsed blockType.
        return 0;
    }

    @Override
    public CharSequence getName() {
        // Returns name; shortName is used only as the description.
        return name;
    }
}
