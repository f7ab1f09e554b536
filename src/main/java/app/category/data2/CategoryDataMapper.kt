/*
 * Flattens one cached category and its sub-header groups into an ordered list of display models.
 * The list starts with one breadcrumb. Then each group adds a header and, when a level is given,
 * its items. Last comes an optional "other categories" block built from the sibling categories.
 * For example, two groups with level 1 and a non-null sibling list give 1 + 4 + 2 = 7 models, and
 * with a null level they give 5.
 */
package app.category.data2

import android.content.res.Resources
import app.category.cache.entity.CategoryWithSubHeaders
import app.category.model.BreadcrumbDataModel
import app.category.model.GroupHeaderDataModel
import app.category.model.OtherParentCategoriesDataModel
import app.category.model.SubHeaderGroupDataModel
import app.databinding26.model.BaseDataModel
import app.ui.resourceids.R

open class CategoryDataMapper(private val resources: Resources) {
    open fun buildCategoryItems(categoryWithSubHeaders: CategoryWithSubHeaders, level: Int?): List<BaseDataModel> {
        val models = mutableListOf<BaseDataModel>()
        with(categoryWithSubHeaders.categoryEntity) {
            val categoryName = name
            val categoryId = id
            val imageIreId = imageId
            // With no parent, the breadcrumb gets an empty name and the id -1 instead of failing.
            val breadcrumbCategoryName = parentCategory?.name ?: ""
            val breadcrumbCategoryId = parentCategory?.id ?: DEFAULT_CATEGORY_ID
            models.add(
                BreadcrumbDataModel(
                    categoryName,
                    categoryId,
                    imageIreId,
                    breadcrumbCategoryName,
                    breadcrumbCategoryId
                )
            )
        }
        // A null group list adds nothing, and the list then holds only the breadcrumb and the
        // sibling block, if there is one.
        categoryWithSubHeaders.subHeaderGroups?.forEach {
            val groupName = it.groupName
            // true marks this as a sub-group header, unlike the "other categories" header below.
            models.add(GroupHeaderDataModel(groupName, true))
            // The group's items are only added when a level is given
            level?.let { levelValue ->
                models.add(SubHeaderGroupDataModel(it, levelValue))
            }
        }
        // A non-null but empty sibling list still adds the header and an empty block.
        categoryWithSubHeaders.categoryEntity.siblingCategories?.let {
            models.add(GroupHeaderDataModel(resources.getString(R.string.category_shop_other_categories)))
            models.add(OtherParentCategoriesDataModel(it))
        }
        return models
    }

    companion object {
        private const val DEFAULT_CATEGORY_ID = -1L
    }
}
