/*
 * Gson model of one colour option for a product attribute; properties default to empty values or
 * false, and colorCodes may hold several codes.
 */
package app.commerce.models

import com.google.gson.annotations.SerializedName

data class AttributeOptionColor(

    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("active")
    val active: Boolean = false,
    @SerializedName("colorCodes")
    val colorCodes: List<String> = listOf(),
    @SerializedName("filterPageURL")
    val filterPageURL: String = ""
)
