/*
 * Drives the filter panel by passing user actions to the RefineMvpView interactor. Each selection,
 * deselection, apply or filter update shows the button spinner and asks the interactor to reload.
 * While attached, it is the filter manager's FilteredDataListener, so onDataChanged and
 * onItemCountChanged update the buttons. onDataChanged then notifies every registered
 * RefreshListener. attachView must run first; before it and after detachView or destroy, view
 * calls reach nothing.
 */
package app.browse.filter.repository

import app.featuretoggles.FeatureTogglesHelper
import app.mvp.ScribePageViewPresenter
import app.tracking2.ScribeDependencies
import io.reactivex.Scheduler
import search.filter.model.FilterCategory
import search.filter.model.FilterOption
import search.filter.model.ZipCodeFilterModel

class FilterPanelPresenterImpl(
    private val interactor: RefineMvpView,
    private val filterModel: RefineFilterManager?,
    private val featureTogglesHelper: FeatureTogglesHelper,
    subscribeOn: Scheduler,
    observeOn: Scheduler,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(subscribeOn, observeOn, featureTogglesHelper, scribeEventHelper),
    FilterPanelPresenter, FilteredDataListener {

    /**
     * Null while detached; every view call goes through ?., so callbacks after detach are dropped
     * silently.
     */
    private var view: FilterPanelView? = null
    /**
     * An ArrayList allows duplicates, so a listener added twice is refreshed twice, and remove
     * drops only one entry.
     */
    private var filterChildListeners: MutableList<RefreshListener> = ArrayList()

    /**
     * Hands this presenter to the interactor at construction, before any view is attached.
     */
    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: FilterPanelView, router: FilterRouter?) {
        this.view = view
        interactor.setRouter(router)
        filterModel?.setFilteredDataListener(this)
        view.attachShowAllLoadingButtonViewModel()
        // With at least one applied filter, the button shows the manager's item count; otherwise
        // it shows the plain label. Without a manager, neither binding runs.
        filterModel?.getSortedAppliedFilters()?.let { sortedAppliedFilters ->
            if (sortedAppliedFilters.isNotEmpty()) {
                this.view?.bindShowAllItemsButtonWithItemCount(filterModel.getItemCount())
            } else {
                this.view?.bindShowAllItemsButton()
            }
        }
    }

    override fun destroy() {
        interactor.onViewDestroyed()
        // destroy also unregisters from the manager and releases the interactor's router, while
        // detachView only drops the view.
        filterModel?.setFilteredDataListener(null)
        view = null
    }

    override fun detachView() {
        view = null
    }

    override fun onFilterUpdated() {
        showSpinnerAndLoad()
    }

    override fun onZipCodeFilterChanged(zipCodeDataModel: ZipCodeFilterModel) {
        filterModel?.updateZipCodeDataModel(zipCodeDataModel)
        interactor.onZipCodeFilterChanged(zipCodeDataModel)
    }

    override fun onDataChangedWithId(categoryId: String) {
        interactor.onDataChangedWithId(categoryId)
    }

    override fun onItemCountChanged(itemCount: Int) {
        view?.bindClearAllButton(itemCount)
    }

    override fun onDataChanged() {
        filterModel?.getSortedAppliedFilters()?.let { sortedAppliedFilters ->
            if (sortedAppliedFilters.isNotEmpty()) {
                view?.hideButtonLoadingSpinnerWithItemCount(filterModel.getItemCount())
            } else {
                view?.hideButtonLoadingSpinner()
            }
        }
        // Children are refreshed after the button state is updated.
        filterChildListeners.forEach {
            it.onRefresh()
        }
    }

    /**
     * The spinner is shown before the reload request; onDataChanged is where it is hidden again.
     */
    fun showSpinnerAndLoad() {
        view?.showButtonLoadingSpinner()
        interactor.showNoResults()
    }

    override fun onFilterOptionSelected(filterOptionDataModel: FilterOption) {
        interactor.onFilterOptionSelected(filterOptionDataModel)
        showSpinnerAndLoad()
    }

    override fun onFilterOptionDeselected(filterOptionDataModel: FilterOption) {
        interactor.onFilterOptionDeselected(filterOptionDataModel)
        showSpinnerAndLoad()
    }

    override fun onFilterCategoryClicked(category: FilterCategory?) {
        interactor.onFilterCategoryClicked(category)
    }

    override fun onApplyClicked() {
        showSpinnerAndLoad()
    }

    override fun onDismiss() {
        interactor.showLoading()
    }

    override fun onShowItemsClicked() {
        view?.onShowItems()
        interactor.showError()
    }

    override fun onClearAllClicked() {
        interactor.hideFilters()
    }

    /**
     * Throws NullPointerException when the presenter was built without a filter manager.
     */
    override val filterManager: RefineFilterManager
        get() = filterModel!!

    override fun setRefreshListener(filterChild: RefreshListener) {
        filterChildListeners.add(filterChild)
    }

    override fun removeRefreshListener(filterChild: RefreshListener) {
        filterChildListeners.remove(filterChild)
    }
}
