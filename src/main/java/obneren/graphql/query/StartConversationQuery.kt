/*
 * Describes the start-conversation GraphQL mutation and holds the values for its five variables.
 */
package obneren.graphql.query

import app.graphql.input.GraphQlRequest as GraphQLQuery
import java.io.Serializable

/**
 * Engine and origin are typed Any, so callers may pass an object rather than a string. The name
 * fields are nullable to match the optional String variables in the mutation.
 */
class StartConversationQuery(
  private var chatEngineType: Any,
  private var customerId: String,
  private var origin: Any,
  private var customerFirstName: String?,
  private var customerLastName: String?
) : GraphQLQuery, Serializable {
  /**
   * The selection returns three ids for the new conversation. Only the two name variables lack !,
   * so the server accepts them as null.
   */
  override val query: String
    get() = """mutation wayCommStartConversationV2(${'$'}chatEngineType: ChatEngineTypeEnum!, ${'$'}customerId: String!, ${'$'}origin: ObnerenOriginEnum!, ${'$'}customerFirstName: String, ${'$'}customerLastName: String) {
    obneren {
        startConversationV2(chatEngineType: ${'$'}chatEngineType, customerId: ${'$'}customerId, origin: ${'$'}origin, customerFirstName: ${'$'}customerFirstName, customerLastName: ${'$'}customerLastName) {
            conversationId
            obnerenConversationQueueId
            obnerenConversationId
        }
    }
}"""

  override val hash: String get() = "4eeb70b4f446a803c99c6d0ed5305387"
}
