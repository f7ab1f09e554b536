/*
 * Gson payload pairing a prescreen id with an integer response, serialized as prescreen_id and
 * response.
 */
package app.prescreen.model

import com.google.gson.annotations.SerializedName

class PrescreenAnswer internal constructor(@SerializedName("prescreen_id")
                                           private val prescreenId: Long, @SerializedName("response")
                                           private val response: Int) {
    companion object {
    }
}
