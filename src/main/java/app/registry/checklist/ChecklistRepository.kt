/*
 * Declares the data source contract: fetch the checklist and clear its own state, bound to an
 * interactor.
 */
package app.registry.checklist

import app.mvp.ViperViewBinder

interface ChecklistRepository : ViperViewBinder<ChecklistInteractor>{
    fun fetchData()
    fun clear()
}
