/*
 * Supplies a fixed GraphQL request that reads the store id and its service calling hours, each
 * with a start time, an end time and an open flag.
 */
package app.order.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class CallingHoursQuery() : GraphQlRequest, Serializable {

    override val hash: String get() = "0add74775d68e6285249f5baba557a61"

    override val query: String get() = """query getCallingHoursQuery {
  environment {
    store {
      id
      serviceCallingHours {
        startTime
        endTime
        isOpen
      }
    }
  }
}
"""
}
