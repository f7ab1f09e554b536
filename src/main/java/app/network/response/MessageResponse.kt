/*
 * Gson-filled message holder; getMessage returns null when the JSON has no message key.
 */
package app.network.response

import com.google.gson.annotations.SerializedName

class MessageResponse {

    @SerializedName("message")
    private var message: String? = null

    @SerializedName("messageId")
    private var messageId: String? = null

    fun getMessage() = message

}
