package com.eldaza.registry.cyrotro.allitems.network.response;

import com.google.gson.Gson;

import app.catalog.models.BrowseSimpleResponse;

import java.util.Arrays;
import java.util.List;

/**
 * JSON response for multiple registry thank you responses
 */
public class CyroTroThankYouList implements BrowseSimpleResponse {
    private List<CyroTroThankYouResponse> thankYouResponses;

    /**
     * Method used to create thankYouResponses
     * @param response - Whole thank you response object
     */
    public CyroTroThankYouList(final String response) {
        // A new Gson is built per response, with default settings and no custom adapters.
        final Gson gson = new Gson();
        final CyroTroThankYouResponse[] objectList = gson.fromJson(response, CyroTroThankYouResponse[].class);
        // Arrays.asList returns a fixed-size list backed by the parsed array, so add or remove on
        // it throws UnsupportedOperationException.
        thankYouResponses = Arrays.asList(objectList);

    }

    public List<CyroTroThankYouResponse> getThankYouResponses() {
        return thankYouResponses;
    }
}
