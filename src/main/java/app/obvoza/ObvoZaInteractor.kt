package app.obvoza

import d.a.s.y.registry.checklist.updates.ChecklistCategoryUpdater
import app.mvp.ViperView
import d.a.s.y.checklist.viewholders.CategoryViewModel
import d.a.s.y.checklist.viewholders.MidLevelCategoryViewModel

/**
 * Implemented by Interactor
 */
interface ObvoZaInteractor :
    ViperView<ObvoZaPresenter, ObvoZaRouter>,
    MidLevelCategoryViewModel.MidLevelCategoryInteractions,
    CategoryViewModel.CategoryInteractions {

    /**
     * Populates the view with checklist data
     */
    fun loadCategories()

    /**
     * Tracks the save and saves the changes
     */
    fun saveChanges()

    /**
     * Clears pending save requests
     */
    fun clearData()

    /**
     * @param obvoZaDataModel the object holding the changed categories
     * @param transactionId the tracking transaction id
     * @param saveWithGraphQL whether to save with GraphQL instead of REST
     *
     * Uses either REST or GraphQL to save category overrides during
     * Edit Checklist
     */
    fun saveCategories(
        obvoZaDataModel: ChecklistCategoryUpdater,
        transactionId: String,
        saveWithGraphQL: Boolean
    )

    /**
     * Updates the category counts and navigates back
     */
    fun finishEditing()
}
