/*
 * Declares impression and click events by page type, plus an item-position event.
 */
package app.resources.layout3

interface CarouselEvents {

    fun trackImpression(pageType: String)
    fun trackClick(pageType: String)
    fun trackItemPosition(sku: String, index: Int)
}
