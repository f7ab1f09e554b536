package app.category.cache.entity

/**
 * A cached category with its sub-header groups, as a category page shows it.
 */
class CategoryWithSubHeaders(
    val categoryEntity: CategoryEntity,
    val subHeaderGroups: List<SubHeaderGroupEntity>?
)
