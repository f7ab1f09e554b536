/*
 * Holds the basket dropdown summary. With no arguments it describes an empty basket with zero
 * products. isEmpty is stored, not worked out from numberOfProducts.
 */
package app.cards.model

 data class BasketDropdownDataModel(
    val firstItemImageUrl: String = "",
    val firstItemImageIreId: String = "",
    val isEmpty: Boolean = true,
    val numberOfProducts: Int = 0,
    val totalBasketCost: String = "",
)
