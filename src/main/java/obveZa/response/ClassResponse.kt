/*
 * Gson model for a class entry; only browse is public, and all three values default to null.
 */
package obveZa.response

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.Browse

data class ClassResponse(
    @SerializedName("id") private val id: Int? = null,
    @SerializedName("name") private val name: String? = null,
    @SerializedName("browse") val browse: Browse? = null,
)
