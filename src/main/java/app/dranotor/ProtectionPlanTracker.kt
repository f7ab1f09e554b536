/*
 * Analytics events for impressions, views, plan selection and provider link clicks.
 */
package app.dranotor

interface ProtectionPlanTracker {

    fun trackWarrantySelected(sku: String, warrantySku: String?, serviceProviderName: String?, price: Double)

    fun trackViewed()

    fun trackImpression()

    fun trackServiceProvider(sku: String, serviceProviderName: String?)
}
