/*
 * Pairs a SKU string with its list of types, printed under a PDPSku label.
 */
package app.pdp.model

data class PdpSku(val sku: String, val types: List<String>) {
    override fun toString(): String = "PDPSku(sku=$sku, types=$types)"
}
