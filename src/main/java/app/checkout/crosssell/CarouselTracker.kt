/*
 * Reports the carousel appearing and a drawer opening for a SKU.
 */
package app.checkout.crosssell

interface CarouselTracker {
    fun trackCarouselShown()
    fun trackDrawerOpened(sku: String)
}
