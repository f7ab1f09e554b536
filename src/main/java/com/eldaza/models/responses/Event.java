/*
 * Sale event model read by Gson and exposed through getters, including its PromotionEventModel
 * view. Most fields accept snake- or camel-case keys, while name, id, title, url, discount and
 * featured bind to their field names. getResolvedImageId merges the two sources of an image id,
 * and getId and getEventId both return the same id.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import app.catalog.models.BrowseSimpleResponse;
import app.catalog.models.PromotionEventModel;

import java.io.Serializable;

public class Event implements BrowseSimpleResponse, Serializable, PromotionEventModel {

    public static final int PRIVATE_SALE_EVENT_TYPE = 1;
    public static final int SOLR_EVENT_TYPE = 3;

    private String name;
    @SuppressWarnings("WeakerAccess")
    @SerializedName("image")
    public ImageReference image;
    /**
     * Top-level image id. A missing value reads as 0, which makes getResolvedImageId look at image
     * instead.
     */
    @SerializedName(value = "image_id", alternate = "imageId")
    public long imageId;

    /**
     * Nested image object. Its id arrives as ireId or id and is boxed, so an absent id is null
     * rather than 0.
     */
    public static class ImageReference {
        @SerializedName(value = "ireId", alternate = "id")
        public Integer ireId;

        @SerializedName("width")
        private Integer width;

        @SerializedName("height")
        private Integer height;
    }

    @SuppressWarnings("unused")
    @SerializedName(value = "image_url", alternate = "imageUrl")
    private String imageUrl;
    @SerializedName(value = "badge_text", alternate = "badgeText")
    private String badgeText;
    @SerializedName(value = "end_date", alternate = "endDate")
    private String endDate;
    /**
     * Gson builds Event through its no-arg constructor, so this initializer stands and a payload
     * without an event type reads as PRIVATE_SALE_EVENT_TYPE.
     */
    @SerializedName(value = "event_type", alternate = "eventType")
    private int eventType = PRIVATE_SALE_EVENT_TYPE;
    private long id;
    @SerializedName("hide_timer")
    private boolean hideTimer;
    private String title;
    @SerializedName(value = "event_browse", alternate = "eventBrowse")
    private EventBrowse eventBrowse;

    @SuppressWarnings("unused")
    @SerializedName("tagline")
    private String tagline;
    private String url;
    /** When a sales hub event ends, in epoch milliseconds, and when it starts ("yyyy-MM-dd HH:mm:ss"). */
    @SerializedName(value = "end_time", alternate = "endTime")
    private long endTime;
    @SerializedName(value = "start_date", alternate = "startDate")
    private String startDate;
    /** The event's discount in percent, and whether it is featured. */
    private int discount;
    private boolean featured;


    public EventBrowse getEventBrowse() {
        return eventBrowse;
    }

    public String getBadgeText() {
        return badgeText;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getEventType() {
        return eventType;
    }

    public long getId() {
        return id;
    }

    public long getEventId() {
        return id;
    }

    public long getResolvedImageId() {
        // Prefers imageId and falls back to image.ireId only when imageId is 0. For example,
        // imageId 7 gives 7; imageId 0 with ireId 42 gives 42; and 0 with no image stays 0.
        long resolvedId = imageId;
        if (resolvedId == 0 && image != null && image.ireId != null) {
            resolvedId = image.ireId;
        }
        return resolvedId;
    }

    public boolean isHideTimer() {
        return hideTimer;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The event carries one image address, whatever size is asked for.
     */
    @Override
    public String getImageUrl(String imageSize) {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getTagline() {
        return tagline;
    }

    public String getUrl() {
        return url;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getDiscount() {
        return discount;
    }

    public boolean isFeatured() {
        return featured;
    }
}
