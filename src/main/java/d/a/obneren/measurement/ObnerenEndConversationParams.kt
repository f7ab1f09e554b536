/*
 * Carries the engine and conversation id for ending a conversation, plus a labelled two-entry map
 * of them that EndConversationRequester hands to its error transformer.
 */
package d.a.obneren.measurement

import app.data.loader.key.RequestKey
import app.obneren.ConversationEngine

data class ObnerenEndConversationParams(
  val chatEngineType: ConversationEngine,
  val conversationId: String
) : RequestKey {
  val queryParamsMapForInfusingExceptions: Map<String, String>
    get() {
      val engineType = chatEngineType.engineType
      val conversationId = conversationId
      return mapOf(
          "chat engine type" to engineType,
          "conversation id" to conversationId
      )
    }
}
