/*
 * Request key holding one sku, which toMap exposes under a single fixed key.
 */
package app.recommendations.similar.repository

import app.data.loader.key.RequestKey

data class VisuallySimilarProductQueryParams(
    val sku: String
) : RequestKey {

    override fun toMap(): Map<String, String> = mapOf("vis_sim_prod_query_sku" to sku)
}
