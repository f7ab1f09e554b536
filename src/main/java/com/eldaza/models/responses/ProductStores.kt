/*
 * Holds an optional, publicly settable set of integers read from the key stores.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import java.io.Serializable

class ProductStores : BrowseSimpleResponse, Serializable {
    var stores: Set<Int>? = null
}
