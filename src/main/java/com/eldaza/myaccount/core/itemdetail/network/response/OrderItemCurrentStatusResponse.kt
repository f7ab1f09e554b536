/*
 * Gson model for a GraphQL reply that holds one order item's current status at the path data, me,
 * customer, orderItem, currentStatus. Every level is nullable and stays null when its key is
 * absent, so callers null-check each step.
 */
package com.eldaza.myaccount.core.itemdetail.network.response

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.eldaza.myaccount.common.network.response.CurrentStatus

class OrderItemCurrentStatusResponse : BaseGraphQLResponse() {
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
		val orderItem: OrderItemHolder? = null
	}

	class OrderItemHolder {
		@SerializedName("currentStatus")
		val currentStatus: CurrentStatus? = null
	}
}
