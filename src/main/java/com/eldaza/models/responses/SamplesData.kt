/*
 * Describes sample availability: whether samples exist, a material-metadata flag, a schema id, a
 * single sample price and a parent sku.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The first three fields have no defaults, so there is no no-argument constructor, and the two
 * private fields still take part in data-class equality.
 */
data class SamplesData(
        @SerializedName(value = "has_samples", alternate = ["hasSamples"])
        val hasSamples: Boolean,

        @SerializedName("samples_have_material_metadata")
        private val samplesHaveMaterialMetadata: Boolean,

        @SerializedName("schema_id")
        private val schemaID: String,

        @SerializedName(value = "single_sample_price", alternate = ["singleSamplePrice"])
        val singleSamplePrice: Double = 0.0,

        @SerializedName(value = "parentSku")
        val parentSku: String = ""
) : BrowseSimpleResponse, Serializable
