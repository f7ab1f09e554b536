/*
 * Declares the analytics events for loading, dismissal, plan selection and service provider link
 * clicks.
 */
package app.warranty.protectionplan

interface ProtectionPlanTrackingManager {
    fun trackLoad()
    fun trackDismiss()
    fun trackSelection(
        productSku: String,
        editProtectionSku: String?,
        serviceProviderName: String?,
        editProtectionPrice: Double
    )

    fun trackServiceProvider(productId: String, serviceProviderName: String?)
}
