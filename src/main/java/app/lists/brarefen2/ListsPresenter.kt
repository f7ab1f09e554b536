/*
 * Coordinates the customer lists screen by taking data from a repository, a local cache and change
 * streams, and pushing it to a view (`presenter`) and a navigator (`router`). The constructor
 * registers with the repository and subscribes to item-change and login streams, and every
 * subscription is held in one CompositeDisposable. onAddListClicked is the main entry point. When
 * logged in, it shows lists already held in memory or requests a refresh, and for the ELDAZA_COM
 * store it also loads a registry from the cached id or through a registry callback. When logged
 * out, it clears state and shows a sign-in empty state. Repository results come back through
 * onListsLoaded and showProducts, and two loading flags decide when the loading indicator hides.
 */
package app.lists.brarefen2

import android.content.res.Resources
import app.auth.LoginState
import app.auth.LoginStateProvider
import app.errors.network.NetworkErrorMapper
import app.favorites.BrareFenSource
import app.favorites.ListsDrawables
import app.favorites.ListsShim
import app.favorites.ListsStrings
import lists.bricks.models.EmptyStateBrickDataModel
import app.lists.rename.logError
import d.a.v2.listmodels.FavoritesRegistryDataModel
import d.a.v2.listmodels.BrareFenDataModel
import listservice.model.CustomerListsResponse
import listservice.model.EditListResponse
import app.locale.LocaleManager
import logging.frontend.LogFrameworkStarter
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.registry2.RegistryPresenter
import app.registry.product.RegistryModel
import com.eldaza.models.responses.WFFavoritesItem
import io.reactivex.disposables.CompositeDisposable

/**
 * The change provider is not kept as a property; init reads it once to subscribe to its three
 * streams.
 */
