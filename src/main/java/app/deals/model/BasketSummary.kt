package app.deals.model

import app.databinding26.model.BaseDataModel

/**
 * The items-in-cart card of the home tab: the card's link, its click location and title, as the
 * click actions build it from a card, plus the basket's product count and total cost text that
 * the cart view model shows (an empty basket until they are set).
 */
open class BasketSummary(
    val url: String,
    val clickLocationKey: String,
    val title: String
) : BaseDataModel() {

    var numberOfProducts: Int = 0

    var totalBasketCost: String = ""
}
