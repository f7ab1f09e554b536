/*
 * User-generated content source, given as a url and a name.
 */
package homepage.models

import com.google.gson.annotations.SerializedName

class UgcInfo {
    @SerializedName("url")
    val url: String? = null

    @SerializedName("name")
    val name: String? = null
}
