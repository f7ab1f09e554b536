/*
 * Defines a fixed GraphQL request that asks for the customer's basket dropdown items, including
 * each item's SKU, quantity, selected options and whether it is a warranty service tied to a
 * parent item.
 */
package app.basket.query

import app.graphql.input.GraphQlRequest
import org.intellij.lang.annotations.Language
import java.io.Serializable

class BasketItemsQuery : GraphQlRequest, Serializable {
    /**
     * Returns the same constant string on every read, with no variables or other input.
     */
    override val hash: String get() = "d8b4897bfbbed764b540a26c55d05f1e"

    @get:Language("GraphQL")
    override val query: String get() =
            """query BasketItems {
    purchase {
        customer {
            basketDropdown {
                basket_items {
                    displaySku
                    order_product_id
                    selected_product_options
                    is_warranty_service
                    service_parent_op_id
                    quantity
                }
            }
        }
    }
}"""
}
