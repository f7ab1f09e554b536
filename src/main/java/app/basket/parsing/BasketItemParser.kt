/*
 * Picks out of a GraphQL basket response the entry for one order product plus any warranty service
 * whose parent is that product, and throws ParsingException when any link in the nested response
 * chain is null.
 */
package app.basket.parsing

import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.BasketDropdownItem
import com.eldaza.models.responses.graphql.GraphQLResponse

class BasketItemParser(private val orderProductId: Long) {

    @Throws(ParsingException::class)
    fun parseBasketItems(wfResponse: WFResponse<GraphQLResponse>?): List<BasketDropdownItem> {
        // An empty basket list yields an empty list, not an exception; only a null somewhere along
        // this chain throws.
        return wfResponse?.response?.data?.purchase?.customer?.basketDropdown?.basketItems
            // the item itself and any warranty service attached to it
            ?.filter {
                (it.orderProductId == orderProductId) ||
                (it.isWarrantyService && (it.serviceParentOpId == orderProductId))
            }
            ?: throw ParsingException(TAG, MSG, Throwable())
    }

    private companion object {
        const val TAG = "BasketItemParser"
        const val MSG = "Error in BasketItemParser"
    }
}
