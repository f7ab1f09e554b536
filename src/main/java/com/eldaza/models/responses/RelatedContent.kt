/*
 * Holds optional lists of similar products, related events and category blocks, each read from
 * either a snake_case or a camelCase key and exposed read-only.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RelatedContent : BrowseSimpleResponse, Serializable {

    @SerializedName(value = "similar_products", alternate = ["similarProducts"])
    var similarProducts: List<WFProduct>? = null
        private set

    @SerializedName(value = "related_events", alternate = ["relatedEvents"])
    var relatedEvents: List<RelatedEventSchema>? = null
        private set

    /**
     * Both the key relatedCategoires and the key relatedCategories fill this list, and neither
     * matches the property name categoryBlocks.
     */
    @SerializedName(value = "relatedCategoires", alternate = ["relatedCategories"])
    var categoryBlocks: List<CategoryBlockSchema>? = null
        private set

}
