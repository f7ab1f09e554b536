/*
 * Error entry of three strings, key, message and field, each matched by its own field name.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;

public class WFError implements BrowseSimpleResponse, Serializable {
    public String key;
    public String message;
    public String field;
}
