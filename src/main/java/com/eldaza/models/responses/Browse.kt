/*
 * Models a browse page response and derives UI data from it. refineForUI joins the relevant
 * attributes with the featured ones, flattening grouped attributes into their inner attributes. It
 * uses markAppliedOptions and appliedAttributes to tick the options that were chosen.
 * toProductListing copies the count and a few fields per product into a ProductList.
 */
package com.eldaza.models.responses

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import app.catalog.models.BrowseSimpleResponse
import app.catalog.models.PageInfo2 as PageInfo
import app.commerce.models.FilterOption
import product.model.ProductItem
import product.model.ProductList
import java.io.Serializable

class Browse : BrowseSimpleResponse, Serializable {
    /**
     * Gson accepts any of these keys; if several appear, the last one read wins.
     */
    @SerializedName(value = "defaultZip", alternate = ["default_zip", "postalCode"])
    var defaultZip: String? = null

    @SerializedName(value = "currentPage", alternate = ["current_page"])
    var currentPage: Int = 0

    @SerializedName(value = "productCount", alternate = ["product_count"])
    var productCount: Int = 0

    @SerializedName(value = "sortOptions", alternate = ["sort_options"])
    var sortOptions: List<FilterOption>? = null

    @SerializedName("sort")
    var sort: WFSortOption? = null

    @SerializedName("roadsign")
    var roadsign: String = ""

    @SerializedName("productViewStyle")
    var productViewStyle: Int? = 0

    @SerializedName("pagination")
    var pagination: PageInfo? = null

    var products: List<GraphQLProductResponse> = listOf()

    @SerializedName("featuredAttributes")
    private var featuredAttributes: List<WFRefineAttributes> = listOf()

    /**
     * Starts as the same empty list as featuredAttributes and keeps it when the key is absent;
     * appliedAttributes below works the same way.
     */
    @SerializedName("relevantAttributes")
    private var relevantAttributes = featuredAttributes

    @SerializedName("moreAttributeOptions")
    var moreAttributeOptions: WFRefineAttributes = WFRefineAttributes()

    @SerializedName("appliedAttributes")
    private var appliedAttributes = relevantAttributes

    @SerializedName("productLoadingStatus")
    var productLoadingStatus: String = ""

    private var refine: WFRefine? = null

    val refineForUI: WFRefine
        get() {
            // A refine filled by deserialization is returned as is; otherwise each access builds a
            // new WFRefine and marks the shared attribute objects again.
            var refine = this.refine
            if (refine == null) {
                refine = WFRefine()
                val attributesList: MutableList<WFRefineAttributes?> = mutableListOf()
                // Example: relevant [A, G], where G groups inner B and C, plus featured [F] yields
                // attributes A, B, C, F; a group with null innerAttributes adds nothing.
                relevantAttributes.forEach { attribute ->
                    if (attribute.attributeGroupId.isNullOrBlank()) {
                        attributesList.add(markAppliedOptions(attribute))
                    } else
                    // Copy the group's id, name and image id onto each inner attribute.
                        attribute.innerAttributes?.map { innerAttribute ->
                            innerAttribute.attributeGroupId = attribute.attributeGroupId
                            innerAttribute.attributeGroupName = attribute.attributeGroupName
                            innerAttribute.attributeGroupIreId = attribute.visualAidImage?.imageId?.toString()
                            attributesList.add(markAppliedOptions(innerAttribute))
                        }
                }

                featuredAttributes.forEach { attribute ->
                    attribute.options.forEach { option ->
                        option.featured = true
                        // An option is checked when some applied attribute's first option has the
                        // same unencoded filter string.
                        option.checked = appliedAttributes.any {
                            val optionString = it.options.firstOrNull()?.filterStringUnencoded.orEmpty()
                            optionString == option.filterStringUnencoded
                        }
                    }
                    // Featured attributes are added without markAppliedOptions, so id matching is
                    // not applied to them.
                    attributesList.add(attribute)
                }

                refine.attributes = attributesList
            }

            return refine
        }

    /**
     * Mutates and returns the given instance and only ever sets checked to true; for example,
     * applied attribute 7 with option id 2 ticks option 2 of attribute 7 and leaves options 1 and
     * 3 as they were.
     */
    fun markAppliedOptions(attributes: WFRefineAttributes): WFRefineAttributes = attributes.apply {
        appliedAttributes.filter { attribute ->
            attribute.attributeId == attributes.attributeId
        }.forEach { filteredAttributes ->
            filteredAttributes.options.forEach { appliedOption ->
                options.filter { availableOption ->
                    availableOption.id == appliedOption.id
                }.map {
                    it.checked = true
                }
            }
        }
    }

    fun toProductListing(): ProductList = ProductList().apply {
        // Uses the server's productCount, not the size of products.
        productCount = this@Browse.productCount
        products = this@Browse.products.map { product ->
            ProductItem().apply {
                sku = product.sku
                name = product.name
                leadImage = product.leadImage
                threeDInfo = product.product3dInfo
            }
        }.toList()
    }
}
