/*
 * Wraps a plain list of addresses, read by field name and null when absent.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;

import java.util.ArrayList;

public class WFAddressCollection implements BrowseSimpleResponse {
    public ArrayList<WFAddress> addresses;
}
