// Part of the shop server's stand-in (see ShopServer): the signed-in customer's orders, which my orders pages through
// (the search orders query: the customer's purchases as orders, newest first, `limit` of them after the `offset`
// position, each with its item: the product's name, image and the purchase's status key; only the purchases that the
// `filter` (OR/AND of status conditions) and the `searchQuery` words match), the status counts of those purchases
// that the orders filter shows (the facet query), and the item's current status (its status label)
// and customer actions (an item on its way may confirm its delivery time), which the list asks for each item it shows, and the item's detail (its product with its maker and price,
// quantity, status, order, where it ships and the services booked with it) that an order row opens. A request with no session gets a GraphQL error.
package shopserver

import com.google.gson.JsonElement

internal object OrdersEndpoints : Endpoints {

    const val SEARCH_ORDERS_QUERY = "ea809e0ea14c35835a1654bb1c164e2d"
    const val CURRENT_STATUS_QUERY = "880936b599c65c4a6a7ac25d31faba5a"
    const val CUSTOMER_ACTIONS_QUERY = "bcfddeac45ebed7b6a45c9e8cbf61f71"
    const val ORDER_ITEM_DETAILS_QUERY = "433881564e0c6e600fa48754d722c401"
    const val ORDER_ITEM_FACETS_QUERY = "5198fd31a91fc2f74ec8e8c0c5143c90"

    override fun register(routes: Routes) {
        routes.graphql(SEARCH_ORDERS_QUERY) { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
                ?: return@graphql ShopResponse.graphqlErrors("Not signed in")
            val purchases = customer.purchases.sortedByDescending { it.placed }
                .filter { matches(it, request.variables.get("filter")) && matchesQuery(it, request) }
            val offset = request.variables.get("offset")?.asString?.toIntOrNull() ?: 0
            val limit = request.variables.get("limit")?.asInt ?: purchases.size
            val page = purchases.drop(offset).take(limit)
            ShopResponse.graphql(customerData("searchOrders", mapOf(
                "totalCount" to purchases.size,
                "edges" to page.map { mapOf("node" to order(it)) }
            )))
        }
        routes.graphql(ORDER_ITEM_FACETS_QUERY) { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
                ?: return@graphql ShopResponse.graphqlErrors("Not signed in")
            val found = customer.purchases.filter { matchesQuery(it, request) }
            val facets = request.variables.getAsJsonArray("facetFields")?.map { it.asString }.orEmpty()
                .filter { it == STATUS_FIELD }.map { field ->
                    mapOf("field" to field, "values" to found.groupingBy { it.myOrdersStatus }.eachCount()
                        .map { (value, count) -> mapOf("value" to value, "count" to count) })
                }
            ShopResponse.graphql(customerData("searchOrderItems", mapOf("totalCount" to found.size, "facetFields" to facets)))
        }
        routes.graphql(CURRENT_STATUS_QUERY) { request ->
            val item = purchaseOf(request) ?: return@graphql ShopResponse.graphqlErrors("No such order item")
            ShopResponse.graphql(customerData("orderItem", mapOf("id" to item.orderId,
                "currentStatus" to mapOf("dateLabelShort" to item.status, "dateLabel" to item.status))))
        }
        routes.graphql(CUSTOMER_ACTIONS_QUERY) { request ->
            val item = purchaseOf(request) ?: return@graphql ShopResponse.graphqlErrors("No such order item")
            ShopResponse.graphql(customerData("orderItem", mapOf("id" to item.orderId, "customerActions" to customerActions(item))))
        }
        routes.graphql(ORDER_ITEM_DETAILS_QUERY) { request ->
            val item = purchaseOf(request) ?: return@graphql ShopResponse.graphqlErrors("No such order item")
            val product = ShopServer.state.product(item.sku)
            val detail = orderItem(item) + mapOf("customerActions" to customerActions(item), "purchaseOrderNumber" to item.orderId,
                "itemProduct" to product?.let { mapOf("name" to it.name, "displaySKU" to it.sku, "imageId" to it.imageId.toString(),
                    "unitPrice" to it.price, "manufacturer" to mapOf("name" to it.brand)) },
                "order" to mapOf("id" to item.orderId, "completeDate" to item.placed, "totalOrderItemCount" to 1),
                "processStatusResourceValue" to item.status, "shippingDetails" to shipping(),
                "childOrderItems" to item.services.map { service(item, it) })
            ShopResponse.graphql(customerData("orderItem", detail))
        }
    }

