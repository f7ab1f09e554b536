/*
 * Holds a basket's item count from the itemCount key, 0 when absent, on top of
 * BaseResponseWithErrors.
 */
package com.eldaza.main.network.response

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.BaseResponseWithErrors

data class WFBasketItemCount(
    @SerializedName("itemCount")
    var itemCount: Int = 0) : BaseResponseWithErrors()
