/*
 * Request key carrying the SKU list that HeartBoardsItemsRepository sends in FavoritesListQuery.
 */
package app.jalremex.network

import app.data.loader.key.RequestKey

data class HeartBoardsItemsParams(
    val skuList: List<String>
) : RequestKey
