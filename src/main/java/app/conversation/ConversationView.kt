package app.conversation

import io.reactivex.Observable

/**
 * Both observe methods may return null, and their type arguments are nullable too, so consumers
 * must handle null at both levels.
 */
interface ConversationView {
    /**
     * Returns the subject to be used for this conversation.
     */
    val subject: String?
    /**
     * Sets information about the conversation
     */
    fun setConversationInfo(
        conversationOrigin: ConversationOrigin,
        conversationChannel: ConversationChannel
    )
    /**
     * Returns a stream of conversation info.
     */
    fun observeConversation(): Observable<ConversationInfo?>?

    /**
     * Returns a stream of dismiss events.
     */
    fun observeDismiss(): Observable<Unit?>?

    /**
     * Formats a message for the conversation
     * @param message The message to format
     * @return The formatted string of the passed in `message`
     */
    fun formatMessage(message: String?): String?
    fun start()
}
