package app.cards.model

/**
 * Text and link fields shared by the welcome-back and flash-deals cards.
 */
interface CardContentData {
    fun getSubtitle(): String
    fun getUrl(): String
    fun getTextAlignment(): String
    fun getTitle(): String
    fun getClickTrackingKey(): String
    fun getCtaCopy(): String
}
