/*
 * Holds two info strings plus link text and its link target.
 */
package app.pdp.model

data class PDPMarketingPromotion(
    val primaryInfo: String,
    val secondaryInfo: String,
    val linkText: String,
    val link: String
)
