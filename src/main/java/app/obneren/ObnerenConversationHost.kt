/*
 * Exposes a ConversationView as Rx streams. setConversationInfo pushes a ConversationInfo to
 * observeConversation subscribers, and start pushes Unit to observeDismiss subscribers.
 * formatMessage and subject supply the chat page path and its query string.
 */
package app.obneren

import app.conversation.ConversationChannel
import app.conversation.ConversationInfo
import app.conversation.ConversationOrigin
import app.conversation.ConversationView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ObnerenConversationHost : ConversationView {

    /**
     * A PublishSubject replays nothing, so a subscriber only sees items emitted after it
     * subscribes.
     */
    private val obnerenStartConversation = PublishSubject.create<ConversationInfo?>()
    private val obnerenEndConversation = PublishSubject.create<Unit?>()

    override fun start() {
        obnerenEndConversation.onNext(Unit)
    }

    override fun setConversationInfo(conversationOrigin: ConversationOrigin, conversationChannel: ConversationChannel) {
        obnerenStartConversation.onNext(ConversationInfo(conversationOrigin, conversationChannel))
    }

    override fun observeConversation(): Observable<ConversationInfo?> {
        // hide() stops callers from casting back to the subject and emitting into it.
        return obnerenStartConversation.hide()
    }

    override fun observeDismiss(): Observable<Unit?> {
        return obnerenEndConversation.hide()
    }

    override fun formatMessage(baseUrl: String?): String {
        // A null baseUrl is rendered by the template as the text "null" followed by the path.
        return "$baseUrl$OBNEREN_WEBVIEW_PATH"
    }

    /**
     * Returns the query string, which starts with "?" and is ready to append to a URL.
     */
    override val subject: String
        get() = OBNEREN_WEBVIEW_URL_PARAMS

    companion object {
        private const val OBNEREN_WEBVIEW_URL_PARAMS = "?ft_override_obneren_portus_load_balancer=OFF&ft_override_obneren_test_mode=ON"
        private const val OBNEREN_WEBVIEW_PATH = "/v/service/chat/index"
    }

}
