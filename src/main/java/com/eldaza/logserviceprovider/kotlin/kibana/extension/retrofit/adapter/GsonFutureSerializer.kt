package com.eldaza.logserviceprovider.kotlin.kibana.extension.retrofit.adapter

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.concurrent.Future

/**
 * Writes a Future as the value it completed with; a Future that is not done yet is written as
 * null rather than blocking the serializing thread.
 */
class GsonFutureSerializer : JsonSerializer<Future<*>> {

    override fun serialize(src: Future<*>?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        if (src == null || !src.isDone) return JsonNull.INSTANCE
        return context.serialize(src.get())
    }
}
