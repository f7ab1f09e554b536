package com.eldaza.models.requests

import com.google.gson.annotations.SerializedName
import com.eldaza.models.local.ProductData
import com.eldaza.models.responses.WFProduct

/**
 * @property eventId associated event attached to product
 * @property productData inventory data for product and filtered options
 * @property shouldCalculateAllKitItems flag sent as should_calculate_all_kit_items
 * @property postalCode nullable postal code
 */
open class ProductInventory(
    @SerializedName("event_id")
    private val eventId: Long,
    @SerializedName("product_data")
    private val productData: List<ProductInventoryData>,
    @SerializedName("should_calculate_all_kit_items")
    private val shouldCalculateAllKitItems: Int = 0,
    @SerializedName("postal_code")
    private val postalCode: String? = ""
) {

    /**
     * Parameters for inventory requests.
     *
     * @param sku product number
     * @param optionIds selected option ids
     */
    class ProductInventoryData(
        @SerializedName("sku")
        private val sku: String,
        @SerializedName("option_ids")
        private val optionIds: Collection<Long?>
    ) : ProductData()

    /**
     * One entry per option list, all sharing the sku and the event id l. For example, two option
     * lists give two entries. The kit flag and postal code keep their defaults.
     */
    constructor(sku: String, optionLists: List<List<Long>>, l: Long) : this(
        l, optionLists.map { options ->
            ProductInventoryData(sku, options)
        }
    )

    constructor(product: WFProduct, selectedOptionIds: List<Long>) : this(
        product.eventId, when {
            // A plain product gives one entry. A kit gives one entry per kit child, and each child
            // narrows the selected ids to its own related options.
            !product.isKitProduct -> listOf(
                ProductInventoryData(product.sku, product.filterValidOptionIds(selectedOptionIds))
            )
            else -> product.kitChildren.map { kitProduct ->
                ProductInventoryData(kitProduct.sku, kitProduct.filterValidOptionIds(selectedOptionIds))
            }
        }
    )
}
