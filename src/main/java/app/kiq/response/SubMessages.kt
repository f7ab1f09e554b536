package app.kiq.response

import com.google.gson.annotations.SerializedName as b

/**
 * Only message is non-null, while name may be absent.
 */
data class SubMessages(
    @b("name") val name: String?,
    @b("message") val message: Message

)
