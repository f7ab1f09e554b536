package app.lists.service

import com.eldaza.listservice.network.response.SFListsGraphQLResponse
import com.eldaza.models.responses.WFResponse
import com.eldaza.errors.wrapped.UnexpectedException
import com.eldaza.models.responses.sflists.FavoriteItem
import io.reactivex.Completable
import listservice.model.CustomerListsResponse
import listservice.model.EditListResponse
import listservice.model.PhotoFavorite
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

			favoriteProduct.allMatches.addAll(favoriteItem.partialMatches.flatMap { it.optionIds.orEmpty() })
			favoritesMap[sku] = favoriteProduct
		}
		return favoritesMap.values.toMutableList()
	}

	fun validateItemAdded(response: WFResponse<SFListsGraphQLResponse>): SaveItemResponse? {
		return response.response.data?.saveItemResponse
	}

	/**
	 * The board with its items; a response with errors or without the board fails the request.
	 */
	fun getAllItemsInList(response: WFResponse<SFListsGraphQLResponse>): CustomerListsResponse {
		failOnErrors(response, "favorites list items")
		return response.response.data?.favorites
			?: throw UnexpectedException(TAG, "favorites list items: no list in the response", null)
	}

	/**
	 * Marks the photos the response lists as favorited (those with a match); the products pass as
	 * they are. Photos the response leaves out keep their state.
	 */
	fun getFavoritePhotos(
		response: WFResponse<SFListsGraphQLResponse>,
		products: MutableList<FavoriteSku>,
		photos: MutableList<PhotoFavorite>
	): Pair<MutableList<FavoriteSku>, MutableList<PhotoFavorite>> {
		val photoItems = response.response.data?.items?.photoItems.orEmpty()
		photos.forEach { photo ->
			photoItems.firstOrNull { it.photoId == photo.photoId }?.let { photo.isPhotoFavorited = it.matches.isNotEmpty() }
		}
		return Pair(products, photos)
	}

	/** The errors were checked upstream; a delete answers nothing more to check. */
	fun validateListDeleted(response: WFResponse<SFListsGraphQLResponse>): Completable = completeUnlessErrors(response, "delete list")

	/** A rename answers with the edited list: without it the rename fails. */
	fun validateListRenamed(response: WFResponse<SFListsGraphQLResponse>): Completable =
		if (response.response.data?.editListResponse == null) {
			Completable.error(UnexpectedException(TAG, "rename list: no list in the response", null))
		} else {
			completeUnlessErrors(response, "rename list")
		}

	/** The edited list; without it the visibility change fails. */
	fun validateListVisibilityUpdated(response: WFResponse<SFListsGraphQLResponse>): EditListResponse {
		failOnErrors(response, "list visibility")
		return response.response.data?.editListResponse
			?: throw UnexpectedException(TAG, "list visibility: no list in the response", null)
	}

	/** The errors were checked upstream; a delete answers nothing more to check. */
	fun validateItemDeletion(response: WFResponse<SFListsGraphQLResponse>): Completable = completeUnlessErrors(response, "delete items")

	private fun completeUnlessErrors(response: WFResponse<SFListsGraphQLResponse>, request: String): Completable =
		if (response.response.hasErrors()) {
			Completable.error(UnexpectedException(TAG, "$request: the response has errors", null))
		} else {
			Completable.complete()
		}

	private fun failOnErrors(response: WFResponse<SFListsGraphQLResponse>, request: String) {
		if (response.response.hasErrors()) {
			throw UnexpectedException(TAG, "$request: the response has errors", null)
		}
	}

	private const val TAG = "ListsResponseParser"

}
