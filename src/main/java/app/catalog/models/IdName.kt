/*
 * Gson fills this id and name pair, both nullable and private.
 */
package app.catalog.models

import com.google.gson.annotations.SerializedName

class IdName {
    @SerializedName("id")
    private val id: Long? = null

    @SerializedName("name")
    private val name: String? = null
}
