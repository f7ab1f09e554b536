/*
 * Declares the view contract the presenter drives. clear resets the list, rows are appended in
 * call order, topmostViewLoaded follows the last row, and scrollToExpandedCategory brings a mid
 * category into view.
 */
package app.registry.checklist

import app.brick3.CountViewModel
import app.mvp.TransactionBackNavigable
import app.category.MidLevelCategory
import d.a.s.y.checklist.viewholders.CategoryViewModel
import d.a.s.y.checklist.viewholders.MidLevelCategoryViewModel

interface ChecklistView : TransactionBackNavigable {
    fun updateTitle(title: String)
    fun addChecklistHeader(headerViewModel: CountViewModel)
    fun addMidLevelCategory(item: MidLevelCategoryViewModel)
    fun addBottomLevelCategory(item: CategoryViewModel)
    fun clear()
    fun topmostViewLoaded()
    fun scrollToExpandedCategory(category: MidLevelCategory)
}
