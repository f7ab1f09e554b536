/*
 * Holds the results of a keyword search: matched category or manufacturer browse pages, paging,
 * sort choices, products, subcategories and the attributes used to refine them. The refine
 * property returns the response's own refine when there is one. Otherwise it flattens the relevant
 * attributes, lifting grouped ones into their inner attributes, and uses selectMatchingOptions to
 * mark their options checked against the applied attributes.
 */
package com.eldaza.models.responses

import com.eldaza.models.responses.graphql.Category
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import app.catalog.models.BrowseSimpleResponse
import app.catalog.models.PageInfo2 as Pagination
import com.eldaza.models.responses.WFSort as SortOption
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class KeywordResults : BrowseSimpleResponse, Serializable {

    @SerializedName(alternate = ["category_id"], value = "categoryId")
    val categoryId: String? = null

    @SerializedName("categoryDaltevel")
    val categoryDaltevel: Browse? = null

    @SerializedName(value = "currentPage", alternate = ["current_page"])
    private val currentPage = 0

    @SerializedName(alternate = ["default_zip", "postalCode"], value = "defaultZip")
    val defaultZip: String? = null

    @SerializedName("manufacturerDaltevel")
    val manufacturerDaltevel: Browse? = null

    /** The browse page of a keyword that matched a set of options. */
    @SerializedName("selectMatchingOptions")
    val selectMatchingOptions: Browse? = null

    @SerializedName("pagination")
    val pagination: Pagination? = null

    @SerializedName(value = "productCount", alternate = ["product_count"])
    val productCount = 0

    /**
     * Backs refine; when the response has no refine key it is null, and refine builds one instead.
     */
    @SerializedName("refine")
    private var refineField: WFRefine? = null

    @SerializedName("sort")
    val sort: WFSortOption? = null

    @SerializedName(alternate = ["sort_options"], value = "sortOptions")
    val sortOptions: List<SortOption>? = null

    @SerializedName("__typename")
    val typename: String = ""

    @SerializedName("sku")
    val sku: String = ""

    @SerializedName("eventId")
    val eventId: Long? = 0

    @SerializedName("category")
    val category: Category = Category()

    @SerializedName("roadsign")
    val roadsign: String = ""

    @SerializedName("products")
    val products: List<GraphQLProductResponse> = emptyList()

    @SerializedName(value = "relevantAttributes", alternate = ["attributes"])
    private val relevantAttributes: List<WFRefineAttributes> = emptyList()

    /**
     * Set to whatever list relevantAttributes holds at construction, so it does not follow a later
     * assignment of relevantAttributes; if the JSON lacks appliedAttributes it stays that empty
     * list.
     */
    @SerializedName("appliedAttributes")
    private val appliedAttributes = relevantAttributes

    @SerializedName("subcategories")
    val subcategories: List<Category> = ArrayList()

    @SerializedName("id")
    val id: Int? = 0

    @SerializedName("name")
    private val name: String = ""

    companion object {
        private const val DEFAULT_EVENT_ID = 0L
    }

    // Marks the options of the given attribute that are already applied as checked.
    fun selectMatchingOptions(attributes: WFRefineAttributes): WFRefineAttributes {
        // Only applied attributes with the same attributeId count, and options are matched by id;
        // matches are set checked and never unchecked, and the same object is returned changed.
        // Example: applied attribute 5 with options 10 and 12, against attribute 5 holding 10, 11
        // and 12, checks 10 and 12 and leaves 11 as it was.
        appliedAttributes.filter {
            it.attributeId == attributes.attributeId
        }.forEach { applied ->
            applied.options.forEach { options ->
                attributes.options.filter {
                    it.id == options.id
                }.map { options -> options.checked = true }
            }
        }
        return attributes
    }

    // Without a refine from the response, builds a new one from the relevant attributes on each call.
    val refine: WFRefine get() {
        // A refineField from the response is returned as it is, with no check marks applied.
        var refine = refineField
        if (refine == null) {
            refine = WFRefine()
            val attributes = ArrayList<WFRefineAttributes>()
            relevantAttributes.forEach {
                // An attribute with a null or blank attributeGroupId is used directly; otherwise
                // only its inner attributes are added.
                val isAttributeGroupNotNull = it.attributeGroupId.isNullOrBlank()
                if (isAttributeGroupNotNull) {
                    selectMatchingOptions(it)
                    attributes.add(it)
                } else {
                    // Each inner attribute gets its group's id, name and visual aid image id as a
                    // string, then is checked and added; a null innerAttributes adds nothing, and
                    // repeated calls change these shared objects again.
                    it.innerAttributes?.map { innerAttributes ->
                        run {
                            innerAttributes.attributeGroupId = it.attributeGroupId
                            innerAttributes.attributeGroupName = it.attributeGroupName
                            innerAttributes.attributeGroupIreId = it.visualAidImage?.imageId?.toString()
                            selectMatchingOptions(innerAttributes)
                            attributes.add(innerAttributes)
                        }
                    }
                }
            }
            refine.attributes = attributes
        }
        return refine
    }
}
