/*
 * Records tracking events for the assembly services screen: service selections, views, provider
 * clicks and link clicks. Each event is keyed by provider and anchor product SKU.
 */
package app.assembly

interface DraveRiaTracker {

    /**
     * Logs a service add or remove action.
     */
    fun trackServiceSelection(
        isSelected: Boolean,
        serviceProviderName: String,
        anchorProductSku: String,
        serviceSku: String?,
        price: Double?
    )
    fun trackServiceProviderClick(serviceProvider: String, anchorProductSku: String)
    fun trackServiceView(serviceProvider: String, anchorProductSku: String)
    fun trackLinkClick(serviceProvider: String, anchorProductSku: String)
}
