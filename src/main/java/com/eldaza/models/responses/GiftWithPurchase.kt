/*
 * Wraps one gift's sku, read from the JSON key sku by field name.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import java.io.Serializable

data class GiftWithPurchase(
    val sku: String
) : BrowseSimpleResponse, Serializable
