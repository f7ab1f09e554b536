package app.category.cache

import app.category.cache.entity.CategoryEntity
import app.category.cache.entity.CategoryWithSubHeaders
import app.category.cache.entity.DepartmentCategoryEntity
import app.category.cache.entity.SubHeaderGroupEntity
import java.util.Optional

/**
 * The category tree the category pages have loaded, kept for the app's run: the departments in
 * their order, every category by id and each category's sub-header groups. A page reads it before
 * asking the network and writes what the network returns into it.
 */
class CategoryTreeCache {

    private val departments = mutableListOf<DepartmentCategoryEntity>()
    private val categories = LinkedHashMap<Long, CategoryEntity>()
    private val subHeaderGroups = LinkedHashMap<Long, MutableList<SubHeaderGroupEntity>>()

    /** The departments in position order; empty when none were cached. */
    @Synchronized
    fun findDepartmentCategories(): Optional<List<DepartmentCategoryEntity>> =
        if (departments.isEmpty()) Optional.empty() else Optional.of(departments.sortedBy { it.position })

    /** The category with its groups; empty when the category was never cached. */
    @Synchronized
    fun findCategoryWithSubHeader(categoryId: Long): Optional<CategoryWithSubHeaders> {
        val category = categories[categoryId] ?: return Optional.empty()
        return Optional.of(CategoryWithSubHeaders(category, subHeaderGroups[categoryId]?.sortedBy { it.groupId }.orEmpty()))
    }

    /** Replaces the cached departments. */
    @Synchronized
    fun addDepartmentCategories(entities: List<DepartmentCategoryEntity>) {
        departments.clear()
        departments.addAll(entities)
    }

    /** Adds the categories, replacing any cached under the same id. */
    @Synchronized
    fun addCategories(entities: List<CategoryEntity>) {
        entities.forEach { categories[it.id] = it }
    }

    /** Adds the groups, replacing a category's group at the same position. */
    @Synchronized
    fun addSubHeaderGroups(entities: List<SubHeaderGroupEntity>) {
        entities.forEach { group ->
            val groups = subHeaderGroups.getOrPut(group.categoryId) { mutableListOf() }
            groups.removeAll { it.groupId == group.groupId }
            groups.add(group)
        }
    }

    /** The cached categories among the ids, in cache order; ids not cached are left out. */
    @Synchronized
    fun fetchCategoriesByIds(categoryIds: List<Long>): List<CategoryEntity> =
        categories.values.filter { it.id in categoryIds }

    @Synchronized
    fun fetchCategoryById(categoryId: Long): CategoryEntity? = categories[categoryId]

    /** The ids listed in the category's groups, group by group. */
    @Synchronized
    fun fetchChildCategoryIds(categoryId: Long): List<Long> =
        subHeaderGroups[categoryId].orEmpty().sortedBy { it.groupId }.flatMap { it.categoryIds }
}
