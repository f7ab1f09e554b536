/*
 * Generic envelope holding a payload of type T beside a WFSummary; the constructor sets only the
 * payload.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;

public class WFResponse<T> implements BrowseSimpleResponse {
    public WFSummary summary;
    public T response;

    public WFResponse(T response) {
        this.response = response;
    }

}
