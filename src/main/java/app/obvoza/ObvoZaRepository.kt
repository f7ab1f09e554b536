package app.obvoza

import d.a.s.y.registry.checklist.updates.ChecklistCategoryUpdater
import app.mvp.ViperViewBinder

/**
 * Implemented by Repository
 */
interface ObvoZaRepository : ViperViewBinder<ObvoZaInteractor> {

    /**
     * @param obvoZaDataModel the object holding the changed categories
     *
     * checks the GraphQL mutation feature toggle before saving
     */
    fun checkToggleAndSave(obvoZaDataModel: ChecklistCategoryUpdater, transactionId: String)

    /**
     * @param obvoZaDataModel the object holding the changed categories
     *
     * saves changes made to Bottom Level Categories in Edit Checklist
     */
    fun saveCategoryOverrides(
        obvoZaDataModel: ChecklistCategoryUpdater,
        transactionId: String,
        saveWithGraphQL: Boolean
    )
    /**
     * Clears pending requests
     */
    fun clear()
}
