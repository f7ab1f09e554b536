package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import java.io.Serializable

/**
 * The custom (made-to-order) options of a product.
 */
class CustomProductOptions : BrowseSimpleResponse, Serializable
