/*
 * Writes a tracking request as a JSON object holding batchTimeStamp and an events array, and hands
 * each event back to the Gson context.
 */
package com.eldaza.scribe.android.network

import app.scribe.network.ScribeTrackingRequest
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ScribeTrackingRequestAdapter : JsonSerializer<Any> {
    override fun serialize(
        src: Any?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A src of any other type throws here, and a null src passes the cast but fails on the
        // non-null assertion below.
        val request = src as ScribeTrackingRequest?

        return if (typeOfSrc != null && context != null) {
            JsonObject().apply {
                addProperty("batchTimeStamp", request!!.batchTimestamp)
                // A null events list leaves out the events key, while an empty list writes an
                // empty array.
                request.events?.let { inEvents ->
                    JsonArray().apply {
                        inEvents.forEach { event ->
                            // serialized through the context's Gson so each event keeps its own runtime type
                            add(context.serialize(event))
                        }
                    }.also {
                        add("events", it)
                    }
                }
            }
        } else {
            JsonObject()
        }
    }
}
