/*
 * Maps the ugcInfo block: a name and a url.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

class UgcInfo {
    @SerializedName("name")
    val name: String? = null
    @SerializedName("url")
    val url: String? = null
}
