/*
 * Callback for a clicked sku, supplied to the section through Dependencies.
 */
package pdp.frequentlyboughttogether

interface SkuListener {
    fun onSkuClicked(sku: String)
}
