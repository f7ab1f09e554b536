/*
 * Tracking contract for category taps and back navigation to this screen.
 */
package d.a.sales.category

interface CategorySalesTracker {
    fun trackCategoryTap(id: Long)
    fun trackBack()
}
