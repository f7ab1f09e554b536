/*
 * Pairs an order product id with an optional service scheduler, both read from snake_case keys.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

data class WFScheduleAssembly(
    @SerializedName(value = "order_product_id") val orderProductId: Long,
    @SerializedName(value = "service_scheduler") val serviceScheduler: WFServiceScheduler?
) : BrowseSimpleResponse
