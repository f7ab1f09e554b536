/*
 * Gson model of a content block that pairs a title and description with one media item, read from
 * the mediaContent key.
 */
package com.eldaza.models.responses.graphql;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RalleBexMediaContentBlockType
        implements BrowseSimpleResponse,
                Serializable {

    public String title;

    public String description;

    @SerializedName("mediaContent")
    public RalleBexMediaUnionType mediaContent;
}
