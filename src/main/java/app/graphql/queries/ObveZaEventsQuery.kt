/*
 * Requests up to count events from the promotions obveZa list, with mobile assets off and page
 * index fixed at 0. The event's name comes back aliased as title, and count is a non-null Int to
 * match the Int32! variable.
 */
package app.graphql.queries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class ObveZaEventsQuery : GraphQlRequest, Serializable {

    private var count: Int

    constructor(count: Int) {
        this.count = count
    }

    override val query: String
        get() = """query obveZa(${'$'}count: Int32!) {
  promotions {
    obveZa(useMobileAssets: false, pageIndex: 0) {
      events(count: ${'$'}count) {
        id
        end_date
        url
        title: name
        badge_text
        imageId
        event_type
        hide_timer
      }
    }
  }
}
"""

    override val hash: String
        get() = "4af9de9526ae79aeb32af4131a6c3235"
}
