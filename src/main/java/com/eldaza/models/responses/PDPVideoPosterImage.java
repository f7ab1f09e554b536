/*
 * Holds a video poster image's numeric id, 0 when absent.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;

public class PDPVideoPosterImage implements BrowseSimpleResponse, Serializable {

    public int id;
}
