/*
 * One video source: its url and format strings, bound by field name.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;

public class PDPVideoSources implements BrowseSimpleResponse, Serializable {

    public String url;
    public String format;
}
