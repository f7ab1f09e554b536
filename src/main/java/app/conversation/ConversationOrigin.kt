/*
 * Enumerates conversation origins; each constant carries an origin string that is identical to its
 * own name.
 */
package app.conversation

/**
 * Origin of a conversation.
 */
enum class ConversationOrigin(val origin: String) {
    SERVICE("SERVICE"),
    CUSTOMER_SERVICE("CUSTOMER_SERVICE"),
    SERVICE_EMAIL("SERVICE_EMAIL"),
    DESIGN_SERVICES("DESIGN_SERVICES"),
    B2B_ENROLLMENT("B2B_ENROLLMENT"),
    DESIGN_SERVICES_LIVE_CHAT("DESIGN_SERVICES_LIVE_CHAT");
}
