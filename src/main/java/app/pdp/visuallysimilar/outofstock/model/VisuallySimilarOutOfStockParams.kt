/*
 * Request key for the out-of-stock visually similar query.
 */
package app.pdp.visuallysimilar.outofstock.model

import app.data.loader.key.RequestKey

data class VisuallySimilarOutOfStockParams(
    val sku: String,
    val imageResourceId: Int,
    val productPrice: Float,
    val masterClassId: Int
) : RequestKey {
    /**
     * Every value becomes a string under a space-separated key, and the getter passes this map to
     * its error transformer.
     */
    override fun toMap() = mapOf(
        Pair("sku", sku),
        Pair("image resource id", imageResourceId.toString()),
        Pair("product price", productPrice.toString()),
        Pair("master class id", masterClassId.toString())
    )
}
