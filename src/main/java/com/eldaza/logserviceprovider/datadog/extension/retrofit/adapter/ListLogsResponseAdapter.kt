/*
 * Turns a Datadog list-logs JSON object into a ListLogsResponse. It hands "meta" to
 * MetadataAdapter, each "attributes" object to AttributesAdapter and "links" to LinksAdapter. Each
 * section falls back to an empty default model when it is absent or when its adapter returns null.
 */
package com.eldaza.logserviceprovider.datadog.extension.retrofit.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.logs.response.Attributes
import app.logs.response.Links
import app.logs.response.ListLogsResponse
import app.logs.response.LogData
import app.logs.response.LogMetadata
import app.logs.response.Page
import java.lang.reflect.Type

/** Custom adapter class for handling JSON deserialization of [ListLogsResponse] model **/
internal class ListLogsResponseAdapter: JsonDeserializer<ListLogsResponse?> {

    /**
     * Each nested adapter is created once per response adapter and reused for every response it
     * parses.
     */
    private val attributesAdapter = AttributesAdapter()
    private val metadataAdapter = MetadataAdapter()
    private val linksAdapter = LinksAdapter()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ListLogsResponse? {
        // Returns null if the JSON, the type or the context is missing.
        if (json != null && typeOfT != null && context != null) {
            val listOfLogs = (json as? JsonObject)?.asJsonObject
            return ListLogsResponse(
                meta = if (listOfLogs?.has("meta") == true) {
                    val metaRaw = listOfLogs["meta"]
                    metadataAdapter.deserialize(metaRaw,
                        LogMetadata::class.java, context) ?: LogMetadata(page = Page())
                } else {
                    // A missing "meta" gives metadata holding a default Page.
                    LogMetadata(page = Page())
                },
                data = buildList {
                    // Without "data" the list is empty. Each array element must be a JSON object
                    // with "id" and "type", because those two fields are read with no fallback.
                    if (listOfLogs?.has("data") == true) {
                        listOfLogs["data"].asJsonArray.forEach { logData ->
                            logData.asJsonObject.let { resultLog ->
                                add(
                                    LogData(
                                        attributes = resultLog["attributes"]?.let { attributes ->
                                            attributesAdapter.deserialize(attributes,
                                                Attributes::class.java, context) ?: Attributes()
                                        } ?: Attributes(),
                                        id = resultLog["id"].asString,
                                        type = resultLog["type"].asString
                                    )
                                )
                            }
                        }
                    }
                },
                links = if (listOfLogs?.has("links") == true) {
                    // The links default to Links() when "links" is absent or LinksAdapter returns
                    // null.
                    linksAdapter.deserialize(
                        listOfLogs["links"], Links::class.java, context) ?: Links()
                } else {
                    Links()
                }
            )
        }
        return null
    }
}
