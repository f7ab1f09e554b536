/*
 * Drives the lists screen by pushing loading, content, empty-state and error states to an attached
 * ListsScreenView, and turns data models from the interactor into bricks through the bricks
 * builder before passing them to updateUI. The init block hands the lists shim and this presenter
 * to the interactor. attachView stores the view, gives the router to the interactor and subscribes
 * to the error stream; detachView drops the view, notifies the interactor and clears that
 * subscription. Two flags hold back the first layout: showProducts always waits for showLists, and
 * showLists waits for showProducts only when the user is logged in.
 */
package app.lists.brarefen2

import android.content.Context
import android.content.res.Resources
import android.view.View
import app.errorhandler.ErrorHandler
import app.favorites.ListsShim
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.lists.items.ActionButtonItem
import app.lists.items.DeleteButtonItem
import app.lists.items.FavoriteListBrick
import app.lists.items.LoadMoreListsViewModel
import app.lists.items.RegistryManageItem
import app.mvp.BackNavigable
import app.mvp.ScribePageViewPresenter
import app.mvp.ViperRouter
import app.tracking2.ScribeDependencies
import d.a.v2.listmodels.FavoritesRegistryDataModel
import d.a.v2.listmodels.BrareFenDataModel
import d.a.v2.listmodels.ListDataModel
import com.eldaza.lists.logfilter.BrarefenContextualInfo
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import listservice.model.CustomerListsResponse
import lists.bricks.models.EmptyStateBrickDataModel
import lists.bricks.models.UserRegistrationDataModel

/**
 * Presenter for the idea board main screen. It also implements BrareFenMainView itself. The
 * interactor is internal so the callback classes in this package can reach it.
 */
