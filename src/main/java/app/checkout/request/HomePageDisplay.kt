/*
 * Gson-serialized request body carrying a solr_events field that defaults to 1.
 */
package app.checkout.request

import com.google.gson.annotations.SerializedName

data class HomePageDisplay(
    @SerializedName("solr_events")
    private val solrEvents: Int = 1
)
