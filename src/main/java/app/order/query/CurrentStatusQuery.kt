/*
 * Describes one GraphQL operation that reads the current-status date fields of a single order item
 * under me.customer, chosen by the id given to the constructor.
 */
package app.order.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class CurrentStatusQuery(
    private val orderItemId: Long
): GraphQlRequest, Serializable {

    /**
     * ${'$'} puts a literal dollar sign into the raw string, so $orderItemId reaches the server as
     * a GraphQL variable and is not read as a Kotlin template.
     */
    override val query: String
        get() = """query CurrentStatus(${'$'}orderItemId: Int64!) {
  me {
    customer {
      orderItem(id:${'$'}orderItemId) {
        ...on Order_Item {
          currentStatus {
            date
            dateLabel
            dateShort
            dateLabelShort
          }
        }
      }
    }
  }
}"""

    override val hash: String
        get() = "880936b599c65c4a6a7ac25d31faba5a"

}
