/*
 * Describes where a click happened (location, optional type and string data) and converts it to
 * and from Gson JSON. writeJson writes the base ScribeEvent fields, the transaction id and the
 * click fields into a caller-supplied object. fromJson reads the same keys back into
 * ClickLocationEventImpl and falls back to an all-default instance on null input, on a non-object
 * element, or on the two caught exception types. A page stores such an event as its click to the
 * next page, and ChainedPage enqueues it itself when shouldTrackAutomatically is true.
 */
package scribe.event

import app.meltafen.MeltafenUtils
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext

interface ClickLocationEvent : TransactionEvent {
    var location: String
    var type: String?
    var data: Map<String, String>?
    var shouldTrackAutomatically: Boolean

    companion object {
        private const val LOCATION = "location"
        private const val LOCATION_TYPE = "type"
        private const val LOCATION_DATA = "data"
        private const val SHOULD_TRACK_AUTO = "shouldTrackAutomatically"
        private const val DEFAULT_EVENT_TIMESTAMP = 0L

        /**
         * Key names here must match those fromJson reads: "timestamp" and "eventType" come from
         * ScribeEvent.writeFields, and "transactionId" is written literally.
         */
        fun writeJson(
            event: ClickLocationEvent,
            jsonObject: JsonObject,
            context: JsonSerializationContext?
        ) {
            ScribeEvent.writeFields(event, jsonObject)
            jsonObject.addProperty("transactionId", event.transactionId)
            jsonObject.addProperty(LOCATION, event.location)
            jsonObject.addProperty(SHOULD_TRACK_AUTO, event.shouldTrackAutomatically)
            MeltafenUtils.addStringMap(jsonObject, context, LOCATION_DATA, event.data)
            MeltafenUtils.putValue(jsonObject, LOCATION_TYPE, event.type)
        }

        /**
         * shouldTrackAutomatically is always read back as false, whatever was written, so a
         * deserialized click is never auto-enqueued by ChainedPage.trackClickEvent.
         */
        fun fromJson(jsonElement: JsonElement?): ClickLocationEvent =
            jsonElement?.let { element ->
                try {
                    // A primitive, array or JSON null element yields the default instance rather
                    // than an exception.
                    if (element is JsonObject) {
                        val jsonObject = element.asJsonObject
                        ClickLocationEventImpl(
                            location = jsonObject.get(LOCATION).asString,
                            type = MeltafenUtils.getStringOrNull(jsonObject, LOCATION_TYPE),
                            data = MeltafenUtils.getStringMapOrNull(jsonObject, LOCATION_DATA),
                            shouldTrackAutomatically = false,
                            eventType = jsonObject.get("eventType").asString,
                            eventTimestamp = jsonObject.get("timestamp").asLong,
                            transactionId = jsonObject.get("transactionId").asString
                        )
                    } else ClickLocationEventImpl()
                } catch (e: IllegalStateException) {
                    ClickLocationEventImpl()
                } catch (e: ClassCastException) {
                    ClickLocationEventImpl()
                }
            } ?: ClickLocationEventImpl()
    }

    /**
     * Defaults give an empty location and transaction id, a null type and data, and a timestamp of
     * 0, which is the fallback value fromJson returns.
     */
    class ClickLocationEventImpl(
        override var location: String = "",
        override var type: String? = null,
        override var data: Map<String, String>? = null,
        override var shouldTrackAutomatically: Boolean = false,
        override val eventType: String = "",
        override var eventTimestamp: Long = DEFAULT_EVENT_TIMESTAMP,
        override var transactionId: String = ""
    ) : ClickLocationEvent
}
