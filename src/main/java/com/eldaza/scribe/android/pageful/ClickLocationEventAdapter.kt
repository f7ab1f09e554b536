/*
 * Reads and writes click location events with Gson, overriding the parent's registry-based path.
 * Deserializing builds a LocationEventImpl straight from the JSON keys. It falls back to a default
 * instance when the input is null, is not an object, or fails with one of the caught exception
 * types. Serializing delegates to ClickLocationEvent.writeJson and returns an empty object on
 * missing input or any error.
 */
package com.eldaza.scribe.android.pageful

import app.meltafen.MeltafenUtils
import scribe.event.ClickLocationEvent
import scribe.event.ScribeEvent
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.eldaza.scribe.android.adapter.ScribeEventTypesAdapter
import java.lang.reflect.Type

class ClickLocationEventAdapter<E : ClickLocationEvent> : ScribeEventTypesAdapter<ScribeEvent>() {

    /**
     * Plain mutable holder used for every result of deserialize; its defaults are what the
     * fallback paths return.
     */
    class LocationEventImpl(
        override var location: String = "",
        override var type: String? = null,
        override var data: Map<String, String>? = null,
        override var shouldTrackAutomatically: Boolean = false,
        override val eventType: String = "",
        override var eventTimestamp: Long = 0L,
        override var transactionId: String = ""
    ) : ClickLocationEvent


    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ScribeEvent {
        if (json == null) {
            return LocationEventImpl()
        }
        try {
            return if (json is JsonObject) {
                val obj = json
                // The timestamp comes from the timestamp key, and shouldTrackAutomatically is not
                // read, so it stays false.
                LocationEventImpl(
                    location = obj["location"].asString,
                    eventType = obj["eventType"].asString,
                    type = obj["type"]?.asString,
                    data = MeltafenUtils.getStringMapOrNull(obj, "data"),
                    eventTimestamp = obj["timestamp"].asLong,
                    transactionId = obj["transactionId"].asString
                )
            } else LocationEventImpl()
        } catch (ex: IllegalStateException) {
            return LocationEventImpl()
        } catch (ex: ClassCastException) {
            return LocationEventImpl()
        }
    }

    override fun serialize(src: ScribeEvent?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        if (src == null || typeOfSrc == null || context == null || src !is ClickLocationEvent) {
            return JsonObject()
        }
        var toJson: JsonObject

        try {
            toJson = JsonObject()
            ClickLocationEvent.writeJson(src, toJson, context)
        } catch (ex: Exception) {
            toJson = JsonObject()
        }

        return toJson
    }
}
