package d.a.dailysales.model

import app.data.loader.key.RequestKey as RequestParams
import com.google.gson.annotations.SerializedName

class DailySalesHomePageParams : RequestParams {
    /**
     * This field is fixed at 1 for every instance and is not settable by callers.
     */
    @SerializedName("solr_events")
    private val solrEvents: Int = GET_SOLAR_EVENTS_DEFAULT

    /**
     * @return query map holding the solr_events value
     */
    fun toQueryMap(): Map<String, String> = mapOf(Pair("solr_events", solrEvents.toString()))

    // Every instance holds the same default value, so all share one hash code
    override fun hashCode(): Int = -1828217109

    companion object {
        private const val GET_SOLAR_EVENTS_DEFAULT = 1
    }
}
