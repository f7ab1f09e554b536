/*
 * Identifies a warranty services request and turns it into a string map for the RequestKey
 * contract.
 */
package app.warranties.checkout.query

import app.data.loader.key.RequestKey

data class WarrantiesQueryParams(
    val sku: String,
    val optionIds: List<Int>,
    val transactionId: String
) : RequestKey {

    override fun toMap(): Map<String, String> {
        // For example, ids [3, 7] become "3-7", and an empty list becomes an empty string.
        val optionMap = optionIds.map { it.toString() }.joinToString("-")
        return mapOf(
            "sku" to sku,
            "option_ids" to optionMap,
            "transaction_id" to transactionId
        )
    }
}
