/*
 * Holds the category screen's state and connects the repository, presenter, router and tracker.
 * The state is the requested category id, a stack of parent category ids and the data models last
 * shown. The constructor binds itself to the repository, and the presenter attaches next.
 * attachRouter then either starts a load through showFilterMenu or replays the cached models.
 * Results arrive through handleSuccessResponse, showSortOptions and setFilterOption. Navigation
 * methods update the id and the breadcrumbs, then either reload through
 * repository.updateCategoryState or hand off to the router. onViewDestroyed writes the breadcrumbs
 * back into categoryRequestState so the next view can restore them.
 */
package app.category.data

import app.category.cache.entity.CategoryEntity
import app.databinding26.model.BaseDataModel
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.dalnero.model.DalneRoDataModel
import app.dalnero.model.DalneRoImageDataModel
import java.util.Stack

class CategoryInteractorImpl(
    private val repository: CategoryFragmentView,
    private val tracker: CategoryTrackingView,
    private val categoryRequestState: CategoryRequestState
) : CategoryView {

    /**
     * Null until attachPresenter runs; every use goes through ?., so presenter calls made before
     * attachment are silently dropped.
     */
    private var presenter: CategoryListView? = null
    /**
     * Null until attachRouter and again after onViewDestroyed, so router calls in between do
     * nothing.
     */
    private var router: CategoryRequestView? = null

    /**
     * Last sort and filter models received; hideProgress and refreshCategory forward them to the
     * router only once they have been set.
     */
    private var dalneRoDataModel: DalneRoDataModel? = null
    private var dalneRoImageDataModel: DalneRoImageDataModel? = null

    /**
     * Parent category ids, with the top entry as the current id. Entries are nullable because the
     * pushed value comes from a saved entity that may be absent. showFilterMenu replaces this
     * reference with the one held in categoryRequestState, so both share one Stack object.
     */
    private var breadCrumbs: Stack<Long?> = Stack()
    /**
     * Cached models; when this list is non-empty, attachRouter re-shows them instead of reloading.
     */
    private val dataModels = mutableListOf<BaseDataModel>()

    /**
     * Stays -1 until a category is requested; it is reported as "caid" in the event data.
     */
    private var requestedCategoryId: Long = -1L

    /**
     * Taken from a keyword search response; a non-null term adds redirect fields to the event data
     * in handleSuccessResponse.
     */
    private var redirectSearchType: String? = null
    private var redirectSearchTerm: String? = null


    init {
        // Registers with the repository so its responses and callbacks reach this interactor.
        repository.bindView(this)
    }

    companion object {
        private const val DEPARTMENT_CATEGORY_LEVEL = 1
    }

    /**
     * The cast throws ClassCastException if the presenter does not implement CategoryListView.
     */
    override fun attachPresenter(viperPresenter: ViperPresenter<*, *>) {
        this.presenter = viperPresenter as CategoryListView
    }

    /**
     * If nothing has loaded yet, this starts a load. Otherwise it redraws the cached models
     * without a request, as happens when a view is recreated. The presenter must already be
     * attached, or these calls are skipped.
     */
    override fun attachRouter(viperRouter: ViperRouter) {
        this.router = viperRouter as CategoryRequestView

        if (dataModels.isEmpty()) {
            showFilterMenu()
        } else {
            presenter?.clear()
            presenter?.showItems(dataModels)
        }
    }

    /**
     * Shows the loading state, then loads either the pending keyword search response or the
     * category identified by the shared state.
     */
    override fun showFilterMenu() {
        presenter?.showEmptyState()

        val keywordSearchResponse = categoryRequestState.keywordSearchResponse

        if (keywordSearchResponse != null) {
            // When there's a keyword search request, we want to show the data from a keyword search
            redirectSearchTerm = keywordSearchResponse.categoryAppData?.redirectSearchTerm
            redirectSearchType = keywordSearchResponse.categoryAppData?.redirectType

            repository.showCategoryData(keywordSearchResponse)
            // Cleared after use so that a later call, such as a network retry, loads by category
            // id instead of replaying the search.
            categoryRequestState.keywordSearchResponse = null
        } else {
            // The saved entity's id wins. For example, with a saved entity whose id is 42, 42 is
            // requested whatever the state's requestedCategoryId holds.
            requestedCategoryId = categoryRequestState.currentSavedCategoryEntity?.categoryId
                ?: categoryRequestState.requestedCategoryId

            // Adopts the stored stack by reference, so later pushes and pops also change
            // categoryRequestState.breadCrumbs.
            breadCrumbs = categoryRequestState.breadCrumbs
            repository.updateCategoryState(requestedCategoryId, categoryRequestState.isDepartmentCategoryRequest)
        }
    }

    override fun hideProgress() {
        dalneRoDataModel?.let {
            router?.applySortOption(it)
        }
    }

    /**
     * The model is inserted at index 0, ahead of the category models. A later
     * handleSuccessResponse removes it from the list, but the field keeps it for refreshCategory.
     */
    override fun setFilterOption(dalneRoImageDataModel: DalneRoImageDataModel) {
        this.dalneRoImageDataModel = dalneRoImageDataModel
        dataModels.add(0, dalneRoImageDataModel)
    }

    override fun onBackNavigation() {
        (tracker as CategoryTrackingPresenter).trackBackNavigation()
    }

    /**
     * Replaces the cached models, asks the repository to show no results, and redraws through the
     * presenter. It then builds the tracking map. "caid" is always set. "redir", "ClickLocation"
     * and "rtype" are added only when redirectSearchTerm is non-null, and "rtype" falls back to
     * "9" when there is no redirect type.
     */
    override fun handleSuccessResponse(categoryDataModels: List<BaseDataModel>) {
        dataModels.clear()
        dataModels.addAll(categoryDataModels)

        repository.showNoResults()

        presenter?.clear()
        presenter?.showItems(dataModels)

        val eventData = HashMap<String, String>()
        eventData["caid"] = requestedCategoryId.toString()

        redirectSearchTerm?.let {
            eventData["redir"] = it
            eventData["ClickLocation"] = "TN_SEARCH_REG_BUTTON"
            eventData["rtype"] = redirectSearchType ?: "9"

            // ClickLocation depends on searchIndex: null gives TN_SEARCH_REG_BUTTON. With
            // searchIndex 3 and an empty search state it gives TN_SEARCH_REG_BLANK_RECENT_3, and
            // otherwise TN_SEARCH_REG_AUTOCOMPLETE_3.
            if (categoryRequestState.searchIndex == null) {
                eventData["ClickLocation"] = "TN_SEARCH_REG_BUTTON"
            } else {
                if (categoryRequestState.isEmptySearchState) {
                    eventData["ClickLocation"] = "TN_SEARCH_REG_BLANK_RECENT_${categoryRequestState.searchIndex}"
                } else {
                    eventData["ClickLocation"] = "TN_SEARCH_REG_AUTOCOMPLETE_${categoryRequestState.searchIndex}"
                }
            }
        }

        (tracker as CategoryTrackingPresenter).setEventData(eventData)
    }

    override fun dismissDialog() {
    }

    override fun showSortOptions(dalneRoDataModel: DalneRoDataModel) {
        this.dalneRoDataModel = dalneRoDataModel
        dataModels.add(0, dalneRoDataModel)
    }

    /**
     * The id is stored first so the next handleSuccessResponse reports it. A sideways tap reloads
     * in place and is tracked. Any other tap navigates through the router, with a label taken from
     * the tracker.
     */
    override fun showSubcategories(requestedCategoryId: Long, isSideways: Boolean, isSelvenorPage: Boolean) {
        this.requestedCategoryId = requestedCategoryId
        if (isSideways) {
            repository.updateCategoryState(requestedCategoryId, categoryRequestState.isDepartmentCategoryRequest)
            (tracker as CategoryTrackingPresenter).trackSidewaysTap(requestedCategoryId)
        } else {
            router?.onCategoryLoaded(
                requestedCategoryId,
                (tracker as CategoryTrackingPresenter).getSidewaysCategoryLabel(requestedCategoryId),
                isSelvenorPage
            )
        }
    }

    override fun selectCategory(requestedCategoryId: Long) {
        this.requestedCategoryId = requestedCategoryId

        // The index is taken before the pop. For example, two breadcrumbs give getItemCount 3 and
        // index 2, and one breadcrumb remains after the pop.
        val backStackIndex = getItemCount() - 1
        (tracker as CategoryTrackingPresenter).trackLevelUpTap(requestedCategoryId, backStackIndex)

        // The guard avoids the EmptyStackException that Stack.pop throws on an empty stack.
        if (!breadCrumbs.isEmpty()) {
            breadCrumbs.pop()
        }
        repository.updateCategoryState(requestedCategoryId, categoryRequestState.isDepartmentCategoryRequest)
    }

    override fun showCategoryItems(requestedCategoryId: Long, pushBreadcrumb: Boolean, isSelvenorPage: Boolean) {
        this.requestedCategoryId = requestedCategoryId
        if (pushBreadcrumb) {
            // Pushes the current saved entity's id, which may be null, before reloading. With one
            // breadcrumb, the push makes two and the tracked index is 3.
            breadCrumbs.push(categoryRequestState.currentSavedCategoryEntity?.categoryId)

            val backStackIndex = getItemCount()
            (tracker as CategoryTrackingPresenter).trackLevelTap(requestedCategoryId, backStackIndex)

            repository.updateCategoryState(requestedCategoryId, categoryRequestState.isDepartmentCategoryRequest)
        } else {
            router?.let {
                val backStackIndex = getItemCount()
                it.onCategoryLoaded(
                    requestedCategoryId,
                    (tracker as CategoryTrackingPresenter).getRdLevelLabel(requestedCategoryId, backStackIndex),
                    isSelvenorPage
                )
            }
        }
    }

    /**
     * Counts the levels as the breadcrumbs plus the current level, so an empty stack gives 1.
     */
    override fun getItemCount(): Int {
        return breadCrumbs.size + 1
    }

    /**
     * A selected category opens a new category fragment through the router. Otherwise the router
     * loads a browse page labelled from the tracker. The breadcrumbs are not changed on either
     * path.
     */
    override fun openCategory(categoryId: Long, isSelected: Boolean) {
        if (isSelected) {
            val backStackIndex = getItemCount()
            (tracker as CategoryTrackingPresenter).trackLevelTap(categoryId, backStackIndex)
            router?.onCategorySelected(categoryId)
        } else {
            router?.let {
                val backStackIndex = getItemCount()
                it.onCategoryLoaded(
                    categoryId,
                    (tracker as CategoryTrackingPresenter).getRdLevelLabel(categoryId, backStackIndex),
                    isSelvenorPage = false
                )
            }
        }

    }

    override fun refreshCategory() {
        dalneRoImageDataModel?.let {
            router?.applyFilterOption(it)
        }
    }

    /**
     * An empty list is ignored and the existing breadcrumbs are kept.
     */
    override fun setBreadcrumbs(breadCrumbList: List<Long>) {
        if (breadCrumbList.isNotEmpty()) {
            breadCrumbs.clear()
            breadCrumbs.addAll(breadCrumbList)
        }
    }

    override fun showSavedCategory(categoryEntity: CategoryEntity) {
        // showFilterMenu and showCategoryItems later read this entity's categoryId.
        categoryRequestState.currentSavedCategoryEntity = categoryEntity
    }

    override fun onViewDestroyed() {
        // Saves the stack for the next view before the router is dropped. After this, attachRouter
        // must run again before router calls take effect.
        categoryRequestState.breadCrumbs = breadCrumbs
        repository.onRetry()

        router?.clear()
        router = null
    }

    /**
     * Returns the top breadcrumb, or null when the stack is empty or its top entry is null.
     */
    override fun getCurrentCategoryId(): Long? {
        return if (breadCrumbs.isEmpty()) {
            null
        } else {
            breadCrumbs.peek()
        }
    }
}
