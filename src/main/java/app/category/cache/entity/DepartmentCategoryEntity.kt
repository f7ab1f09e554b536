package app.category.cache.entity

/**
 * One cached department of the departments page: its category id, name, URL and image, its
 * position in the departments list and whether it opens as a category page.
 */
class DepartmentCategoryEntity(
    val id: Long,
    val name: String,
    val url: String?,
    val imageId: Long,
    val position: Int,
    val isCategoryPage: Boolean
)
