/*
 * A Serializable trait that holds a name and a derived B2B flag.
 */
package app.catalog.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MaterialTrait : Serializable {
    val name: String? = null

    @SerializedName("is_b2b_only")
    private val isB2BOnly: String? = null

    /**
     * A value of "1" gives false, while "0", any other string or null gives true.
     */
    val isNotB2BOnly: Boolean
        get() = !isB2BOnly.equals("1")
}
