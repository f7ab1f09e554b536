/*
 * Gson request body: the event list plus its creation time.
 */
package app.scribe.network

import scribe.event.ScribeEvent

@SuppressWarnings("unused")
class ScribeTrackingRequest {

    var events: List<ScribeEvent>? = null
    val batchTimestamp: Long = System.currentTimeMillis()
}
