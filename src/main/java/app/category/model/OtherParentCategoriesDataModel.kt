/*
 * Wraps sibling categories as item models, mapped once at construction in input order. Each
 * entity's own isSelvenorPage flag is kept, unlike in department items.
 */
package app.category.model

import app.category.cache.entity.CategoryEntity
import app.databinding26.model.BaseDataModel

class OtherParentCategoriesDataModel (otherParentCategories: List<CategoryEntity>) : BaseDataModel() {
    val categoryItemDataModels =
        otherParentCategories.map { category ->
            CategoryItemDataModel(
                category.name,
                category.id,
                category.imageId,
                category.isCategoryPage,
                category.isSelvenorPage
            )
        }
}
