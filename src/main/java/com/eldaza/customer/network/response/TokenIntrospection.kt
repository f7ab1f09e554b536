/*
 * Holds a token introspection reply parsed by Gson: the active flag, plus a private message with a
 * code and text.
 */
package com.eldaza.customer.network.response

import com.google.gson.annotations.SerializedName
import app.catalog.models.BrowseSimpleResponse

class TokenIntrospection : BrowseSimpleResponse {
    @SerializedName("active")
    var active: Boolean? = null

    /**
     * Without SerializedName, Gson maps this field to the JSON key messages.
     */
    private val messages: Message? = null

    class Message {
        @SerializedName("code")
        private val code: Int? = null
        @SerializedName("message")
        private val message: String? = null
    }
}
