/*
 * Holds an item id, a list id and that item's basket shipments data model.
 */
package app.basket.cartfavorites

import app.basket.shipments.BasketShipmentsDataModel

data class CartToFavoritesItemInfo(
        val itemId: Long,
        val listId: Long,
        val basketShipmentsViewDataModel: BasketShipmentsDataModel
)
