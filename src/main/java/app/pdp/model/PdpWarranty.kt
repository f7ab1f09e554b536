/*
 * Immutable warranty offer: SKU, price, service provider id, and a length kept as text.
 */
package app.pdp.model

data class PdpWarranty(
    val sku: String,
    val price: Double,
    val serviceProviderId: Long,
    val length: String
) {
    override fun toString(): String =
        "PDPWarranty(sku=$sku, price=$price, serviceProviderId=$serviceProviderId, length=$length)"
}
