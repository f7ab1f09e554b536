/*
 * Builds item models for one sub-header group together with the level it belongs to. The group's
 * categories are copied into CategoryItemDataModel instances once, at construction, in their
 * original order.
 */
package app.category.model

import app.category.cache.entity.SubHeaderGroupEntity
import app.databinding26.model.BaseDataModel

class SubHeaderGroupDataModel(
    subHeaderGroupEntity: SubHeaderGroupEntity,
    val level: Int
) : BaseDataModel() {
    /**
     * The list is filled inside apply and then exposed as a read-only List, so later reads never
     * rebuild it, and changes made to the entity afterwards do not show here.
     */
    val categoryItemDataModels: List<CategoryItemDataModel> = mutableListOf<CategoryItemDataModel>().apply {
        subHeaderGroupEntity.categories.forEach { categoryEntity ->
            add(
                CategoryItemDataModel(
                    categoryEntity.name,
                    categoryEntity.id,
                    categoryEntity.imageId,
                    categoryEntity.isCategoryPage,
                    categoryEntity.isSelvenorPage
                )
            )
        }
    }
}
