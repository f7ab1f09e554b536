/*
 * Builds a Links model from a Gson JSON object. Only the "next" field is read, and it becomes an
 * empty string when absent.
 */
package com.eldaza.logserviceprovider.datadog.extension.retrofit.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.logs.response.Links
import java.lang.reflect.Type

/** Custom adapter class for handling JSON deserialization of [Links] model **/
internal class LinksAdapter: JsonDeserializer<Links?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Links? {
        // Returns null if the JSON, the type or the context is missing.
        if (json != null && typeOfT != null && context != null) {
            val links = (json as? JsonObject)?.asJsonObject
            return Links(
                next = if (links?.has("next") == true) {
                    // The value under "next" is read with asString, so it is expected to be a JSON
                    // primitive.
                    links["next"].asString
                } else {
                    ""
                }
            )
        }
        return null
    }
}
