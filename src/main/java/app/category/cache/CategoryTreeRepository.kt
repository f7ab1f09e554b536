/*
 * Wraps three DAOs for the category cache: categories, sub-header groups and department
 * categories. Each insert method hands its list to one DAO. The clear method empties all three.
 * Two reads return Callables whose query runs only when call() is invoked, with the result wrapped
 * in RequiredValue. The remaining reads query at once on the calling thread.
 */
package app.category.cache

import app.category.cache.dao.CategoryTreeDao
import app.category.cache.dao.DepartmentCategoryDao
import app.category.cache.dao.SubHeaderGroupDao
import app.category.cache.entity.CategoryEntity
import app.category.cache.entity.DepartmentCategoryEntity
import app.category.cache.entity.SubHeaderGroupEntity
import app.category.data.CategoryCallback
import app.category.data.RequiredValue
import java.util.concurrent.Callable

open class CategoryTreeRepository(
    private val categoryTreeDao: CategoryTreeDao,
    private val subGroupDao: SubHeaderGroupDao,
    private val departmentCategoryDao: DepartmentCategoryDao
) : CategoryCallback {

    /**
     * Runs three separate deletes in the order department, category, sub-group. This code applies
     * no transaction around them.
     */
    override fun clearCategoryTreeCache() {
        departmentCategoryDao.deleteAll()
        categoryTreeDao.deleteAll()
        subGroupDao.deleteAll()
    }

    open fun insertDepartmentCategories(entities: List<DepartmentCategoryEntity>) {
        departmentCategoryDao.insertAll(entities)
    }

    open fun insertSubGroups(subHeaderGroupEntities: List<SubHeaderGroupEntity>) {
        subGroupDao.insertAll(subHeaderGroupEntities)
    }

    open fun insertCategories(categoryEntities: List<CategoryEntity>) {
        categoryTreeDao.insertAll(categoryEntities)
    }

    /**
     * The DAO is not touched until the Callable is called, so the caller decides the thread.
     */
    fun getCategoryTree(categoryId: Long) = Callable {
        RequiredValue(categoryTreeDao.getWithSubHeaders(categoryId))
    }

    open fun getCategoriesByIds(categoryIds: List<Long>): List<CategoryEntity> {
        return categoryTreeDao.getByIds(categoryIds)
    }

    open fun getCategory(categoryId: Long): CategoryEntity? = categoryTreeDao.getById(categoryId)

    fun getDepartmentCategories() = Callable {
        RequiredValue(departmentCategoryDao.getAll())
    }

    /**
     * Collects the categoryIds of every sub group returned for this parent id, in DAO order, and
     * keeps duplicates. If no groups match, the result is an empty mutable list.
     */
    open fun getSubGroupCategoryIds(categoryId: Long): MutableList<Long> {
        val ids = mutableListOf<Long>()
        val subGroups = subGroupDao.getByPid(categoryId)
        subGroups.forEach { ids.addAll(it.categoryIds) }
        return ids
    }
}