open class ListsPresenter(
    private val repository: BrareFenListActions,
    private val tracker: ListsPresenterActions,
    private val resources: Resources,
    private val brareFenCache: BrareFenListCache, brareFenChangeProvider: BrareFenSource,
    private val loginStateProvider: LoginStateProvider,
    private val registryRepository: RegistryPresenter,
    private val localeManager: LocaleManager
) : BrareFenInteractor {
    /**
     * Both view references are nullable and every use goes through `?.`, so calls made before
     * attach or after detach do nothing; onViewDestroyed nulls only the router.
     */
    private var router: ListsActionsView? = null
    private var presenter: BrareFenMainView? = null
    /**
     * Null means nothing is loaded yet, which makes onAddListClicked request a refresh.
     * refreshLists resets it to null, and onListsLoaded merges new pages into it by listId.
     */
    private var dataModels: MutableList<BrareFenDataModel>? = null
    private var cachedList: MutableList<BrareFenDataModel>? = null
    /**
     * Set to true after a first page and false otherwise. When true, onAddListClicked shows the
     * empty state again after redrawing the in-memory lists.
     */
    private var showLoadMoreBrick: Boolean = false
    private var targetListDataModel: BrareFenDataModel? = null
    private var listsShim: ListsShim? = null

    /**
     * Both flags start true in init. showProducts hides the loading indicator only once
     * isLoadingLists is false, so the indicator stays up until both loads finish.
     */
    private var isLoadingRegistry: Boolean = false
    private var isLoadingLists: Boolean = false

    /**
     * A registry with an id makes the repository load its products, which ends in showProducts,
     * and caches the id so the next onAddListClicked skips loadRegistry. Without an id no products
     * request follows, so the flag is cleared here.
     */
    private val registryRepositoryOut = object : RegistryPresenter.RegistryCallback {
        override fun onRegistryLoaded(registry: RegistryModel) {
            presenter?.setEmptyVisible(registry.hasRegistryId())

            if (registry.hasRegistryId()) {
                repository.onListRenamed(registry.registryId.toLong())
                brareFenCache.saveUserRegistryId(registry.registryId)
            } else {
                isLoadingRegistry = false
            }
        }

        // Added items are not handled by this callback.
        override fun onItemAdded(sku: String, item: WFFavoritesItem) {}
    }

    private val compositeDisposable = CompositeDisposable()

    /**
     * This block must stay below the compositeDisposable and callback initializers, because Kotlin
     * runs property initializers and init blocks in source order.
     */
    init {
        isLoadingRegistry = true
        isLoadingLists = true
        repository.attachInteractor(this)
        // Each stream is handed to a consumer that gets this instance, plus an error handler that
        // logs the failure; under RxJava an error ends that subscription.
        compositeDisposable.add(brareFenChangeProvider.changedItems()
            .subscribe(ListLoadedConsumer(this)) { throwable: Throwable -> logBulkChangesError(throwable) })
        compositeDisposable.add(brareFenChangeProvider.addedItems()
            .subscribe(BrareFenFetchConsumer(this)) { throwable: Throwable -> logBrareFenAddsError(throwable) })
        compositeDisposable.add(brareFenChangeProvider.removedItems()
            .subscribe(BrareFenUpdateConsumer(this)) { throwable: Throwable ->
                logBrareFenChangesError(
                    throwable
                )
            })

        // The emitted state is ignored. Any login change only drops the cached registry id, so
        // isLoggedIn() returns false until a registry id is saved again.
        compositeDisposable.add(loginStateProvider.loginStateStream()
            .subscribe({ loginState: LoginState? -> onLoginStateChanged(this) }) { throwable: Throwable ->
                logLoginStateError(throwable)
            })
    }

    override fun showRenameListDialog(listener: BrareFenRenameListener, entityId: Long, currentName: String) {
        tracker.onRenameList(entityId)
        router?.showRenameListDialog(listener, entityId, currentName)
    }

    override fun openRegistryManage(visibility: Int) {
        router?.openRegistryManage(visibility)
    }

    /**
     * Only records the event; no navigation happens here.
     */
    override fun openRegistryFind() {
        tracker.onMyBoardsDisplayed(null)
    }

    override fun setPresenter(presenter: BrareFenMainView?) {
        // Null is accepted and detaches the view.
        this.presenter = presenter as BrareFenMainView?
    }

    /**
     * Dropping `dataModels` forces the next onAddListClicked down the refresh path instead of
     * redrawing old lists.
     */
    override fun refreshLists() {
        dataModels = null
        brareFenCache.clearFavoriteLists()
        cachedList?.clear()
    }

    override fun shareList(customerListId: Long) {
        tracker.onShareList(customerListId)
        repository.setListPublic(customerListId, true)
    }

    /**
     * The branch is chosen by loginStateProvider, while showLists' empty-state check uses the
     * cached registry id through isLoggedIn().
     */
    override fun onAddListClicked() {
        if (loginStateProvider.isLoggedIn()) {
            // Lists already in memory are shown at once; only when none are held does the view get
            // a loading indicator and the repository get a refresh request.
            dataModels?.let {
                showLists(it)
                if (showLoadMoreBrick) {
                    presenter?.showEmptyState()
                }
            }
                ?: run {
                    presenter?.showLoadingIndicator()
                    repository.onRefresh()
                    //Bricks
                    repository.showBricks()
                }
            // Only this store shows the registry section. Any other store just stops the refresh
            // spinner.
            if (localeManager.isStore(LocaleManager.Store.ELDAZA_COM)) {
                if (loginStateProvider.isLoggedIn()) {
                    val registryId = brareFenCache.userRegistryId
                    // Given a cached id, for example 42, the registry is requested at once and
                    // registryRepository is skipped. A value of -1 means nothing is cached, so the
                    // registry is loaded through registryRepositoryOut.
                    if (registryId != -1) {
                        presenter?.setEmptyVisible(true)
                        repository.onListRenamed(registryId.toLong())
                    } else {
                        registryRepository.loadRegistry(registryRepositoryOut)
                    }
                } else {
                    presenter?.setEmptyVisible(false)
                }
            } else {
                presenter?.setRefreshing(false)
            }
        } else {
            // On the logged-out path, in-memory lists, cache and registry id are cleared before
            // the sign-in empty state is built.
            refreshLists()
            brareFenCache.clearUserRegistry()
            repository.onRefresh()

            val emptyStateBrickDataModel = EmptyStateBrickDataModel(
                resources.getString(ListsStrings.lists_no_lists_title),
                resources.getString(ListsStrings.lists_sign_in_lists),
                resources.getString(ListsStrings.lists_sign_in),
                ListsDrawables.components_common_ic_empty_list_heart
            )
            presenter?.showListCardUpdate(emptyStateBrickDataModel)
            if (localeManager.isStore(LocaleManager.Store.ELDAZA_COM)) {
                presenter?.setEmptyVisible(false)
                presenter?.setRefreshing(true)
            } else {
                presenter?.setRefreshing(false)
            }
            // Both flags are cleared because no repository results are awaited on this path.
            isLoadingLists = false
            isLoadingRegistry = false
        }
    }

    /**
     * The result depends only on the cached registry id, not on loginStateProvider, so it becomes
     * false after clearUserRegistry.
     */
    override fun isLoggedIn(): Boolean {
        // -1 marks that no registry id is cached
        return brareFenCache.userRegistryId != -1
    }

    override fun setRouter(router: ListsActionsView?) {
        this.router = router as ListsActionsView?
    }

    override fun onBackNavigation() {}

    /**
     * Clears the view and state, then calls onAddListClicked; because `dataModels` is now null, a
     * logged-in user goes down the loading path.
     */
    override fun refreshIdeaBoards() {
        presenter?.clear()
        repository.onRefresh()
        refreshLists()
        onAddListClicked()
    }

    override fun showProducts(registryDataModel: FavoritesRegistryDataModel) {
        presenter?.showProducts(registryDataModel)
        isLoadingRegistry = false
        if (!isLoadingLists) {
            presenter?.hideLoadingIndicator()
        }
    }

    /**
     * Merges a page into `dataModels` by listId. For example, with lists 1 and 2 held and a page
     * of 2 and 3, list 3 is appended and the view is shown the incoming page. A first load stores
     * the page as-is.
     */
    override fun onListsLoaded(brareFenDataModels: MutableList<BrareFenDataModel>?, firstPage: Boolean) {
        isLoadingLists = false
        presenter?.hideLoadingIndicator()

        if (firstPage) {
            presenter?.showEmptyState()
            showLoadMoreBrick = true
        } else {
            presenter?.showError()
            showLoadMoreBrick = false
        }
        if (firstPage && brareFenDataModels != null) {
            val dataModel = brareFenDataModels.firstOrNull()
        }
        // If a target list is set, its options are reopened after every load.
        targetListDataModel?.let {
            router?.showListOptions(this, it.customerList)
        }
        if (brareFenDataModels != null) {
            if (dataModels.isNullOrEmpty()) {
                dataModels = brareFenDataModels
                showLists(brareFenDataModels)
            } else {
                var containsNewItem = false
                brareFenDataModels.forEach { dataModel ->
                    val existingDataModel = dataModels?.firstOrNull {
                        it.listId == dataModel.listId
                    }
                    if (existingDataModel == null) {
                        dataModels?.add(dataModel)
                        containsNewItem = true
                    }
                }
                if (containsNewItem) {
                    presenter?.showLists(brareFenDataModels)
                }
            }
        }
        // The incoming page is cached, not the merged list, and it may be null.
        brareFenCache.saveCachedLists(brareFenDataModels)
    }

    override fun onRegistryClicked() {
        tracker.onRegistryCreate()
        router?.openRegistryLanding()
    }

    override fun loadLists() {
        tracker.onShowMoreSelected()
    }

    /**
     * The create-list empty state replaces the list only when the list is empty and no registry id
     * is cached.
     */
    fun showLists(brareFenDataModels: List<BrareFenDataModel>) {
        if (brareFenDataModels.isEmpty() && !isLoggedIn()) {
            showNoListsEmptyState()
        } else {
            presenter?.showLists(brareFenDataModels)
        }
    }

    override fun onCustomerListsLoaded(customerListsResponse: CustomerListsResponse) {
        router?.showListOptions(this, customerListsResponse)
    }

    /**
     * Clearing disposes the subscriptions made in init; none are made again, so change and login
     * events stop arriving after this call.
     */
    override fun initialize() {
        compositeDisposable.clear()
    }

    /**
     * Shown through showListCard, while the logged-out sign-in state uses showListCardUpdate.
     */
    fun showNoListsEmptyState() {
        val emptyStateBrickDataModel = EmptyStateBrickDataModel(
            resources.getString(ListsStrings.lists_no_lists_title),
            resources.getString(ListsStrings.lists_create_a_list),
            resources.getString(ListsStrings.lists_create_a_list_cta),
            ListsDrawables.components_common_ic_empty_list_heart
        )
        presenter?.showListCard(emptyStateBrickDataModel)
    }

    /**
     * Does a full refresh through refreshIdeaBoards.
     */
    override fun searchLists(listName: String) {
        refreshIdeaBoards()
    }

    override fun deleteList(customerListId: Long) {
        repository.onListDeleted(customerListId)
        tracker.onDeleteList(customerListId)
    }

    /**
     * Acts as the delete-success step. Filtering makes a separate list, so removing from
     * `dataModels` inside forEach does not change the list being iterated. If several lists match,
     * only the last one is removed from the view.
     */
    override fun onListSelected(listId: Long) {
        var deleteListDataModel: BrareFenDataModel? = null
        dataModels?.let {
            it.filterIsInstance<BrareFenDataModel>().filter { listDataModel ->
                listDataModel.customerList?.listId == listId
            }.forEach { listDataModel ->
                it.remove(listDataModel)
                deleteListDataModel = listDataModel
            }
        }

        // The view row is removed only if a model matched; otherwise nothing is removed.
        if (dataModels.isNullOrEmpty() && !isLoggedIn()) {
            showNoListsEmptyState()
        } else {
            deleteListDataModel?.let { presenter?.removeListView(it) }
        }

        // The cache is dropped so later loads do not serve the deleted list.
        brareFenCache.clearFavoriteLists()
        cachedList?.clear()
        tracker.onDeleteListSuccess(listId)
    }

    /**
     * Only the router is detached; the `presenter` reference is kept.
     */
    override fun onViewDestroyed() {
        router = null
        repository.clear()
    }

    override fun onLoginClicked() {
        tracker.onRegistrySearch()
        router?.openRegistryFind()
    }

    override fun removeBrareFen(entityId: Long) {
        tracker.onListDotMenu(entityId)
    }

    /**
     * Logs the wrapped error, then reports a share failure for the list to the tracker.
     */
    override fun onRenameError(error: Throwable, listId: Long) {
        LogFrameworkStarter.logError(LOG_TAG,
            "onSetVisibilityFavoritesListFailure failed", NetworkErrorMapper.wrapError(
                LOG_TAG,
                PACKAGE_NAME,
                "onSetVisibilityFavoritesListFailure failed", error
            ))

        tracker.onShareListFailure(listId)
    }

    override fun onRetry() {
        repository.showBricks()
    }

    override fun onDeleteError(error: Throwable, listId: Long) {
        LogFrameworkStarter.logError(
            LOG_TAG,
            "onDeleteFavoritesListFailure failed",
            NetworkErrorMapper.wrapError(LOG_TAG, PACKAGE_NAME, "onDeleteFavoritesListFailure failed", error)
        )
        tracker.onDeleteListFailure(listId)
    }

    override fun showEmptyState() {
        tracker.onMyProjectsSignIn()
        router?.bindInteractor(this)
    }

    override fun openCreateList(listener: BrareFenCreateListener) {
        tracker.onCreateListLanding()
        router?.openCreateList(listener)
    }

    override fun clearLists() {
        tracker.onRegistrySelected()
    }

    override fun openListDetails(customerListId: Long) {
        tracker.onListDotMenuCancel(customerListId)
    }

    /**
     * Both parts are joined as strings, so a base "b/" and a path "c" give "b/c". The actions are
     * shown only when the response carries a name.
     */
    override fun updateListCard(customerListId: Long, listDetails: EditListResponse) {
        val imageUrl = "${listDetails.editListDetails?.baseUrl}${listDetails.editListDetails?.url}"
        listDetails.editListDetails?.name?.let { editName ->
            router?.showListActions(customerListId, editName, imageUrl)
        }
    }

    override fun bindListsShim(shim: ListsShim) {
        listsShim = shim
    }

    /**
     * Dropping the registry id makes the next onAddListClicked load the registry again.
     */
    private fun onLoginStateChanged(instance: ListsPresenter) {
        instance.brareFenCache.clearUserRegistry()
    }

    /**
     * PACKAGE_NAME is null when the class has no package information. Each logger below wraps the
     * throwable with NetworkErrorMapper and logs it under LOG_TAG.
     */
    companion object {
        private const val LOG_TAG = "m0"
        private val PACKAGE_NAME: String? = ListsPresenter::class.java.`package`?.name

        private fun logLoginStateError(t: Throwable) {
            LogFrameworkStarter.logError(
                LOG_TAG, "error observing login state", NetworkErrorMapper.wrapError(
                    LOG_TAG,
                    PACKAGE_NAME,
                    "error observing login state", t
                )
            )
        }

        private fun logBrareFenChangesError(t: Throwable) {
            LogFrameworkStarter.logError(
                LOG_TAG, "error observing idea board adds", NetworkErrorMapper.wrapError(
                    LOG_TAG,
                    PACKAGE_NAME,
                    "error observing idea board adds", t
                )
            )
        }

        private fun logBrareFenAddsError(t: Throwable) {
            LogFrameworkStarter.logError(
                LOG_TAG, "error observing idea board adds", NetworkErrorMapper.wrapError(
                    LOG_TAG,
                    PACKAGE_NAME,
                    "error observing idea board adds", t
                )
            )
        }

        private fun logBulkChangesError(t: Throwable) {
            LogFrameworkStarter.logError(
                LOG_TAG, "error observing bulk changes", NetworkErrorMapper.wrapError(
                    LOG_TAG,
                    PACKAGE_NAME,
                    "error observing bulk changes", t
                )
            )
        }
    }
}
