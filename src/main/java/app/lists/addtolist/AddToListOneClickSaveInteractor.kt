/*
 * Saves a product to the user's lists in one step and reports the outcome. The class registers
 * itself with the repository at construction, so the repository's results come back through its
 * listener methods. onAddToCart, or onProductSelected with a no-op callback, stores the product,
 * router, callback and screen name, then either reuses cached lists or asks the repository for
 * them. onSwatchesLoaded then picks a path by list count: several lists go to the router so the
 * user can choose, one list gets the product saved directly, and none causes a default list to be
 * created. Save and removal outcomes go to the result callback and the change sink.
 */
package app.lists.addtolist

import android.content.res.Resources
import d.a.v2.listmodels.BrareFenDataModel
import app.favorites.BrareFenAdd
import app.favorites.BrareFenRemove
import app.favorites.BrareFenSink
import app.favorites.ListsStrings
import app.lists.brarefen2.BrareFenListCache
import app.lists.rename.logError
import app.savelist.SaveToListListener
import app.swatches.callbacks.ProductCallback
import app.swatches.callbacks.SwatchSelectionListener
import com.eldaza.models.responses.FavoritesItemInterface
import com.eldaza.models.responses.WFProduct
import logging.frontend.LogFrameworkStarter

internal open class AddToListOneClickSaveInteractor(private val repository: ListRepository,
        private val tracker: ListEventTracker,
        private val resources: Resources,
        private val brareFenCache: BrareFenListCache,
        private val brareFenChangeListener: BrareFenSink)
    : SwatchSelectionListener, SaveToListListener {

    /**
     * Set only in onAddToCart; onLoadStart, onTimerTick, onSwatchesLoaded and onSelectionChanged
     * read it, so calling any of them first throws UninitializedPropertyAccessException.
     */
    lateinit var wfProduct: WFProduct
    private var router: ProductCallback? = null

    /**
     * Gets true from notifyListSaved and false from onTimerTick and onError; it is null until
     * onAddToCart runs, so those calls report nothing before then.
     */
    private var onSaveComplete: SwatchSelectionListener.BooleanResultListener? = null
    /**
     * Each loaded response is appended here; the single-list branch replaces it with that one
     * response.
     */
    var favoritesLists: MutableList<BrareFenDataModel> = mutableListOf()
    private var currentList: BrareFenDataModel? = null
    /**
     * Keeps the items from the last response that carried them; onTimerTick reports whether more
     * than one is held.
     */
    var favoritesItems: List<FavoritesItemInterface> = mutableListOf()
    /**
     * Set when a default list is requested; the next onSelectionChanged reads it to send the
     * new-list events, then clears it so they fire once.
     */
    private var defaultBoardCreated: Boolean = false
    lateinit var screenName: String

    init {
        // Registering here means repository callbacks can reach this instance before any product
        // has been set.
        repository.registerListener(this)
    }

    override fun onLoadStart() {
        repository.fetchListsForProduct(wfProduct.sku)
    }

    override fun onAddToCart(wfProduct: WFProduct,
            router: ProductCallback,
            screenName: String,
            onSaveComplete: SwatchSelectionListener.BooleanResultListener) {
        this.wfProduct = wfProduct
        this.router = router
        this.onSaveComplete = onSaveComplete
        this.screenName = screenName
        // Uppercases the sku when its first character is lowercase, for example "abc12" becomes
        // "ABC12"; the change is written into the product object the caller passed in.
        if (this.wfProduct.sku[0].isLowerCase()) {
            this.wfProduct.sku = this.wfProduct.sku.uppercase()
        }

        val cachedLists = brareFenCache.loadCachedLists()
        // The cache is reused only when it holds two or more lists; a null, empty or one-list
        // cache triggers a fetch, whose result arrives in onSwatchesLoaded. The cached path passes
        // null items, so the items already held are kept.
        if(cachedLists.isNullOrEmpty() || cachedLists.size == 1) {
            repository.fetchListsForProduct(wfProduct.sku)
        } else {
            onSwatchesLoaded(cachedLists.toMutableList(), null)
        }
    }

    override fun onTimerTick(listName: String, itemId: Long) {
        // Reports the save as not completed, then publishes a removal whose flag is true only when
        // more than one favorites item is held.
        onSaveComplete?.onResult(false)
        brareFenChangeListener.removeItem(BrareFenRemove(wfProduct.sku,
                favoritesItems.size > 1, wfProduct.imageResourceId.toString(), itemId, listName, wfProduct.selectedOptionIds))
    }

    override fun onSwatchesLoaded(listResponse: MutableList<BrareFenDataModel>, favoritesItems: List<FavoritesItemInterface>?) {
        // If there's more than one list, request user's list choice
        if (favoritesItems != null) {
            this.favoritesItems = favoritesItems
        }
        // Every response is cached, including empty and single-list ones, which later onAddToCart
        // calls refetch instead of reusing.
        brareFenCache.saveCachedLists(listResponse)
        favoritesLists.apply {
            addAll(listResponse)
        }
        // With a choice to make, the router gets the product and currentList is cleared so no
        // earlier single list is used.
        if (listResponse.size > 1) {
            currentList = null
            router?.onProduct(wfProduct)
        } else if (listResponse.size == 1) {
            currentList = listResponse[0]
            this.favoritesLists = listResponse
            // A non-negative id means the product already has a favorites item, so that item is
            // added to the list instead of saving the product again.
            val favoriteId = wfProduct.findFavoriteId(this.favoritesItems)
            if (favoriteId >= 0L) {
                // The product already has a favorites item: add it to the only list
                currentList?.listName?.let { listName ->
                    currentList?.listId?.let { listId ->
                        repository.addProductToList(listName, listId, listOf(favoriteId))
                    }
                }
            } else {
                // currentList was just set, so the fallback and the 0 list id in the tracking call
                // apply only if it were null.
                val list = currentList ?: listResponse[0]
                repository.saveProductToList(list, wfProduct, screenName)
                tracker.trackSaveOneList(currentList?.listId ?: 0L, wfProduct.selectedOptionIds, wfProduct.sku, screenName)
            }
        } else { // No lists yet: create the default list
            // The name comes from a string resource; the flag makes the following
            // onSelectionChanged send new-list and default-save events.
            val name = resources.getString(ListsStrings.lists_my_favorite_list)
            defaultBoardCreated = true
            repository.createDefaultList(name)
        }
    }

    override fun onFailure(throwable: Throwable) {
        // Only logs, without the throwable and without calling the result callback, unlike
        // onError.
        LogFrameworkStarter.logError(TAG, "one click remove from lists failed")
    }

    override fun onError(throwable: Throwable) {
        LogFrameworkStarter.logError(TAG, "one click save to lists failed", throwable)
        onSaveComplete?.onResult(false)
    }

    override fun onProductSelected(wfProduct: WFProduct, router: ProductCallback, screenName: String) {
        // A no-op callback means save results from this path go to no caller.
        onAddToCart(wfProduct, router, screenName, NoOpSaveCallback())
    }

    override fun onSelectionChanged(brareFenDataModel: BrareFenDataModel, listId: Long, screenName: String) {
        // The result is reported and the add published before tracking; the map's "itemid" holds
        // the listId argument while "listid" holds the model's list id.
        notifyListSaved(brareFenDataModel.listName, brareFenDataModel.listId)
        val data = mapOf("sku" to wfProduct.sku,
                "itemid" to listId.toString(),
                "option_id" to wfProduct.selectedOptionIds.toString(),
                "listid" to brareFenDataModel.listId.toString())
        // Example: after a default list is created, the first save sends FL_SAVE_NEWLIST and
        // FL_SAVE_DEFAULT with the screen name and clears the flag; later saves send only
        // trackDefaultListSaved.
        if (defaultBoardCreated) {
            tracker.trackNewListSavedData(data, screenName)
            tracker.trackSaveDefaultData(data, screenName)
            defaultBoardCreated = false
        } else {
            tracker.trackDefaultListSaved(data)
        }
    }

    override fun onNetworkError(throwable: Throwable) {
        LogFrameworkStarter.logError(TAG, "Failed to get all lists.", throwable)
    }

    fun notifyListSaved(name: String, id: Long) {
        // Report the successful save and publish the added item
        onSaveComplete?.onResult(true)
        brareFenChangeListener.addItem(BrareFenAdd(wfProduct.sku, wfProduct.imageResourceId.toString(), name, id, wfProduct.selectedOptionIds))
    }

    companion object {
        /**
         * Uses the Class toString, so the tag reads "class " followed by the qualified class name.
         */
        private val TAG = AddToListOneClickSaveInteractor::class.java.toString()
    }

    /**
     * Passed by onProductSelected so results on that path are dropped.
     */
    class NoOpSaveCallback : SwatchSelectionListener.BooleanResultListener {
        override fun onResult(pass: Boolean) {
        }
    }
}
