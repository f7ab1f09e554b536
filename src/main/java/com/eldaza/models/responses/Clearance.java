/*
 * Pairs a clearance browse payload with a GraphQL product response; both stay null when absent
 * from the JSON.
 */
package com.eldaza.models.responses;

import com.eldaza.models.responses.graphql.GraphQLProductResponse;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;

public class Clearance implements BrowseSimpleResponse, Serializable {
    public Browse browse;

    @SuppressWarnings("WeakerAccess")
    public GraphQLProductResponse product;
}
