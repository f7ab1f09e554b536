/*
 * Builds a WFProduct from a GraphQL product response, using the basket items already parsed for
 * one order product, so the basket list must be fetched first. The basket line with that order
 * product id supplies the quantity used as warranty multiplier. The first warranty service whose
 * parent is that order product supplies the selected warranty sku.
 */
package app.basket.parsing

import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.BasketDropdownItem
import com.eldaza.models.responses.graphql.GraphQLResponse

class WarrantyParser(private val orderProductId: Long) {
    /**
     * Converts a wfResponse, the basket items and a sku into a WFProduct.
     * Besides the product conversion this fills in:
     * sku
     * selectedWarrantySku
     * warrantyMultiplier
     * */
    @Throws(ParsingException::class)
    fun parseWarrantyProduct(wfResponse: WFResponse<GraphQLResponse>, basketDropdownItems: List<BasketDropdownItem>, sku: String): WFProduct {
        // Only a missing product throws; missing basket matches just leave the related fields
        // unset.
        val productResponse = wfResponse.response?.data?.product ?: throw ParsingException(TAG, MSG, Throwable())
        val basketDropdownItemWithProductId = findItemByOrderProductId(orderProductId, basketDropdownItems)
        val basketDropdownItemWarranty = basketDropdownItems.firstOrNull { it.isWarrantyService && it.serviceParentOpId == orderProductId }
        return with (productResponse.toWFProduct(productResponse)) {
            this.sku = sku
            selectedWarrantySku = basketDropdownItemWarranty?.displaySku
            // Without a matching basket line, the multiplier stays as toWFProduct produced it.
            if (basketDropdownItemWithProductId != null) {
                setWarrantyMultiplier(basketDropdownItemWithProductId.quantity)
            }
            this
        }
    }

    /**
     * Scans in order and returns the first match, so with duplicate ids the earliest item wins; no
     * match gives null.
     */
    fun findItemByOrderProductId(orderProductId: Long, basketDropdownItems: List<BasketDropdownItem>): BasketDropdownItem? {
        for (basketDropdownItem in basketDropdownItems) {
            if (basketDropdownItem.orderProductId == orderProductId) {
                return basketDropdownItem
            }
        }
        return null
    }

    private companion object {
        const val TAG = "WarrantyParser"
        const val MSG = "Error in WarrantyParser"
    }
}
