/*
 * Immutable value holding a SKU, service provider id and price.
 */
package app.pdp.model

data class PdpAssembly(
    val sku: String,
    val serviceProviderId: Long,
    val price: Double
) {
    override fun toString(): String =
        "PDPAssembly(sku=$sku, serviceProviderId=$serviceProviderId, price=$price)"
}
