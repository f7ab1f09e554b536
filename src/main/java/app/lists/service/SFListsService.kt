/*
 * Contract for list operations: creating, renaming and deleting lists, changing their visibility,
 * saving and deleting items, and reading favorite state for products and photos. Operations that
 * return data use Single, and those that only succeed or fail use Completable. Most of them take a
 * transactionId and a pageType that are passed along with the request.
 */
package app.lists.service

import io.reactivex.Completable
import io.reactivex.Single
import listservice.model.CreateListResponse
import listservice.model.CustomerListsResponse
import listservice.model.EditListResponse
import listservice.model.FavoriteSku
import listservice.model.PhotoFavorite
import listservice.model.SaveItemResponse

interface SFListsService {

	fun createList(listName : String, transactionId: String, pageType: String): Single<CreateListResponse>
	fun deleteList(listId: Long, transactionId: String, pageType: String): Completable
	fun getAllItemsInList(listType : Int, customerId: String, listId: Long, pageType: String, transactionId: String): Single<CustomerListsResponse>
	fun renameList(listId: Long, updatedName: String, pageType: String, transactionId: String): Completable
	/**
	 * In SFListsServiceImpl the returned pair holds the same lists passed in, and only the photos'
	 * favorite flags change.
	 */
	fun getFavoritePhotos(products: MutableList<FavoriteSku>, photos: MutableList<PhotoFavorite>, transactionId: String, pageType: String): Single<Pair<MutableList<FavoriteSku>, MutableList<PhotoFavorite>>>
	fun getFavoriteProducts(products: MutableList<FavoriteSku>, transactionId: String, pageType: String): Single<MutableList<FavoriteSku>>
	fun updateListVisibility(boardId: Long, visible: Boolean, pageType: String, transactionId: String): Single<EditListResponse>
	/**
	 * The result is nullable, because a successful save may come back without a save response.
	 */
	fun saveItem(listId: Long, sku: String, itemOptionIds: MutableList<Long>, saveType: Int?, pageType: String, transactionId: String, storeId: String?): Single<SaveItemResponse?>
	fun deleteItems(itemIds: MutableList<Long>, transactionId: String): Completable
	fun getFavoritesList(listType: Int, page: Int, transactionId: String, pageType: String, previewCount: Int): Single<List<CustomerListsResponse>>
}
