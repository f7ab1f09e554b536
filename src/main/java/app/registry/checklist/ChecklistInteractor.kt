/*
 * Declares the business-logic contract for the checklist screen. It covers loading the category
 * tree, receiving it, the Continue action, and cleanup. It also receives the row click callbacks
 * of the category view models, so rows can report taps straight to it.
 */
package app.registry.checklist

import app.mvp.ViperView
import app.category.CategoryTree
import d.a.s.y.checklist.viewholders.CategoryViewModel
import d.a.s.y.checklist.viewholders.MidLevelCategoryViewModel

interface ChecklistInteractor : ViperView<ChecklistPresenter, ChecklistRouter>, CategoryViewModel.CategoryInteractions, MidLevelCategoryViewModel.MidLevelCategoryInteractions {
    fun onDestroy()
    fun fetchData()
    fun setChecklistData(checklistDataModel: CategoryTree)
    fun onContinue()
}
