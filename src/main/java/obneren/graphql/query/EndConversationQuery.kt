/*
 * Describes the end-conversation GraphQL mutation as its text plus a fixed hash, which the
 * requester sends alongside it.
 */
package obneren.graphql.query

import app.graphql.input.GraphQlRequest as GraphQLQuery
import java.io.Serializable

class EndConversationQuery(
    private var chatEngineType: Any,
    private var conversationId: String
) : GraphQLQuery, Serializable {
    /**
     * ${'$'} emits a literal dollar sign, because a bare $ in a Kotlin raw string would start a
     * template.
     */
    override val query: String
        get() = """mutation endWayCommConversationRequest(${'$'}chatEngineType: ChatEngineTypeEnum!, ${'$'}conversationId: String!) {
    obneren {
        endConversation(chatEngineType: ${'$'}chatEngineType, conversationId: ${'$'}conversationId)
    }
}"""

    override val hash: String get() = "e863f2e1116b2ad6abf352b73682e565"
}
