/*
 * Gson model for one text-customization entry, read from snake_case keys. Two entries are equal
 * only when name, required flag and custom_text_id all match.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OptionTextCustomization : BrowseSimpleResponse, Serializable {

    @SerializedName("name")
    private lateinit var name: String

    @SerializedName("is_required")
    var isRequired: Boolean = false

    @SerializedName("custom_text_id")
    private var customTextId: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionTextCustomization) return false
        if (name != other.name) return false
        if (isRequired != other.isRequired) return false
        return customTextId == other.customTextId
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // The flag folds in as 1 or 0. For example, name hash h, required true and id 7 give
        // (h*31+1)*31+7.
        result = result * 31 + if (isRequired) 1 else 0
        result = result * 31 + customTextId.hashCode()
        return result
    }

    override fun toString(): String {
        return "OptionTextCustomization(name=$name, isRequired=$isRequired, customTextId=$customTextId)"
    }
}
