/*
 * Declares the navigation targets: the full checklist for a registry, and a bottom category detail
 * screen opened with its sibling categories.
 */
package app.registry.checklist

import app.mvp.ViperRouter
import app.category.BottomLevelCategory
import app.category.CategoryTree

interface ChecklistRouter : ViperRouter {
    fun openChecklist(checklistDataModel: CategoryTree, registryId: Int)

    fun openCategoryDetail(
        category: BottomLevelCategory,
        categories: ArrayList<BottomLevelCategory>,
        looksId: Long,
        registryId: Int)
}
