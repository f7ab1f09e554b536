/*
 * Gson model for a GraphQL reply that holds a whole order item at the path data, me, customer,
 * orderItem; each level is nullable and stays null when its key is missing.
 */
package com.eldaza.myaccount.core.itemdetail.network.response

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.eldaza.myaccount.common.network.response.OrderItem

class OrderItemDetailsResponse : BaseGraphQLResponse() {
	@SerializedName("data")
	val data: Data? = null

	class Data {
		@SerializedName("me")
		val me: Me? = null
	}

	class Me {
		@SerializedName("customer")
		val customer: Customer? = null
	}

	class Customer {
		@SerializedName("orderItem")
		val orderItem: OrderItem? = null
	}
}
