package app.conversation

/**
 * Channel of a conversation.
 */
enum class ConversationChannel(val channel: String) {
    /**
     * Each constant's channel string is identical to the constant's name.
     */
    SALES("SALES"),
    SERVICE("SERVICE"),
    EMAIL("EMAIL")
}
