/*
 * Handles the edit checklist actions. A category tap is tracked first and then changes the shared
 * ChecklistCategoryUpdater or the MidLevelCategory expand flag. A save runs saveChanges, then
 * repository.checkToggleAndSave, which calls back into saveCategories, then
 * repository.saveCategoryOverrides, and on success finishEditing. The presenter arrives through
 * setPresenter and must be set before loadCategories or finishEditing run.
 */
package app.obvoza

import app.category.BottomLevelCategory
import app.category.MidLevelCategory
import d.a.s.y.registry.checklist.updates.ChecklistCategoryUpdater

/**
 * Does the business logic for edit checklist
 */
class ObvoZaInteractorImpl(
    private val obvoZaDataModel: ChecklistCategoryUpdater,
    private val repository: ObvoZaRepository,
    private val tracker: ObvoZaTracker
) : ObvoZaInteractor {

    private lateinit var presenter: ObvoZaPresenter
    private var router: ObvoZaRouter? = null

    /**
     * Binding here lets the repository's toggle and save callbacks reach this interactor from the
     * moment it is built.
     */
    init {
        repository.bindView(this)
    }

    override fun onInteraction(
        bottomLevelCategory: BottomLevelCategory,
        midLevelCategoryDataModel: MidLevelCategory
    ) {
        // Tracking runs before the toggle, so the tracker reads the category's visibility from
        // before this tap.
        tracker.trackBottomLevelCategoryChange(bottomLevelCategory)
        obvoZaDataModel.toggleCategory(bottomLevelCategory)
    }

    override fun onMidLevelSelected(midLevelCategoryDataModel: MidLevelCategory) {
        // Tracked before the flip, so the tracker sees the old isExpanded value; for example, an
        // expanded panel is reported and then collapsed.
        tracker.trackMidLevelCategoryToggle(midLevelCategoryDataModel)
        midLevelCategoryDataModel.isExpanded = !midLevelCategoryDataModel.isExpanded
    }

    override fun setPresenter(presenter: ObvoZaPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: ObvoZaRouter?) {
        this.router = router
    }

    override fun loadCategories() {
        presenter.populateView(obvoZaDataModel)
    }

    /**
     * Clearing the router makes finishEditing skip navigation while no view is attached.
     */
    override fun onViewDestroyed() {
        router = null
    }

    override fun saveChanges() {
        tracker.trackSave()
        // The same transaction id is sent with the save request, linking the save event to the
        // network call.
        val transaction = tracker.trackingInfo.transactionId
        repository.checkToggleAndSave(obvoZaDataModel, transaction)
    }

    override fun clearData() {
        repository.clear()
    }

    override fun finishEditing() {

        /**
         * Reaches top of the tree to catch updates to categories in the Edit Checklist view
         */
        for (topCategoryDataModel in obvoZaDataModel.topLevelCategories) {
            // Counts are refreshed for every mid-level category under every top-level one before
            // leaving, so other screens show the edited state.
            for (c in topCategoryDataModel.midLevelCategories) {
                c.updateCounts()
            }
        }
        // Turning off back-press saving first means the back navigation below does not start a
        // second save through handleBackPress.
        presenter.consumeBackPress()
        router?.goBack()
    }

    override fun saveCategories(
        obvoZaDataModel: ChecklistCategoryUpdater,
        transactionId: String,
        saveWithGraphQL: Boolean
    ) {
        repository.saveCategoryOverrides(obvoZaDataModel, transactionId, saveWithGraphQL)
    }
}
