/*
 * Carries the same sample flags and price as SamplesData, without the schema id or parent sku, and
 * here camelCase keys are primary while snake_case keys are alternates.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field has a default, so a no-argument constructor exists and missing keys leave false or
 * 0.0.
 */
data class SamplesMetadata(
    @SerializedName(value = "hasSamples", alternate = ["has_samples"])
    val hasSamples: Boolean = false,

    @SerializedName(value = "samplesHaveMaterialMetadata", alternate = ["samples_have_material_metadata"])
    val samplesHaveMaterialMetadata: Boolean = false,

    @SerializedName(value = "singleSamplePrice", alternate = ["single_sample_price"])
    val singleSamplePrice: Double = 0.0
) : BrowseSimpleResponse, Serializable
