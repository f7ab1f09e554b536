/*
 * Turns department entities into display models: a "departments" header followed by one item per
 * entity, in input order. For n entities it returns n + 1 models.
 */
package app.category.data2

import android.content.res.Resources
import app.category.cache.entity.DepartmentCategoryEntity
import app.category.model.CategoryItemDataModel
import app.category.model.GroupHeaderDataModel
import app.databinding26.model.BaseDataModel
import app.ui.resourceids.R

open class DepartmentDataMapper(private val resources: Resources) {
    open fun buildDepartmentItems(
        list: List<DepartmentCategoryEntity>
    ): List<BaseDataModel> {
        // An empty input returns no header at all, so an empty section never shows a bare title.
        if (list.isEmpty()) {
            return emptyList()
        }
        val departmentItems = mutableListOf<BaseDataModel>()
        departmentItems.add(GroupHeaderDataModel(resources.getString(R.string.category_departments)))
        list.forEach {
            val categoryName = it.name
            val categoryId = it.id
            val imageIreId = it.imageId
            val isCategoryPage = it.isCategoryPage
            // Departments are never marked as selvenor pages, whatever the entity holds.
            departmentItems.add(CategoryItemDataModel(categoryName, categoryId, imageIreId, isCategoryPage, false))
        }
        return departmentItems
    }
}
