/*
 * Browse response that adds a nullable product list, null by default.
 */
package com.eldaza.collections.network

import com.eldaza.models.responses.WFProduct
import app.catalog.models.BrowseSimpleResponse

class WFCollectionsPDP : BrowseSimpleResponse {
    var products: List<WFProduct>? = null
}
