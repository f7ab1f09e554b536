package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;

/**
 * Where a delivery estimate was computed for: the zip code and its city.
 */
public class WFInventoryDeliveryEstimate implements BrowseSimpleResponse {

    public String zipCode;

    public String zipCodeCity;
}
