// Part of the shop server's stand-in (see ShopServer): the signed-in customer's orders, which my orders pages through
// (the search orders query: the customer's purchases as orders, newest first, `limit` of them after the `offset`
// position, each with its item: the product's name, image and the purchase's status), and the item's current status
// and customer actions, which the list asks for each item it shows, and the item's detail (its product with its maker and price,
// quantity, status and order) that an order row opens. A request with no session gets a GraphQL error.
package shopserver

internal object OrdersEndpoints : Endpoints {

    const val SEARCH_ORDERS_QUERY = "ea809e0ea14c35835a1654bb1c164e2d"
    const val CURRENT_STATUS_QUERY = "880936b599c65c4a6a7ac25d31faba5a"
    const val CUSTOMER_ACTIONS_QUERY = "bcfddeac45ebed7b6a45c9e8cbf61f71"
    const val ORDER_ITEM_DETAILS_QUERY = "433881564e0c6e600fa48754d722c401"

    override fun register(routes: Routes) {
        routes.graphql(SEARCH_ORDERS_QUERY) { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
                ?: return@graphql ShopResponse.graphqlErrors("Not signed in")
            val purchases = customer.purchases.sortedByDescending { it.placed }
            val offset = request.variables.get("offset")?.asString?.toIntOrNull() ?: 0
            val limit = request.variables.get("limit")?.asInt ?: purchases.size
            val page = purchases.drop(offset).take(limit)
            ShopResponse.graphql(customerData("searchOrders", mapOf(
                "totalCount" to purchases.size,
                "edges" to page.map { mapOf("node" to order(it)) }
            )))
        }
        routes.graphql(CURRENT_STATUS_QUERY) { request ->
            val item = purchaseOf(request) ?: return@graphql ShopResponse.graphqlErrors("No such order item")
            ShopResponse.graphql(customerData("orderItem", mapOf("id" to item.orderId, "currentStatus" to null)))
        }
        routes.graphql(CUSTOMER_ACTIONS_QUERY) { request ->
            val item = purchaseOf(request) ?: return@graphql ShopResponse.graphqlErrors("No such order item")
            ShopResponse.graphql(customerData("orderItem", mapOf("id" to item.orderId, "customerActions" to emptyList<Any>())))
        }
        routes.graphql(ORDER_ITEM_DETAILS_QUERY) { request ->
            val item = purchaseOf(request) ?: return@graphql ShopResponse.graphqlErrors("No such order item")
            val product = ShopServer.state.product(item.sku)
            val detail = orderItem(item) + mapOf("customerActions" to emptyList<Any>(),
                "itemProduct" to product?.let { mapOf("name" to it.name, "displaySKU" to it.sku, "imageId" to it.imageId.toString(),
                    "unitPrice" to it.price, "manufacturer" to mapOf("name" to it.brand)) },
                "order" to mapOf("id" to item.orderId, "completeDate" to item.placed, "totalOrderItemCount" to 1))
            ShopResponse.graphql(customerData("orderItem", detail))
        }
    }

    /** The signed-in customer's purchase whose item the request names (`orderItemId` or `id`); null for any other. */
    private fun purchaseOf(request: ShopRequest): Purchase? {
        val id = (request.variables.get("orderItemId") ?: request.variables.get("id"))?.asLong ?: return null
        return AccountEndpoints.signedInCustomer(request)?.purchases?.firstOrNull { it.orderId == id }
    }

    private fun customerData(field: String, value: Any?): Map<String, Any?> =
        mapOf("me" to mapOf("customer" to mapOf(field to value)))

    /** An order of one item: the purchase, its product's name and image, and the purchase's status. */
    private fun order(purchase: Purchase): Map<String, Any?> = mapOf(
        "id" to purchase.orderId,
        "completeDate" to purchase.placed,
        "totalOrderItemCount" to 1,
        "searchOrderItems" to mapOf("totalCount" to 1, "edges" to listOf(mapOf("node" to orderItem(purchase))))
    )

    /** The order's one item: the purchase's product (name, sku, image), its quantity and status. */
    private fun orderItem(purchase: Purchase): Map<String, Any?> {
        val product = ShopServer.state.product(purchase.sku)
        return mapOf(
            "__typename" to "Order_Item",
            "id" to purchase.orderId,
            "orderId" to purchase.orderId,
            "productName" to (product?.name ?: purchase.sku),
            "productDisplaySKU" to purchase.sku,
            "productImageID" to product?.imageId,
            "quantity" to 1,
            "myOrdersStatus" to purchase.status
        )
    }
}
