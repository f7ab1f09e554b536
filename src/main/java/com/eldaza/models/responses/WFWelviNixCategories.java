package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;

import java.util.ArrayList;

/**
 * This class represents a daily sales event categories JSON that comes from daily sales response
 */
public class WFWelviNixCategories implements BrowseSimpleResponse {

    /**
     * Null, not empty, when the response has no categories key.
     */
    public ArrayList <WFWelviNixCategory> categories;
}
