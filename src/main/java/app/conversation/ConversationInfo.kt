/*
 * Pairs a conversation's origin and channel as two read-only properties.
 */
package app.conversation

class ConversationInfo(
    val conversationOrigin: ConversationOrigin,
    val conversationChannel: ConversationChannel
)
