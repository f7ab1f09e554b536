/*
 * Declares the read-only values a card item exposes for display and click tracking.
 */
package app.deals.model

interface TarotItemInfo<DM> {
    val subtitle: String
    val name: String?
    val linkUrl: String
    val clickLocation: String
    val rating: Float
    val ireId: Int
}
