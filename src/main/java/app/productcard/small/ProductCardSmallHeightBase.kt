package app.productcard.small

/** Card height, given as a dimension resource id. */
sealed class ProductCardSmallHeightBase(val cardHeight: Int)
