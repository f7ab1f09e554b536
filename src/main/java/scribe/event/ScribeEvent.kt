package scribe.event

import com.google.gson.JsonObject

/**
 * Base contract for every tracked event: a fixed type string and a mutable timestamp.
 */
interface ScribeEvent {

    companion object {
        private const val EVENT_TYPE = "eventType"
        private const val EVENT_TIMESTAMP = "timestamp"

        /**
         * Reads only the "timestamp" key; eventType is a val and cannot be set here.
         */
        fun readTimestamp(event: ScribeEvent, jsonObject: JsonObject) {
            event.eventTimestamp = jsonObject.get(EVENT_TIMESTAMP).asLong
        }

        /**
         * Writes "timestamp" and "eventType", the keys ClickLocationEvent.fromJson reads back.
         */
        fun writeFields(scribeEvent: ScribeEvent, jsonObject: JsonObject) {
            jsonObject.addProperty(EVENT_TIMESTAMP, scribeEvent.eventTimestamp)
            jsonObject.addProperty(EVENT_TYPE, scribeEvent.eventType)
        }
    }

    val eventType: String
    var eventTimestamp: Long
}
