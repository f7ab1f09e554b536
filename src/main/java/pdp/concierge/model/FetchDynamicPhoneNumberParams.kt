/*
 * Identifies one phone-number fetch; data class equality and hashCode over all three fields drive
 * the fetcher's cache key.
 */
package pdp.concierge.model

import app.data.loader.key.RequestKey

internal data class FetchDynamicPhoneNumberParams(
    val sku: String,
    val marketingId: Int,
    val masterClassId: Int
) : RequestKey {
    // Printed under the PDP model name.
    override fun toString(): String =
        "PDPConciergeFetchDynamicPhoneNumberParams(sku=$sku, marketingId=$marketingId, masterClassId=$masterClassId)"
}
