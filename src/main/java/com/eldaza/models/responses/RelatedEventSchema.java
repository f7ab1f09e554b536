/*
 * Related event card read from JSON under several key spellings: event_id, eventId or id for the
 * id; title or name; event_url or url; event_type, eventType or type; and three names for the end
 * date. The image id is a string here, and cardImage uses the GraphQL Image model.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;

public class RelatedEventSchema implements BrowseSimpleResponse, Serializable {
    @SerializedName(value = "event_id", alternate = {"eventId", "id"})
    public long eventId;

    @SerializedName(value = "hide_timer")
    public boolean hideTimer;

    @SerializedName(value = "ire_id", alternate = "ireId")
    public String ireId;

    @SerializedName(value = "title", alternate = "name")
    public String title;

    @SerializedName(value = "event_url", alternate = "url")
    public String eventUrl;

    @SerializedName(value = "event_type", alternate = {"eventType", "type"})
    public int eventType;

    @SerializedName("cardImage")
    public com.eldaza.models.responses.graphql.Image cardImage;

    @SerializedName(value = "end_date", alternate = {"event_end_date", "end"})
    public String endDate;

    @SerializedName(value = "image_url", alternate = "imageUrl")
    public String imageUrl;
}
