/*
 * Builds the edit checklist list on the attached view and turns save and back actions into
 * interactor calls. attachView resets back-press saving and fills the view only when it is still
 * empty. The interactor turns saving off through consumeBackPress once a save has finished.
 */
package app.obvoza

import android.content.res.Resources
import d.a.s.y.registry.checklist.items.ChecklistCategoryItem
import d.a.s.y.registry.checklist.updates.ChecklistCategoryUpdater
import d.a.s.y.checklist.viewholders.MidLevelCategoryViewModel

/**
 * Edit Checklist Presenter
 */
class ObvoZaPresenterImpl(
    private val interactor: ObvoZaInteractor,
    private val tracker: ObvoZaTracker,
    private val resources: Resources
) : ObvoZaPresenter {

    private var view: ObvoZaView? = null

    /**
     * While true, a back press saves; consumeBackPress sets it false and attachView sets it true
     * again.
     */
    private var isHandlingBackPress: Boolean = true

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: ObvoZaView, router: ObvoZaRouter?) {
        this.view = view
        interactor.setRouter(router)
        isHandlingBackPress = true
        tracker.trackBackNavigation()
        // Categories load only into an empty view, so reattaching a view that already holds rows
        // does not add them twice.
        if (view.isEmpty()) {
            interactor.loadCategories()
        }
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        interactor.clearData()
    }

    /**
     * actually builds the content within the view
     */
    override fun populateView(obvoZaDataModel: ChecklistCategoryUpdater) {
        // With no view attached, nothing is built.
        view?.apply {
            for (dataModel in obvoZaDataModel.topLevelCategories) {
                for (midLevelCategory in dataModel.midLevelCategories) {
                    addMidLevelCategory(MidLevelCategoryViewModel(midLevelCategory, resources, interactor))
                    // Indices count only the shown items: bottom categories [completed, open,
                    // open] get indices 0 and 1.
                    midLevelCategory.bottomLevelCategories
                        // Completed categories are not shown
                        .filter { !it.isCompleted }
                        .forEachIndexed { cIndex, categoryDataModel ->
                            addBottomLevelCategory(ChecklistCategoryItem(cIndex, categoryDataModel, midLevelCategory, interactor))
                        }
                }
            }
            // One space brick goes after all categories.
            addSpaceBrick()
        }
    }

    /**
     * Saves the changes on back press
     */
    override fun handleBackPress() {
        if (isHandlingBackPress) {
            interactor.saveChanges()
        }
    }

    override fun consumeBackPress(): Boolean {
        // The return value is always false.
        isHandlingBackPress = false
        return false
    }

    override fun onSaveClicked() {
        interactor.saveChanges()
    }
}
