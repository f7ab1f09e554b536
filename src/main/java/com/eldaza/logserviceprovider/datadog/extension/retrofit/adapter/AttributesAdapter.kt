/*
 * Builds an Attributes model from a Gson JSON object by reading status, service, tags, timestamp,
 * message, type and id. A missing field becomes an empty string, and missing tags become an empty
 * list.
 */
package com.eldaza.logserviceprovider.datadog.extension.retrofit.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.logs.response.Attributes
import java.lang.reflect.Type

/** Custom adapter class for handling JSON deserialization of [Attributes] model **/
internal class AttributesAdapter: JsonDeserializer<Attributes?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Attributes? {
        // Returns null if the JSON, the target type or the context is missing.
        if (json != null && typeOfT != null && context != null) {
            // Input that is not a JSON object gives null here. Every field below then falls back
            // to its empty default.
            val attributes = (json as? JsonObject)?.asJsonObject

            // Tags are read by index from the "tags" array. For example, ["a","b"] gives
            // ArrayList("a","b").
            return Attributes(
                status = attributes?.get("status")?.asString ?: "",
                service = attributes?.get("service")?.asString ?: "",
                tags = (0 until (attributes?.get("tags")?.asJsonArray?.size() ?: 0)).mapNotNull { tagIndex ->
                    attributes?.get("tags")?.asJsonArray?.get(tagIndex)?.asString
                }.toCollection(ArrayList()),
                timestamp = attributes?.get("timestamp")?.asString ?: "",
                message = attributes?.get("message")?.asString ?: "",
                type = attributes?.get("type")?.asString ?: "",
                id = attributes?.get("id")?.asString ?: ""
            )
        }
        return null
    }
}
