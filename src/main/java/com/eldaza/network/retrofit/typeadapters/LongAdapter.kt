/*
 * Gson adapter for Long that also accepts integers sent as strings. A JSON null reads as null, and
 * a string that toLong cannot parse becomes 0.
 */
package com.eldaza.network.retrofit.typeadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class LongAdapter : TypeAdapter<Long>() {

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Long?) {
        out.value(value)
    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): Long? {
        return when (jsonReader.peek()) {
            JsonToken.NULL -> {
                jsonReader.nextNull()
                null
            }
            JsonToken.STRING -> {
                try {
                    // "3000000000" parses, but "1e3" or "4.2" fail toLong and give 0.
                    jsonReader.nextString().toLong()
                } catch (_: NumberFormatException) {
                    // The literal is typed as Long because of the when expression's expected
                    // return type.
                    0
                }
            }
            else -> jsonReader.nextLong()
        }
    }

}
