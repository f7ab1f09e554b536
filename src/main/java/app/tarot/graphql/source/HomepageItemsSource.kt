package app.tarot.graphql.source

import app.cards.model.BasketDropdownDataModel
import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.WFResponse
import com.eldaza.tarot.network.response.graphql.HomepageItemsInCartGraphQLResponse

/**
 * The basket dropdown of the items-in-cart response: the first item's image, the item count
 * (empty at zero) and the total cost text. A null anywhere along
 * data.purchase.customer.basketDropdown throws ParsingException.
 */
class HomepageItemsSource {

    fun parse(response: WFResponse<HomepageItemsInCartGraphQLResponse>): BasketDropdownDataModel {
        val summary = response.response?.data?.purchase?.customer?.basketDropdown
            ?: throw ParsingException(
                "HomepageQueryResponseParser",
                "Cannot find basket dropdown object in response from homepage items in cart query",
                Exception("")
            )
        val itemCount = summary.itemsCount ?: 0
        return BasketDropdownDataModel(
            firstItemImageUrl = summary.firstItem?.image?.url.orEmpty(),
            firstItemImageIreId = summary.firstItem?.image?.imageResourceId.orEmpty(),
            isEmpty = itemCount == 0,
            numberOfProducts = itemCount,
            totalBasketCost = summary.totalCostString.orEmpty()
        )
    }
}
