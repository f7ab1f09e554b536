/*
 * Builds LogMetadata from a Gson JSON object by reading only page.after. An absent page or cursor
 * becomes an empty string.
 */
package com.eldaza.logserviceprovider.datadog.extension.retrofit.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.logs.response.LogMetadata
import app.logs.response.Page
import java.lang.reflect.Type

/** Custom adapter class for handling JSON deserialization of [LogMetadata] model **/
internal class MetadataAdapter: JsonDeserializer<LogMetadata?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LogMetadata? {
        // Returns null if the JSON, the type or the context is missing.
        if (json != null && typeOfT != null && context != null) {
            val metadata = (json as? JsonObject)?.asJsonObject
            return LogMetadata(
                page = Page(
                    after = if (metadata?.has("page") == true) {
                        // For example, {"page":{"after":"xyz"}} gives after = "xyz", and a page
                        // without "after" gives "".
                        metadata["page"].asJsonObject?.get("after")?.asString.orEmpty()
                    } else {
                        ""
                    }
                )
            )
        }
        return null
    }
}
