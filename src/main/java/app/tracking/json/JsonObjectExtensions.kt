package app.tracking.json

import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext

/**
 * The string under [key], or null when the key is missing or holds JSON null.
 */
fun JsonObject.getNullableString(key: String): String? {
    val element = get(key)
    return if (element == null || element.isJsonNull) null else element.asString
}

/**
 * The object under [key] read as a map of strings, or null when the key is missing or holds JSON
 * null.
 */
fun JsonObject.getStringMap(key: String): Map<String, String>? {
    val element = get(key)
    if (element == null || element.isJsonNull) return null
    return element.asJsonObject.entrySet().associate { (name, value) -> name to value.asString }
}

/**
 * Writes [map] under [key] through the serialization context, or through its own entries when
 * there is no context. A null map writes nothing.
 */
fun JsonObject.putMapField(context: JsonSerializationContext?, key: String, map: Map<String, String>?) {
    if (map == null) return
    if (context != null) {
        add(key, context.serialize(map))
    } else {
        val mapObject = JsonObject()
        map.forEach { (name, value) -> mapObject.addProperty(name, value) }
        add(key, mapObject)
    }
}

/**
 * Writes [value] under [key]; a null value writes nothing.
 */
fun JsonObject.putValue(key: String, value: String?) {
    if (value != null) addProperty(key, value)
}
