/*
 * Holds immutable counts of all, color, other and size options, read from snake_case keys; each
 * count defaults to 0, and data-class equality compares all four.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OptionConnectionMetadata(
    @SerializedName(value = "all_option_count")
    val allOptionCount: Int = 0,

    @SerializedName(value = "color_option_count")
    val colorOptionCount: Int = 0,

    @SerializedName(value = "other_option_count")
    val otherOptionCount: Int = 0,

    @SerializedName(value = "size_option_count")
    val sizeOptionCount: Int = 0
) : BrowseSimpleResponse, Serializable
