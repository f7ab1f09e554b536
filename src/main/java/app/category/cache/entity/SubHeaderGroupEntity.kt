package app.category.cache.entity

/**
 * One cached sub-header group of a category page: the category it belongs to, its position among
 * that category's groups, its title and the ids of the categories listed under it. The categories
 * themselves are looked up from the cache by those ids and set on the group before it is shown.
 */
class SubHeaderGroupEntity(
    val categoryId: Long,
    val groupId: Int,
    val groupName: String,
    val categoryIds: List<Long>
) {
    var categories: List<CategoryEntity> = emptyList()

    /** The column names the category database reads: the category's id and the listed ids. */
    val pid: Long get() = categoryId
    val subCategoryIds: List<Long> get() = categoryIds
}
