package app.lists.service

import com.eldaza.listservice.network.response.SFListsGraphQLResponse
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.sflists.FavoriteItem
import listservice.model.FavoriteSku
import listservice.model.SaveItemResponse

object ListsResponseParser {
	fun getFavoriteProducts(response: WFResponse<SFListsGraphQLResponse>, products: MutableList<FavoriteSku>): MutableList<FavoriteSku> {
		// With no favorite items in the response, the input list is returned as is.
		val favoriteItems: List<FavoriteItem> = response.response.data?.items?.favoriteItems ?: return products
		// Keyed by SKU: duplicate SKUs in products collapse to one entry, so the result can be
		// shorter than the input.
		val favoritesMap = mutableMapOf<String, FavoriteSku>()
		products.forEach { sku ->
			favoritesMap[sku.sku] = sku
		}

		favoriteItems.forEach { favoriteItem ->
			val sku: String = favoriteItem.sku
			// Any full or partial match counts as favorited; "with options" counts only full
			// matches.
			val isFavoritedWithOptions: Boolean = favoriteItem.matches.isNotEmpty() || favoriteItem.partialMatches.isNotEmpty()
			// Items whose SKU is not among the products are skipped.
			val favoriteProduct: FavoriteSku = favoritesMap[sku] ?: return@forEach

			// The products passed in are updated in place.
			favoriteProduct.isSkuFavorited = isFavoritedWithOptions
			favoriteProduct.isSkuFavoritedWithOptions = favoriteItem.matches.isNotEmpty()
			@Suppress("SENSELESS_COMPARISON")
			if (favoriteItem.optionIds != null) {
				favoriteProduct.allMatches.addAll(favoriteItem.optionIds)
			}

			favoriteProduct.allMatches.addAll(favoriteItem.partialMatches.flatMap { it.optionIds })
			favoritesMap[sku] = favoriteProduct
		}
		return favoritesMap.values.toMutableList()
	}

	fun validateItemAdded(response: WFResponse<SFListsGraphQLResponse>): SaveItemResponse? {
		return response.response.data?.saveItemResponse
	}

}
