/*
 * Histogram bucket of two ints, rating and count, both 0 when absent.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;

public class WFReviewHistogram implements BrowseSimpleResponse, Serializable {
    public int rating;
    public int count;
}
