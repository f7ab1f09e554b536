/*
 * Declares the presenter contract: render a category tree, scroll to an expanded mid-level
 * category, and forward Continue.
 */
package app.registry.checklist

import app.mvp.ViperPresenter
import app.category.CategoryTree
import app.category.MidLevelCategory

interface ChecklistPresenter : ViperPresenter<ChecklistView, ChecklistRouter> {
    fun setChecklistData(checklistDataModel: CategoryTree)
    fun scrollToExpandedCategory(midLevelCategory: MidLevelCategory)
    fun onContinue()
}
