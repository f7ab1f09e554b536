/*
 * Holds one image-with-CTA entry from a component's imagesWithCtas list; the JSON description key
 * fills text, and imageId falls back to 0 when no image is given.
 */
package com.eldaza.models.responses.graphql.brand

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.Image

data class BrandCtaImage(
    @SerializedName("image") private val image: Image? = null,
    @SerializedName("headerText") val headerText: String? = null,
    @SerializedName("description") val text: String? = null,
    @SerializedName("ctaText") val ctaText: String? = null,
    @SerializedName("ctaLink") val ctaLink: String? = null
) : BrowseSimpleResponse {
    val imageId: Int
        get() = image?.id ?: 0
}
