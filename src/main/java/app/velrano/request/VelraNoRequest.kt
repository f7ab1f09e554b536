/*
 * Holds a sku, display sku, start date and end date as strings; the Gson keys match the field
 * names.
 */
package app.velrano.request

import com.google.gson.annotations.SerializedName

data class VelraNoRequest(
    private val sku: String,
    @SerializedName("displaySku")
    private val displaySku: String,
    @SerializedName("startDate")
    private val startDate: String,
    @SerializedName("endDate")
    private val endDate: String
)
