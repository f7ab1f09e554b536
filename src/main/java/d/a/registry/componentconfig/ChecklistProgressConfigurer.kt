/*
 * A function object built with one progress value. Each invoke writes that same value onto the
 * checklist category item it receives, exactly as given.
 */
package d.a.registry.componentconfig

import com.eldaza.registryuicomponents.checklistcategorylistitem.ChecklistCategoryListItemComponent

class ChecklistProgressConfigurer(
    private val progressPercentage: Int
) : (ChecklistCategoryListItemComponent.ChecklistCategoryListItemViewModel) -> Unit {

    override fun invoke(item: ChecklistCategoryListItemComponent.ChecklistCategoryListItemViewModel) {
        item.progressPercentage = progressPercentage
    }
}
