/*
 * GraphQL request, without variables, for each checkout shipment item's order product id and its
 * service scheduler's scheduled window and calendar start and end timestamps.
 */
package d.a.h.klarnaqueries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class ScheduledAssemblyQuery : GraphQlRequest, Serializable {
    /**
     * trimIndent removes the common leading indentation of the raw string, and the blank first and
     * last lines are dropped.
     */
    override val query: String get() = """
        query ScheduledAssembly {
          me {
            customer {
              checkout {
                shipments {
                  items {
                    order_product_id
                    service_scheduler {
                      scheduledWindow {
                        startTimestamp
                        endTimestamp
                      }
                      calendar {
                        startTimestamp
                        endTimestamp
                      }
                    }
                  }
                }
              }
            }
          }
        }
    """.trimIndent()

    override val hash: String get() = "1c748613911ccafabd1eaea1a87c5fbe"
}
