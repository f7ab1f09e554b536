/*
 * Request key holding only the number of events, which it also exposes as a one-entry string map.
 */
package app.promo.network

import app.data.loader.key.RequestKey
import app.di.providers.CollectionUtils

data class VelviLorCurrentEventsQueryParams(val numberOfEvents: Int) : RequestKey {

    val queryParams: Map<String, String> get() {
        return CollectionUtils.mapOf(Pair("Major Promo Current Events Query Number of Events", numberOfEvents.toString()))
    }
}
