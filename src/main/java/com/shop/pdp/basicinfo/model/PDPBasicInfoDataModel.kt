/*
 * Holds the plain product fields for the basic-info section, with rating kept as average and
 * count.
 */
package com.shop.pdp.basicinfo.model

data class PDPBasicInfoDataModel(
    val sku: String,
    val productName: String,
    val manufacturerName: String,
    val rating: Rating
) {
    data class Rating(val average: Float, val count: Int)
}
