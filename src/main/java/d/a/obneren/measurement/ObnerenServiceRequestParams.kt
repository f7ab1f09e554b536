/*
 * Holds the two origin strings for the service-availability request and exposes them as a labelled
 * map for error reporting.
 */
package d.a.obneren.measurement

import app.data.loader.key.RequestKey

data class ObnerenServiceRequestParams(val conversationOrigin: String, val serviceOrigin: String) :
    RequestKey {
    val queryParamsMapForInfusingExceptions: Map<String, String>
        get() = mapOf(
            "conversation origin" to conversationOrigin,
            "service origin" to serviceOrigin
        )
}
