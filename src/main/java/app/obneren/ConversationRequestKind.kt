/*
 * Three singleton request kinds, one per repository request, passed into that request's
 * ContextualInfo.
 */
package app.obneren

internal sealed class ConversationRequestKind {
    object ServiceQueryType : ConversationRequestKind()
    object ConversationDataType : ConversationRequestKind()
    object EndConversationType : ConversationRequestKind()
}
