/*
 * Gson model that holds only the url of a video source.
 */
package com.eldaza.models.responses.graphql;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;

public class VideoSourceType
        implements BrowseSimpleResponse,
                Serializable {

    public String url;
}
