package app.category.model

import app.databinding26.model.BaseDataModel

/**
 * Holds one category entry; department entries always pass false for isSelvenorPage.
 */
class CategoryItemDataModel(
    val categoryName: String,
    val categoryId: Long,
    val imageIreId: Long,
    val isCategoryPage: Boolean,
    val isSelvenorPage: Boolean
) : BaseDataModel()
