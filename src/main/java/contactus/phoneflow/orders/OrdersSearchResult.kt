/*
 * Gson target for an orders search, split into in-progress and past orders. The setters are
 * private, so Gson fills the fields, and each field stays null when its key is absent.
 */
package contactus.phoneflow.orders

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.SearchConnection
import com.eldaza.myaccount.common.network.response.OrderItem

class OrdersSearchResult {

    @SerializedName("inProgress")
    var inProgress: SearchConnection<OrderItem>? = null
        private set

    @SerializedName("pastOrders")
    var pastOrders: SearchConnection<OrderItem>? = null
        private set
}
