/*
 * Identifies an event browse request; toQueryParams turns the event id into the one-entry map that
 * the getter's error transformer receives.
 */
package d.a.q.a.params

import app.di.providers.CollectionUtils
import app.data.loader.key.RequestKey

/**
 * As a data class, equality includes the private transactionId, so two values with equal eventIds
 * but different transaction ids are unequal.
 */
data class EventBrowseRequestParams(
    val eventId: Long,
    private val transactionId: String
) : RequestKey {
    fun toQueryParams(): Map<String, String> =
        CollectionUtils.singletonMap(
            Pair("eventid", eventId.toString())
        )
}
