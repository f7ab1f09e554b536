/*
 * Gson model of GraphQL pagination data: type name, start and end cursors, and whether another
 * page follows. Both cursors pass through NullAsEmptyString, so a JSON null becomes "" and these
 * non-null String properties never hold null after parsing. equals and hashCode compare all four
 * fields.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.Serializable

open class PageInfo @JvmOverloads constructor (
    @field:SerializedName("__typename")
    private val graphqlTypeName: String? = null,
    @field:SerializedName("startCursor")
    @field:JsonAdapter(NullAsEmptyString::class, nullSafe = false)
    private var startCursor: String = "",
    @field:SerializedName("endCursor")
    @field:JsonAdapter(NullAsEmptyString::class, nullSafe = false)
    var endCursor: String = "",
    @field:SerializedName("hasNextPage")
    var hasNextPage: Boolean = false

) : BrowseSimpleResponse, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageInfo) return false
        if (graphqlTypeName != other.graphqlTypeName) return false
        if (startCursor != other.startCursor) return false
        if (endCursor != other.endCursor) return false
        return hasNextPage == other.hasNextPage
    }

    override fun hashCode(): Int {
        var result = graphqlTypeName?.hashCode() ?: 0
        result = result * 31 + startCursor.hashCode()
        result = result * 31 + endCursor.hashCode()
        result = result * 31 + if (hasNextPage) 1 else 0
        return result
    }

    override fun toString(): String {
        return "PageInfo(graphqlTypeName=$graphqlTypeName, startCursor=$startCursor, " +
            "endCursor=$endCursor, hasNextPage=$hasNextPage)"
    }

    companion object {
        private const val serialVersionUID = 9012747774339246672L
    }
}

/**
 * Reads a JSON null as an empty string. nullSafe = false on the fields hands nulls to this adapter
 * instead of having Gson wrap it. On write, a null value is emitted as JSON null.
 */
private class NullAsEmptyString : TypeAdapter<String>() {
    override fun write(out: JsonWriter, value: String?) {
        out.value(value)
    }

    override fun read(reader: JsonReader): String {
        if (reader.peek() == JsonToken.NULL) {
            // The null token must be consumed, or the reader stays on it and the next read fails.
            reader.nextNull()
            return ""
        }
        // nextString also accepts numeric tokens and returns their text; objects, arrays and
        // booleans throw.
        return reader.nextString()
    }
}
