/*
 * Three stock levels, each carrying a status string identical to its constant name; Gson maps
 * enums by constant name, not by status.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import java.io.Serializable

enum class StockStatus(val status: String): BrowseSimpleResponse, Serializable {
    IN_STOCK("IN_STOCK"),
    LOW_STOCK("LOW_STOCK"),
    OUT_OF_STOCK("OUT_OF_STOCK")
}
