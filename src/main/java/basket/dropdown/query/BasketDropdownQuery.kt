/*
 * GraphQL request, with no variables, for the basket dropdown's items; its field nesting matches
 * PurchaseData, CustomerData, BasketItemsData and BasketItem in order.
 */
package basket.dropdown.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class BasketDropdownQuery : GraphQlRequest, Serializable {
    override val query: String
        get() = """query BasketDropdown {
  purchase {
    customer {
      basketDropdown {
        basket_items {
          displaySku
          is_warranty_service
          service_parent_op_id
        }
      }
    }
  }
}"""

    override val hash: String
        get() = "c34b3b4de9e8f119ee774bd79016b33c"
}
