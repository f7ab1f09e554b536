/*
 * Gson adapter for Int that also accepts integers sent as strings. A JSON null reads as null, and
 * a string that toInt cannot parse becomes 0.
 */
package com.eldaza.network.retrofit.typeadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class IntegerAdapter : TypeAdapter<Int>() {

    @Throws(IOException::class)
    override fun write(out: JsonWriter, anInt: Int?) {
        out.value(anInt)
    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): Int? {
        return when (jsonReader.peek()) {
            JsonToken.NULL -> {
                jsonReader.nextNull()
                null
            }
            JsonToken.STRING -> {
                try {
                    // "12" gives 12, while "12.5" or "3000000000" fail toInt and give 0.
                    jsonReader.nextString().toInt()
                } catch (_: NumberFormatException) {
                    0
                }
            }
            else -> jsonReader.nextInt()
        }
    }
}
