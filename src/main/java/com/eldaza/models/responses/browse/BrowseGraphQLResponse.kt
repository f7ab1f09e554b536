package com.eldaza.models.responses.browse

import com.eldaza.models.responses.WFRefine
import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.WFSort

/**
 * A browse page as the GraphQL browse query returns it. Depending on how the page was reached,
 * its products sit under the category, the keyword search, a closeout or an event; each of those
 * holds a [Browse] node.
 */
class BrowseGraphQLResponse : BaseGraphQLResponse() {

    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("category")
        var category: Category? = null

        @SerializedName("keyword")
        var keyword: Keyword? = null

        @SerializedName("closeout")
        var closeout: Closeout? = null

        @SerializedName("event")
        var event: Event? = null
    }

    class Category {
        @SerializedName("categoryId")
        var categoryId: String? = null

        @SerializedName("classId")
        var classId: String? = null

        @SerializedName("browse")
        var selvenor: Browse? = null

        @SerializedName("title")
        var title: String? = null
    }

    class Keyword {
        @SerializedName("results")
        var results: Results? = null
    }

    class Results {
        @SerializedName("id")
        var id: String? = null

        @SerializedName("categoryId")
        var categoryId: String? = null

        @SerializedName("category")
        var category: Category? = null

        @SerializedName("manufacturerBrowse")
        var manufacturerDaltevel: Browse? = null

        @SerializedName("selectMatchingOptions")
        var selectMatchingOptions: Browse? = null
    }

    class Closeout {
        @SerializedName("browse")
        var browse: Browse? = null
    }

    class Event {
        @SerializedName("eventId")
        var eventId: Long? = null

        @SerializedName("eventName")
        var eventName: String? = null

        @SerializedName("browse")
        var browse: Browse? = null
    }

    /**
     * One page of products with the refinements and sorts that apply to it.
     */
    class Browse {
        @SerializedName("products")
        var products: List<GraphQLProductResponse>? = null

        @SerializedName("refine")
        var refine: WFRefine? = null

        @SerializedName("sort")
        var sort: Sort? = null

        @SerializedName("productCount")
        var productCount: Int = 0

        @SerializedName("defaultZip")
        var defaultZip: String? = null

        @SerializedName("sortOptions")
        var sortOptions: List<WFSort>? = null
    }

    class Sort {
        @SerializedName("selectedSort")
        var selectedSort: Int? = null

        @SerializedName("availableSorts")
        var availableSorts: List<SortValue>? = null
    }

    class SortValue {
        @SerializedName("name")
        var name: String? = null

        @SerializedName("value")
        var value: Int = 0
    }
}
