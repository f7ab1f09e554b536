/*
 * Holds a single integer, includeStylesMetadata, as an immutable data class.
 */
package app.giftcard.metadata

data class StylesMetadata(val includeStylesMetadata: Int)
