/*
 * Gson model for the visually similar cross-sell GraphQL reply, mirroring the JSON path
 * data.product.relatedItemsCrossSell.items down to a list of product items. Every field is
 * nullable with a null default, so a missing key at any level leaves that property and everything
 * below it null.
 */
package com.eldaza.visualrecommendations.similarrecommendations.network.response

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.Manufacturer
import com.eldaza.models.responses.OptionConnection
import com.eldaza.models.responses.ProductPrice
import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.eldaza.models.responses.graphql.Image

class OOSVisuallySimilarCrossSellResponse : BaseGraphQLResponse() {
    @SerializedName("data")
    val data: Data? = null

    class Data {
        @SerializedName("product")
        val product: Product? = null
    }

    class Product {
        @SerializedName("relatedItemsCrossSell")
        val relatedItemsCrossSell: RelatedItemsCrossSell? = null
    }

    class RelatedItemsCrossSell {
        @SerializedName("items")
        val items: List<Item>? = null
    }

    class Item {
        @SerializedName("url")
        val url: String? = null

        @SerializedName("sku")
        val sku: String? = null

        /**
         * The rating is a Double and the count a Long, matching the JSON numbers Gson reads into
         * them.
         */
        @SerializedName("average_overall_rating")
        val averageOverallRating: Double? = null

        @SerializedName("num_star_ratings")
        val numStarRatings: Long? = null

        @SerializedName("name")
        val name: String? = null

        /**
         * The JSON key unitPrice is read into the property named price.
         */
        @SerializedName("unitPrice")
        val price: ProductPrice? = null

        @SerializedName("manufacturer")
        val manufacturer: Manufacturer? = null

        @SerializedName("options")
        private val options: OptionConnection? = null

        @SerializedName("leadImage")
        val leadImage: Image? = null
    }
}
