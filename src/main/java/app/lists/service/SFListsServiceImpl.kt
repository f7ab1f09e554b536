/*
 * Implements the lists service by wrapping each operation's input in a GraphQL operation and
 * sending it through requests.graphQL, paired with a fixed string for that operation. It then
 * turns the reply into an RxJava Single or Completable. Most chains pass through
 * failOnFavoritesErrors first and then hand the response to ListsResponseParser, which either
 * extracts the payload or signals an error. The inner classes only carry input fields for those
 * operations, and nothing is kept between calls.
 */
package app.lists.service

import app.lists.rename.Logger
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.graphql.CreateListMutation
import app.graphql.CustomerListsQuery
import app.graphql.DeleteListItemsMutation
import app.graphql.DeleteListMutation
import app.graphql.EditBoardNameMutation
import app.graphql.EditBoardVisibilityMutation
import app.graphql.FavoriteHeartsQuery
import app.graphql.FavoritesListItemsQuery
import app.graphql.FavoritesPhotoQuery
import app.graphql.SaveItemProductMutation as FavoritesSaveItemQuery
import app.graphql.SaveItemPhotoMutation as FavoritesSavePhotoQuery
import app.graphql.input.PersistedQueryRequest as GraphQLRequest
import app.lists.response.withFailureLogging as failOnFavoritesErrors
import com.google.gson.annotations.SerializedName
import com.eldaza.listservice.network.requests.SFListsGraphQLRequests
import io.reactivex.Completable
import io.reactivex.Single
import listservice.model.CreateListResponse
import listservice.model.CustomerListsResponse
import listservice.model.EditListResponse
import listservice.model.FavoriteSku
import listservice.model.PhotoFavorite
import listservice.model.SaveItemResponse

/**
 * Service for assisting in communicating with the SFLists Service
 */
class SFListsServiceImpl(private val requests: SFListsGraphQLRequests) : SFListsService {
	/**
	 * TAG labels warnings, ITEMS_LIMIT_SIZE goes into the list-items query, and PACKAGE_NAME goes
	 * to the error mapper when a photo id fails to parse.
	 */
	companion object {
		private const val TAG = "SFListsServiceImpl"
		private const val ITEMS_LIMIT_SIZE = 8
		private const val PACKAGE_NAME = "com.example.listservice"
	}

	inner class ListNameHolder(private val listName: String)

	inner class ListIdHolder(private val listID: Long)

	inner class Pagination(private val offset: Int, private val limit: Int)

	inner class PaginatedQuery(private val pagination: Pagination)

	inner class SavePhotoItemListInput(private val photoID: Long, private val listID: Long)

	/**
	 * Gson serializes sku under the JSON name SKU, while the other fields keep their own names.
	 */
	inner class ProductCreateItemInput(
		@SerializedName("SKU")
		private val sku: String,
		private var optionIDs: List<Long>,
		private val listID: Long?,
		private val storeID: String?,
	)

	override fun createList(listName: String, transactionId: String, pageType: String): Single<CreateListResponse> {
		return requests.graphQL(GraphQLRequest(CreateListMutation(ListNameHolder(listName))), "dd90d6f64b705ba6dec683c93b8fff05", pageType, transactionId)
			.failOnFavoritesErrors()
			.map { response -> response.response.data?.createListResponse }
	}

	/**
	 * failOnFavoritesErrors runs first, then the parser turns a response with errors into an error
	 * and any other response into completion.
	 */
	override fun deleteList(listId: Long, transactionId: String, pageType: String): Completable {
		return requests.graphQL(GraphQLRequest(DeleteListMutation(ListIdHolder(listId))), "0a463a8e30832f6dbf078b89c72c8fae", pageType, transactionId)
			.failOnFavoritesErrors()
			.flatMapCompletable { response -> ListsResponseParser.validateListDeleted(response) }
	}

	/**
	 * Unlike the other calls, this one has no failOnFavoritesErrors step.
	 * ListsResponseParser.getAllItemsInList throws when the response has errors or no favorites,
	 * and a throw inside map reaches subscribers as onError.
	 */
	override fun getAllItemsInList(listType: Int, customerId: String, listId: Long, pageType: String, transactionId: String): Single<CustomerListsResponse> {
		return requests.graphQL(GraphQLRequest(FavoritesListItemsQuery(listType, listId, customerId, ITEMS_LIMIT_SIZE)), "f39cc87898b72c7b42868a384da094e7", pageType, transactionId)
			.map { response -> ListsResponseParser.getAllItemsInList(response) }
	}

	override fun getFavoritesList(listType: Int, page: Int, transactionId: String, pageType: String, previewCount: Int): Single<List<CustomerListsResponse>> {
		// The offset is page times 6 with a limit of 7, so page 2 asks for items 12 through 18. A
		// missing list yields an empty list rather than an error.
		return requests.graphQL(GraphQLRequest(CustomerListsQuery(PaginatedQuery(Pagination(page * 6, 7)))), "64af47f2b138b365ae38264b0418aaba", pageType, transactionId)
			.failOnFavoritesErrors()
			.map { response -> response.response.data?.customerFavoritesList ?: emptyList() }
	}

