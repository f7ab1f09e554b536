package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * How a product ships: by when, by which carrier (with its explanation), to which countries, and
 * the postal code the answer was made for.
 */
public class WFShippingInfo implements BrowseSimpleResponse {

    private String shipsBy;
    private String shipsVia;
    private String shipsViaInfo;
    private List<String> shipsToCountries = new ArrayList<>();
    private String postalCode;

    public String getShipsBy() {
        return shipsBy;
    }

    public String getShipsVia() {
        return shipsVia;
    }

    public String getShipsViaInfo() {
        return shipsViaInfo;
    }

    public List<String> getShipsToCountries() {
        return shipsToCountries;
    }

    public String getPostalCode() {
        return postalCode;
    }
}
