/*
 * Gson serializer that wraps the pairs of a RegistryCategoryOverrides in a single
 * category_overrides JSON object, with one property per pair.
 */
package com.eldaza.registry.checklist.edit.network.adapter

import d.a.s.y.registry.checklist.input.RegistryCategoryOverrides
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class SaveCustomerCategoryOverridesRequestAdapter : JsonSerializer<RegistryCategoryOverrides> {
    override fun serialize(
        src: RegistryCategoryOverrides,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonObject().apply {
            add(
                "category_overrides",
                JsonObject().apply {
                    // Each key is the pair's first value passed through toString, so a pair (7, x)
                    // becomes "7": x; if two pairs give the same key, the later pair's value
                    // remains, because JsonObject replaces an existing member.
                    src.categoryOverrides.forEach { addProperty(it.first.toString(), it.second) }
                }
            )
        }
    }
}