class BrarefenMainPresenter(
    internal val interactor: BrareFenInteractor,
    private val localeManager: LocaleManager,
    private val resources: Resources,
    listsShim: ListsShim,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies,
    private val errorHandler: ErrorHandler,
    private val brarefenMainViewModelFactory: BrareFenBricksBuilder,
    private val observeOn: Scheduler,
    subscribeOn: Scheduler
) : ScribePageViewPresenter(
    subscribeOn,
    observeOn,
    featureTogglesHelper,
    scribeEventHelper
),
    BrareFenMainView {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Null while detached, and every view call goes through a safe call, so callbacks that arrive
     * between detachView and the next attachView do nothing.
     */
    internal var view: ListsScreenView? = null
    /**
     * Holds only the error-stream subscription made in attachView; detachView clears it.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set by showProducts and read by showLists to decide whether the layout may be shown yet.
     */
    private var loadedRegistryData = false
    /**
     * Set by showLists, and read by showProducts and by attachView, which shows the floating
     * action button only if either flag is already set.
     */
    private var loadedCustomerListData = false

    /**
     * Runs at construction, so the interactor has its presenter before any view is attached.
     */
    init {
        interactor.bindListsShim(listsShim)
        interactor.setPresenter(this)
    }

    /**
     * Passes the flag straight to the registry container visibility; setEmptyVisible calls it with
     * false for stores other than ELDAZA_COM.
     */
    override fun setRefreshing(isRefreshing: Boolean) {
        view?.updateWeddingRegistryContainerVisibility(isRefreshing)
    }

    override fun clear() {
        view?.run {
            // Inside run this resolves to the view's clear, so the builder's bricks are cleared
            // only when a view is attached.
            clear()
            brarefenMainViewModelFactory.clearBricks()
        }
    }

    override fun showLoadingIndicator() {
        view?.apply {
            showContentView()
            showLoadingView()
        }

        // On ELDAZA_COM the registry container is hidden while loading and set visible again in
        // hideLoadingIndicator.
        if (localeManager.isStore(LocaleManager.Store.ELDAZA_COM)) {
            view?.updateWeddingRegistryContainerVisibility(false)
        }
    }

    override fun hideLoadingIndicator() {
        view?.apply {
            // Resolves to the view's own hideLoadingIndicator, not a recursive call to this
            // method.
            hideLoadingIndicator()
        }
        if (localeManager.isStore(LocaleManager.Store.ELDAZA_COM)) {
            view?.updateWeddingRegistryContainerVisibility(true)
        }
    }

    override fun attachView(view: ListsScreenView, router: ListsActionsView) {
        val listsView = view as ListsScreenView
        val listsActionsView = router as ListsActionsView
        this.view = listsView
        interactor.openRegistryFind()
        interactor.setRouter(listsActionsView)

        // An empty view shows loading and makes the same interactor call as refreshBricks; a
        // non-empty view, as after a rotation, keeps its items and only restores content state.
        if (listsView.isEmpty()) {
            listsView.showLoadingView()
            interactor.onAddListClicked()
        } else {
            listsView.showContentView()
            if (loadedRegistryData || loadedCustomerListData) {
                listsView.showFloatingActionButton()
            }

            // The login state becomes the isUserRegistered value of the registry brick built in
            // setEmptyVisible.
            setEmptyVisible(interactor.isLoggedIn())
            listsView.topmostViewLoaded()
        }

        // Only errors tagged with BrarefenContextualInfo reach this screen. They are delivered on
        // observeOn so the view is touched on that scheduler.
        val disposable = errorHandler
            .errorTextStream
            .filter { errorData -> errorData.contextualData?.info is BrarefenContextualInfo }
            .observeOn(observeOn)
            .subscribe { errorData ->
                // Only replace the screen with the error when there is nothing to show
                if (listsView.isEmpty()) {
                    listsView.showErrorScreen(errorData)
                }
            }

        compositeDisposable.add(disposable)

        // A new load-more model, with a callback back to this presenter, is bound on each attach.
        this.view?.bindLoadMoreListsViewModel(LoadMoreListsViewModel(resources, LoadMoreCallback(this)))
    }

    override fun destroy() {
        interactor.initialize()
        super.destroy()
    }

    /**
     * Empties the view and shows loading before repeating the interactor call that attachView
     * makes for an empty view.
     */
    override fun refreshBricks() {
        view?.run {
            clear()
            showLoadingView()
        }
        interactor.onAddListClicked()
    }

    override fun showEmptyState() {
        view?.run {
            setLoadingListSpinnerVisibility(View.GONE)
            showLoadMoreListsBrick()
        }
    }

    override fun showError() {
        view?.setLoadingListSpinnerVisibility(View.GONE)
        view?.hideLoadMoreListsBrick()
    }

    /**
     * Works only on the interactor and the builder; the view is left untouched.
     */
    override fun hideError() {
        interactor.refreshLists()
        brarefenMainViewModelFactory.clearBricks()
    }

    override fun showRegistry() {
        interactor.openCreateList(object : BrareFenCreateListener {
            override fun onListCreated(name: String?, id: Long?) {
                // Only a complete result is used; for example, onListCreated("Kitchen", 42) builds
                // a response holding just id 42 and that name, while a null id or name does
                // nothing.
                if (id != null && name != null) {
                    val list = CustomerListsResponse()
                    list.listId = id
                    list.listName = name
                    interactor.searchLists(name)
                    interactor.onCustomerListsLoaded(list)
                }
            }
        })
    }

    override fun setEmptyVisible(show: Boolean) {
        if (localeManager.isStore(LocaleManager.Store.ELDAZA_COM)) {
            // On this store, show becomes the registration flag of the manage-registry brick;
            // other stores get no brick.
            val request = UserRegistrationDataModel(isUserRegistered = show)
            val manageRegistryItem = RegistryManageItem(
                resources,
                request,
                WeddingRegistryCallbacks(this)
            )

            view?.bindManageRegistryViewModel(manageRegistryItem)
        } else {
            setRefreshing(false)
        }
    }

    override fun showListCard(brareFenMainEmptyStateBrickDataModel: EmptyStateBrickDataModel) {
        // The action button's click goes through EmptyStateCallback to showRegistry.
        val items = brarefenMainViewModelFactory.buildNoListsBrick(
            ActionButtonItem(
                brareFenMainEmptyStateBrickDataModel,
                EmptyStateCallback(this)
            )
        )

        view?.run {
            hideFloatingActionButton()
            showContentView()
            updateUI(items)
        }
    }

    override fun showListCardUpdate(dataModel: EmptyStateBrickDataModel) {

        // The delete button's click goes through FavoritesCallback to the interactor's
        // showEmptyState.
        val items = brarefenMainViewModelFactory.buildLoginBrick(
            DeleteButtonItem(
                dataModel,
                FavoritesCallback(this)
            )
        )

        view?.run {
            hideFloatingActionButton()
            showContentView()
            updateUI(items)
        }
    }

    override fun showLists(dataModels: List<BrareFenDataModel>) {
        val context: Context = view?.getContext() ?: return
        // Shown before the gate below, so the button appears even while the layout is still held
        // back.
        view?.showFloatingActionButton() ?: return

        val items = brarefenMainViewModelFactory.buildBrareFenBricks(context, dataModels)
        // Set before the gate so that a later showProducts call sees it and renders. Trace when
        // logged in: lists arrive first, so the flag is set and the method returns; products then
        // arrive, find this flag true and render. If products come first, they return early, and
        // this call finds loadedRegistryData true and renders.
        loadedCustomerListData = true

        // Wait for both top most elements to load to turn on layout
        if (interactor.isLoggedIn() && !loadedRegistryData) {
            return
        }

        view?.run {
            showContentView()
            updateUI(items)
            topmostViewLoaded()
        }
    }

    override fun showProducts(favoritesRegistryDataModel: FavoritesRegistryDataModel) {
        val context: Context = view?.getContext() ?: return
        view ?: return

        val registryBrick = FavoriteListBrick(
            favoritesRegistryDataModel,
            object : FavoriteListBrick.FavoriteListInteractions {
                // Opens registry management for the tapped index, then clears the interactor's
                // lists.
                override fun onFavoriteClicked(index: Int) {
                    interactor.openRegistryManage(index)
                    interactor.clearLists()
                }
            },
            context,
            resources
        )
        val items = brarefenMainViewModelFactory.buildRegistryBrick(registryBrick)
        loadedRegistryData = true

        // Registry data never renders on its own; it waits until showLists has run once.
        if (!loadedCustomerListData) {
            return
        }

        view?.run {
            showFloatingActionButton()
            showContentView()
            updateUI(items)
            view?.topmostViewLoaded()
        }
    }

    override fun removeListView(dataModel: ListDataModel) {
        view?.run {
            // dataModel is non-null, so this block always runs; the builder drops the list, and
            // its whole remaining brick list is then re-rendered.
            dataModel?.run {
                brarefenMainViewModelFactory.removeList(this)
            }
            updateUI(brarefenMainViewModelFactory.bricks)
        }
    }

    override fun detachView() {
        // The view is dropped first, so calls made during onViewDestroyed cannot reach the old
        // view.
        view = null
        interactor.onViewDestroyed()
        // clear, unlike dispose, leaves the container usable for the subscription added on the
        // next attach.
        compositeDisposable.clear()
    }

    /**
     * Not part of the view interface; called from outside to make the interactor retry.
     */
    fun refreshData() {
        interactor.onRetry()
    }
}
