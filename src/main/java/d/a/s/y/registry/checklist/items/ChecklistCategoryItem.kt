/*
 * Checklist row that, unlike its parent view model, shows whenever its mid-level category is
 * expanded, so a bottom-level category that is switched off still appears.
 */
package d.a.s.y.registry.checklist.items

import app.category.BottomLevelCategory
import app.category.MidLevelCategory
import d.a.s.y.checklist.viewholders.CategoryViewModel
import d.a.s.y.checklist.viewholders.CategoryViewModel.CategoryInteractions

open class ChecklistCategoryItem constructor(
    index: Int,
    bottomLevelCategory: BottomLevelCategory,
    midLevelCategory: MidLevelCategory,
    interactions: CategoryInteractions
) : CategoryViewModel(index, bottomLevelCategory, midLevelCategory, interactions) {

    override fun isVisible() = midLevelCategory.isExpanded
}
