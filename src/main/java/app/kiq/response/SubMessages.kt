/*
 * Pairs a nullable name with a Message, both read by Gson from JSON.
 */
package app.kiq.response

import com.google.gson.annotations.SerializedName

data class SubMessages(
    @SerializedName("name") val name: String?,
    @SerializedName("message") val message: Message

)
