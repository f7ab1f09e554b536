/*
 * A request key for the limited-time sales feed whose single field, 1 by default, is sent as
 * solr_events.
 */
package d.a.b5.t.limitedtime

import app.data.loader.key.RequestKey

class SolrEventsParam : RequestKey {

    companion object {
        private const val GET_SOLAR_EVENTS_DEFAULT = 1
    }

    @com.google.gson.annotations.SerializedName("solr_events")
    private val solrEvents: Int = GET_SOLAR_EVENTS_DEFAULT

    /**
     * With the default value, this returns a map of solr_events to "1".
     */
    fun toParams(): Map<String, String> {
        val solrEventsValue = solrEvents.toString()
        return mapOf("solr_events" to solrEventsValue)
    }

    override fun hashCode(): Int {
        return solrEvents.hashCode()
    }
}
