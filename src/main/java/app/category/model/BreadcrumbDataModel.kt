/*
 * Breadcrumb model holding the current category and its parent's name and id.
 */
package app.category.model

import app.databinding26.model.BaseDataModel

class BreadcrumbDataModel(
    val categoryName: String,
    private val categoryId: Long,
    val imageIreId: Long,
    val breadcrumbCategoryName: String,
    val breadcrumbCategoryId: Long
) : BaseDataModel()
