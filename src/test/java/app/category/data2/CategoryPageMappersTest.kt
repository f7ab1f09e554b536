package app.category.data2

import app.category.cache.entity.CategoryEntity
import app.category.cache.entity.CategoryWithSubHeaders
import app.category.cache.entity.DepartmentCategoryEntity
import app.category.cache.entity.SubHeaderGroupEntity
import app.category.model.BreadcrumbDataModel
import app.category.model.CategoryItemDataModel
import app.category.model.GroupHeaderDataModel
import app.category.model.OtherParentCategoriesDataModel
import app.category.model.SubHeaderGroupDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rows the category and departments pages are built from. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CategoryPageMappersTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    private fun category(id: Long, name: String) = CategoryEntity(id, name, id * 10, true, null, null)

    @Test
    fun categoryRowsAreTheBreadcrumbThenEachGroupThenTheOtherCategories() {
        val shown = category(2, "Sofas").apply {
            parentCategory = category(1, "Furniture")
            siblingCategories = listOf(category(3, "Chairs"))
        }
        val group = SubHeaderGroupEntity(2, 0, "Styles", listOf(4L)).apply { categories = listOf(category(4, "Sectionals")) }

        val rows = CategoryDataMapper(resources).buildCategoryItems(CategoryWithSubHeaders(shown, listOf(group)), 1)

        assertEquals(listOf(BreadcrumbDataModel::class, GroupHeaderDataModel::class, SubHeaderGroupDataModel::class,
            GroupHeaderDataModel::class, OtherParentCategoriesDataModel::class), rows.map { it::class })
        val breadcrumb = rows[0] as BreadcrumbDataModel
        assertEquals("Sofas" to "Furniture", breadcrumb.categoryName to breadcrumb.breadcrumbCategoryName)
        assertEquals(1L, breadcrumb.breadcrumbCategoryId)
        assertTrue((rows[1] as GroupHeaderDataModel).isSubGroupHeader)
        assertEquals(listOf(4L), (rows[2] as SubHeaderGroupDataModel).categoryItemDataModels.map { it.categoryId })
        assertEquals("Other Categories", (rows[3] as GroupHeaderDataModel).groupName)
        assertEquals(listOf(3L), (rows[4] as OtherParentCategoriesDataModel).categoryItemDataModels.map { it.categoryId })
    }

    @Test
    fun withoutALevelGroupsKeepOnlyTheirTitlesAndWithoutAParentTheBreadcrumbIsEmpty() {
        val rows = CategoryDataMapper(resources).buildCategoryItems(
            CategoryWithSubHeaders(category(2, "Sofas"), listOf(SubHeaderGroupEntity(2, 0, "Styles", emptyList()))), null)

        assertEquals(listOf(BreadcrumbDataModel::class, GroupHeaderDataModel::class), rows.map { it::class })
        val breadcrumb = rows[0] as BreadcrumbDataModel
        assertEquals("" to -1L, breadcrumb.breadcrumbCategoryName to breadcrumb.breadcrumbCategoryId)
        assertEquals("Styles", (rows[1] as GroupHeaderDataModel).groupName)
    }

    @Test
    fun departmentsComeUnderOneHeaderNeverAsSelvenorPagesAndNoneGiveNoRows() {
        val mapper = DepartmentDataMapper(resources)
        assertTrue(mapper.buildDepartmentItems(emptyList()).isEmpty())

        val rows = mapper.buildDepartmentItems(listOf(DepartmentCategoryEntity(7, "Outdoor", null, 70, 0, true)))

        assertEquals("Departments", (rows[0] as GroupHeaderDataModel).groupName)
        assertFalse((rows[0] as GroupHeaderDataModel).isSubGroupHeader)
        val item = rows[1] as CategoryItemDataModel
        assertEquals(Triple(7L, "Outdoor", 70L), Triple(item.categoryId, item.categoryName, item.imageIreId))
        assertTrue(item.isCategoryPage)
        assertFalse(item.isSelvenorPage)
    }
}
