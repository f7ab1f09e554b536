/*
 * Key for one warranty request; as a data class, its equality and hashCode come from both sku and
 * the option id list.
 */
package app.pdp.warranty

import app.data.loader.key.RequestKey

data class PDPFetchWarrantyParams(
    val sku: String,
    val selectedOptionIds: List<Long>,
) : RequestKey {
    /**
     * Option ids are joined with commas, so [12, 34] gives "12,34" and an empty list gives an
     * empty string.
     */
    override fun toMap(): Map<String, String> =
        mapOf(
            "sku" to sku,
            "selected option id" to selectedOptionIds.joinToString(",")
        )
}
