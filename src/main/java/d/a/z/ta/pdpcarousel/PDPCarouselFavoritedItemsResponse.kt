package d.a.z.ta.pdpcarousel

/**
 * A list, not a set, so duplicate SKUs are kept and lookups scan.
 */
internal data class PDPCarouselFavoritedItemsResponse(val favoritedSkus: List<String>)
