/*
 * Holds display-ready basic-info values; each field except the product name is wrapped in a
 * ViewState, so it can carry data or a hidden visibility.
 */
package com.shop.pdp.basicinfo.model

import app.dravabex.text.TextValue
import common.viewstate.ViewState

data class PDPBasicInfoViewModel(
    val productName: CharSequence,
    val manufacturerName: ViewState<TextValue>,
    val sku: ViewState<String>,
    val rating: ViewState<Rating>
) {
    data class Rating(
        val average: Float,
        val averageText: String,
        val count: Int
    )
}
