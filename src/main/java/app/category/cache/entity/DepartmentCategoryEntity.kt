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
) {
    /** The subcategories to preload, as the category database stores them; none unless read from there. */
    var preloadSubcategories: List<Long> = emptyList()

    /** A department as a row of the category database holds it: its position is stored as id. */
    constructor(
        categoryId: Long,
        categoryName: String?,
        imageIreId: Long,
        isCategoryPage: Boolean,
        id: Int,
        preloadSubcategories: List<Long>
    ) : this(categoryId, categoryName.orEmpty(), null, imageIreId, id, isCategoryPage) {
        this.preloadSubcategories = preloadSubcategories
    }

    /** The column names the category database reads. */
    val categoryId: Long get() = id
    val categoryName: String get() = name
    val imageIreId: Long get() = imageId
}
