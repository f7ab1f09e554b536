/*
 * Request key for the similar-items fetch; toMap exposes only the sku, never optionIds.
 */
package d.a.z.va.compare.model

import app.data.loader.key.RequestKey

data class PDPGetCompareSimilarItemsParams(
    val sku: String,
    val optionIds: List<Long>
) : RequestKey {

    override fun toMap(): Map<String, String> {
        return mapOf(
            "sku" to sku
        )
    }
}
