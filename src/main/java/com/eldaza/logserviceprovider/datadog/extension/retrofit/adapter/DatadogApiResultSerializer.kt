/*
 * Wraps a Datadog list-logs response in a Result. The validator filter first decides whether the
 * JSON has the supported shape. Matching JSON is deserialized by ListLogsResponseAdapter into
 * Result.Success, and anything else becomes Result.Failure.
 */
package com.eldaza.logserviceprovider.datadog.extension.retrofit.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import app.result.Result
import app.logs.filter.LogFilter
import app.logs.response.ListLogsResponse
import java.lang.reflect.Type

/** Custom adapter class for handling JSON deserialization of [Result] model **/
internal class DatadogApiResultSerializer: JsonDeserializer<Result<*, Exception>> {

    /**
     * Both lateinit fields must be assigned before deserialize runs with non-null arguments.
     * Otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var responseAdapter: ListLogsResponseAdapter
    private lateinit var listLogsValidator: LogFilter

    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): Result<*, Exception>? = if (json != null && type != null && context != null) {
        when (listLogsValidator.matches(json)) {
            true -> Result.Success(
                responseAdapter.deserialize(json, ListLogsResponse::class.java, context)
            )
            else -> Result.Failure(Exception("Unsupported response type."))
        }
    } else {
        // A missing argument gives a Failure result, not null.
        Result.Failure(Exception("Unable to deserialize the future."))
    }
}
