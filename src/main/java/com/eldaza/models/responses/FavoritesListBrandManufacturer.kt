/*
 * Carries the brand or manufacturer shown with a favorite, as page content, name, reviews and url;
 * each is null when its key is absent.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FavoritesListBrandManufacturer(
        @SerializedName("pageContent")
        val pageContent: PageContent? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("reviews")
        val reviews: Reviews? = null,
        @SerializedName("url")
        val url: String? = null
) : BrowseSimpleResponse, Serializable
