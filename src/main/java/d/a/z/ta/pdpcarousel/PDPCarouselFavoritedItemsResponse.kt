/*
 * Wraps the list of SKU strings that are reported as favorited.
 */
package d.a.z.ta.pdpcarousel

data class PDPCarouselFavoritedItemsResponse(val favoritedSkus: List<String>)
