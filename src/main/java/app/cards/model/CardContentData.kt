/*
 * Declares the text and link fields a card exposes for display and click tracking.
 */
package app.cards.model

interface CardContentData {
    val subtitle: String
    val url: String
    val textAlignment: String
    val title: String
    val clickTrackingKey: String
    val ctaCopy: String
}
