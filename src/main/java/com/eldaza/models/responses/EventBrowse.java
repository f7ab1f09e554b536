/*
 * Event page payload read from JSON: the browse content, a list of related events under
 * moreEvents, and related content under a camel- or snake-case key. Each stays null when absent.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;
import java.util.List;

public class EventBrowse implements BrowseSimpleResponse, Serializable {

    @SerializedName("browse")
    public Browse browse;

    @SerializedName("moreEvents")
    public List<RelatedEventSchema> moreEvents;

    @SerializedName(value = "relatedContent", alternate = "related_content")
    public RelatedContent relatedContent;

}
