/*
 * Repository contract for the three Obneren requests. bindView supplies the interactor that
 * receives service responses, and clear drops the repository's subscriptions.
 */
package app.obneren

import app.auth.model.Customer
import app.mvp.ViperViewBinder

internal interface ObnerenRepository : ViperViewBinder<ObnerenInteractor2> {
    fun requestObnerenService(channel: String, conversationOrigin: String)
    fun fetchConversationData(
        engine: ConversationEngine,
        customerDataModel: Customer,
        origin: String,
        callback: () -> Unit
    )
    fun endConversation(engine: ConversationEngine, conversationId: String)
    fun clear()
}
