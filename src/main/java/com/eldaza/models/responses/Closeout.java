/*
 * Wraps a closeout browse payload, left null when the JSON lacks it.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;

public class Closeout implements BrowseSimpleResponse, Serializable {

    public Browse browse;

}