	override fun getFavoriteProducts(products: MutableList<FavoriteSku>, transactionId: String, pageType: String): Single<MutableList<FavoriteSku>> {
		// Only non-empty SKUs go into the query, but the parser receives the full products list
		// and indexes it by SKU, so duplicate SKUs collapse to one entry. A response without
		// favoriteItems returns products unchanged.
		val productsOfValidSKUs: MutableList<FavoriteSku> = products.filterTo(arrayListOf()) { product ->
			product.sku.isNotEmpty()
		}

		return requests.graphQL(GraphQLRequest(FavoriteHeartsQuery(productsOfValidSKUs)), "5f6d7761a9b9e87f3ff048fe11752d44", pageType, transactionId)
			.failOnFavoritesErrors()
			.map { response -> ListsResponseParser.getFavoriteProducts(response, products) }
	}

	override fun getFavoritePhotos(products: MutableList<FavoriteSku>,
																 photos: MutableList<PhotoFavorite>,
																 transactionId: String,
																 pageType: String
	): Single<Pair<MutableList<FavoriteSku>, MutableList<PhotoFavorite>>> {
		// The query gets both lists, yet the parser only sets isPhotoFavorited on photos the
		// response lists and returns the same two list instances.
		return requests.graphQL(GraphQLRequest(FavoritesPhotoQuery(products,photos)), "ebfd03c4d9076ce16ad7ac92fe1f1a02", pageType, transactionId)
			.failOnFavoritesErrors()
			.map { response -> ListsResponseParser.getFavoritePhotos(response, products, photos) }
	}

	override fun renameList(listId: Long, updatedName: String, pageType: String, transactionId: String): Completable {
		// Fails when the response has errors or lacks editListResponse, even if the request itself
		// went through.
		return requests.graphQL(GraphQLRequest(EditBoardNameMutation(listId, updatedName)), "c67f8896495cd1224b49fe7d25b9fc2b", pageType, transactionId)
			.failOnFavoritesErrors()
			.flatMapCompletable { response -> ListsResponseParser.validateListRenamed(response) }
	}

	override fun updateListVisibility(boardId: Long, visible: Boolean, pageType: String, transactionId: String): Single<EditListResponse> {
		// The parser throws on errors or on a missing edited list, and map turns the throw into an
		// error of the Single.
		return requests.graphQL(GraphQLRequest(EditBoardVisibilityMutation(boardId, visible)), "51b87f11ae3939bf58c8d6ac7b6cea0f", pageType, transactionId)
			.failOnFavoritesErrors()
			.map { response -> ListsResponseParser.validateListVisibilityUpdated(response) }
	}

	override fun saveItem(listId: Long, sku: String, itemOptionIds: MutableList<Long>, saveType: Int?, pageType: String, transactionId: String, storeId: String?): Single<SaveItemResponse?> {
		// Save type 3 saves a photo, anything else saves a product
		return if (saveType != 3) {
			requests.graphQL(GraphQLRequest(FavoritesSaveItemQuery(ProductCreateItemInput(sku, itemOptionIds, listId, storeId))), "39ae3d1d2e22eb528b1f8d166f6b19a8", pageType, transactionId)
				.failOnFavoritesErrors()
				.map { response -> ListsResponseParser.validateItemAdded(response) }
		} else {
			// Photo saves reuse sku as the photo id. A non-numeric value logs a warning with a
			// mapped exception and falls back to 0, and the request is still sent.
			val photoId = try {
                sku.toLong()
			} catch (ex: NumberFormatException) {
				val errorMsg = "Invalid photoID - $sku"
				run {
					Logger.warning(TAG, errorMsg, ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, errorMsg, ex))
				}
				0L
			}
			requests.graphQL(GraphQLRequest(FavoritesSavePhotoQuery(SavePhotoItemListInput(photoId, listId))), "3efa89dbb83c0a3a824003b45b369bbd", pageType, transactionId)
				.failOnFavoritesErrors()
				.map { response -> ListsResponseParser.validateItemAdded(response) }
		}

	}

	override fun deleteItems(itemIds: MutableList<Long>, transactionId: String): Completable {
		// The named argument skips pageType, so this call relies on the default that
		// requests.graphQL declares for that parameter.
		return requests.graphQL(GraphQLRequest(DeleteListItemsMutation(itemIds)), "0f241828a2f92dbc4344c5900063e5dc", transactionId = transactionId)
			.failOnFavoritesErrors()
			.flatMapCompletable { response -> ListsResponseParser.validateItemDeletion(response) }
	}
}
