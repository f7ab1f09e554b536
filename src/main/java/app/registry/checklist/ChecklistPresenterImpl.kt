/*
 * Presenter that turns the category tree into rows on the checklist view. attachView stores the
 * view and the router, then asks the interactor to fetch. The interactor later calls
 * setChecklistData, which rebuilds every row. scrollToExpandedCategory forwards to the view, and
 * all view calls are skipped while detached.
 */
package app.registry.checklist

import android.content.res.Resources
import app.brick3.CountViewModel
import app.ui.model.CountModel
import app.core.menu.R
import app.category.CategoryTree
import app.category.MidLevelCategory
import d.a.s.y.checklist.viewholders.CategoryViewModel
import d.a.s.y.checklist.viewholders.MidLevelCategoryViewModel

class ChecklistPresenterImpl(private val interactor: ChecklistInteractor,
                             private val tracker: ChecklistTracker,
                             private val resources: Resources
                             ) : ChecklistPresenter {

    private var view: ChecklistView? = null

    /**
     * Gives the interactor its lateinit presenter reference, which must happen before any data is
     * delivered.
     */
    init {
        interactor.setPresenter(this)
    }

    override fun onContinue() {
        interactor.onContinue()
    }

    /**
     * The view is stored before fetchData, so data that comes back right away already has a view
     * to render into.
     */
    override fun attachView(view: ChecklistView, router: ChecklistRouter) {
        this.view = view
        interactor.setRouter(router)
        tracker.trackScreenView()
        view.clear()
        // fetch data from repo.
        interactor.fetchData()
    }

    override fun detachView() {
        this.view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        interactor.onDestroy()
    }

    /**
     * Rebuilds the whole list on each call: a header row, then one row per mid category with its
     * visible bottom rows beneath it.
     */
    override fun setChecklistData(checklistDataModel: CategoryTree) {
        view?.apply {
            clear()
            updateTitle("")
            addChecklistHeader(CountViewModel(
                CountModel(resources.getString(R.string.registry_checklist_registry_checklist))))
            for (topCategory in checklistDataModel.topLevelCategories) {
                for (midCategory in topCategory.midLevelCategories) {
                    // Mid categories with a zero total count are left out along with their bottom
                    // rows.
                    if (midCategory.totalCategoryCount > 0) {
                        addMidLevelCategory(MidLevelCategoryViewModel(midCategory,resources, interactor))
                        // The index counts only visible rows and restarts at 0 for each mid
                        // category.
                        midCategory.bottomLevelCategories.filter { it.isVisible }.forEachIndexed() { index, bottomCategory ->
                            addBottomLevelCategory(CategoryViewModel(index, bottomCategory, midCategory, interactor))
                        }
                    }
                }
            }
            topmostViewLoaded()
        }
    }

    override fun scrollToExpandedCategory(midLevelCategory: MidLevelCategory) {
        view?.scrollToExpandedCategory(midLevelCategory)
    }
}
