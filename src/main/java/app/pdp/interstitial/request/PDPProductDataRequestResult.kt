/*
 * Flags for a product request result: kit, options, and use of the new PDP.
 */
package app.pdp.interstitial.request

data class PDPProductDataRequestResult(
    val isKit: Boolean,
    val hasOptions: Boolean,
    val useNewPDP: Boolean,
)
