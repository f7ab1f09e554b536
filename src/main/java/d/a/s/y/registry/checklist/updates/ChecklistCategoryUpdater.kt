/*
 * Wraps an existing category tree, expands every mid-level category up front, and records which
 * bottom-level categories the user has toggled.
 */
package d.a.s.y.registry.checklist.updates

import app.category.BottomLevelCategory
import app.category.CategoryTree

/**
 * Handles the visibility changes to the registry checklist categories.
 */
open class ChecklistCategoryUpdater(checklistDataModel: CategoryTree) : CategoryTree(checklistDataModel.topLevelCategories) {

    /**
     * Categories whose visibility has been toggled.
     */
    open val changedCategories = mutableListOf<BottomLevelCategory>()

    init {
        topLevelCategories.forEach { topLevelCategory -> topLevelCategory.midLevelCategories.forEach { it.isExpanded = true } }
    }

    open fun toggleCategory(bottomLevelCategory: BottomLevelCategory) {

        bottomLevelCategory.isVisible = !bottomLevelCategory.isVisible

        // Toggling the same category a second time removes it again, so the list holds only
        // categories whose visibility now differs from the start: toggling A, then B, then A
        // leaves [B].
        if (changedCategories.contains(bottomLevelCategory)) {
            changedCategories.remove(bottomLevelCategory)
        } else {
            changedCategories.add(bottomLevelCategory)
        }

        notifyChange()
    }
}
