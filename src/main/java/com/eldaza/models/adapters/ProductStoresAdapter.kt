/*
 * Turns a JSON array of store ids into a ProductStores whose stores set keeps first-seen order and
 * drops repeats; any input that is not an array yields an empty set.
 */
package com.eldaza.models.adapters

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.eldaza.models.responses.ProductStores
import java.lang.reflect.Type

class ProductStoresAdapter : JsonDeserializer<Any?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any? {
        val storeList: MutableSet<Int> = LinkedHashSet()
        if (json is JsonArray) {
            // Non-primitive elements such as objects and nulls are skipped, so [4, {}, 9, 4] gives
            // {4, 9}.
            for (storeIdItem in json.asJsonArray.filterIsInstance<JsonPrimitive>()) {
                storeList.add(storeIdItem.asInt)
            }
        }
        val stores = ProductStores().apply {
            this.stores = storeList
        }
        return stores
    }
}