    private const val STATUS_FIELD = "myOrdersStatus"

    /**
     * Whether the purchase meets a search filter: `OR`/`AND` of conditions, each a `field` (only the status key is
     * indexed here), a `value` and an optional `operator` (`notEqual`); no filter meets every purchase.
     */
    private fun matches(purchase: Purchase, filter: JsonElement?): Boolean {
        if (filter == null || !filter.isJsonObject) return true
        val f = filter.asJsonObject
        f.getAsJsonArray("OR")?.let { any -> return any.any { matches(purchase, it) } }
        f.getAsJsonArray("AND")?.let { all -> return all.all { matches(purchase, it) } }
        if (f.get("field")?.asString != STATUS_FIELD) return false
        val equal = purchase.myOrdersStatus == f.get("value")?.asString
        return if (f.get("operator")?.asString == "notEqual") !equal else equal
    }

    /** Whether every word of the request's `searchQuery` is in the purchased product's name (no words: every purchase). */
    private fun matchesQuery(purchase: Purchase, request: ShopRequest): Boolean {
        val name = ShopServer.state.product(purchase.sku)?.name ?: purchase.sku
        val words = request.variables.get("searchQuery")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            .split(' ').filter { it.isNotBlank() }
        return words.all { name.contains(it, ignoreCase = true) }
    }

    /** The signed-in customer's purchase whose item the request names (`orderItemId` or `id`); null for any other. */
    private fun purchaseOf(request: ShopRequest): Purchase? {
        val id = (request.variables.get("orderItemId") ?: request.variables.get("id"))?.asLong ?: return null
        return AccountEndpoints.signedInCustomer(request)?.purchases?.firstOrNull { it.orderId == id }
    }

    /** A service booked with the purchase, as a child item of it: its name, provider and appointment window. */
    private fun service(purchase: Purchase, service: BookedService): Map<String, Any?> = mapOf(
        "__typename" to "Service_Item", "id" to service.orderItemId, "orderId" to purchase.orderId,
        "itemProduct" to mapOf("name" to service.name, "manufacturer" to mapOf("name" to service.provider)),
        "serviceBooking" to mapOf("scheduledStartWindow" to mapOf("startDateTime" to service.windowStart, "endDateTime" to service.windowEnd)))

    /** Where the customer's orders ship: the address book's selected address. */
    private fun shipping(): Map<String, Any?> {
        val state = ShopServer.state
        val address = state.addresses.firstOrNull { it.selected } ?: return emptyMap()
        return mapOf("destinationAddress" to mapOf("fullName" to address.fullName, "addressLineOne" to address.address1,
            "addressLineTwo" to address.address2, "city" to address.city, "postalCode" to address.postalCode,
            "state" to state.states.firstOrNull { it.id == address.stateId }?.shortName, "country" to "US",
            "recipientPhone" to address.phone))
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

    /**
     * What the customer may do with the item: an item still on its way may have its delivery time confirmed, the
     * action carrying the item's purchase order (one a purchase here: its order id) encoded; a delivered one, nothing.
     */
    private fun customerActions(purchase: Purchase): List<Map<String, Any?>> =
        if (purchase.myOrdersStatus != "inProgress") emptyList()
        else listOf(mapOf("__typename" to "Confirm_Delivery_Time", "isEligible" to true,
            "r" to java.util.Base64.getUrlEncoder().encodeToString(purchase.orderId.toString().toByteArray())))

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
            STATUS_FIELD to purchase.myOrdersStatus
        )
    }
}
