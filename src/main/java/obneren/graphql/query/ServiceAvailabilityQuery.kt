/*
 * Describes the service-availability GraphQL query as fixed text plus a fixed hash.
 */
package obneren.graphql.query

import app.graphql.input.GraphQlRequest as GraphQLQuery
import java.io.Serializable

class ServiceAvailabilityQuery(
  private var channel: Any,
  private var conversationOrigin: Any
) : GraphQLQuery, Serializable {
  /**
   * One round trip reads three fields. The alias returns isAvailable under the name
   * isServiceAvailable, and both variables are non-null enums (!).
   */
  override val query: String
    get() = """query GetObnerenWebviewService(${'$'}channel: ObnerenChannelEnum!, ${'$'}conversationOrigin: ObnerenOriginEnum!) {
    obneren {
        isServiceAvailable: isAvailable(channel: ${'$'}channel)
        appWebViewLoadUrl
        isAtCapacity(conversationOrigin: ${'$'}conversationOrigin)
    }
}"""

  override val hash: String get() = "4689769147865b3bb1d34c8140f79fbf"
}
