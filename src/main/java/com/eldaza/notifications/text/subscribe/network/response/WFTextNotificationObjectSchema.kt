/*
 * Gson model of a text-notification subscription reply; each field reads from either its
 * snake_case or camelCase JSON key, and the class is a BrowseSimpleResponse.
 */
package com.eldaza.notifications.text.subscribe.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

data class WFTextNotificationObjectSchema(
    @SerializedName(value = "is_subscribed", alternate = ["isSubscribed"])
    val isSubscribed: Boolean,
    @SerializedName(value = "customer_phone_number", alternate = ["customerPhoneNumber"])
    val customerPhoneNumber: Long
) : BrowseSimpleResponse
