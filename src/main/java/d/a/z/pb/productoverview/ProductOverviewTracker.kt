/*
 * Tracking contract for the overview; every event takes one string value.
 */
package d.a.z.pb.productoverview

interface ProductOverviewTracker {
    fun trackView(value: String)
    fun trackClick(value: String)
    fun trackAddToCart(value: String)
    fun trackShare(value: String)
    fun trackError(value: String)
}
