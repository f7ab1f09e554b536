package app.category.bricks

import app.bricks.config.BrickSpanConfig
import app.category.cache.entity.CategoryEntity
import app.category.cache.entity.SubHeaderGroupEntity
import app.category.data.CategoryView
import app.category.model.CategoryItemDataModel
import app.category.model.GroupHeaderDataModel
import app.category.model.SubHeaderGroupDataModel
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.imagecard.ImageCardComponent2
import app.permission.primer.AppPreferences
import app.resources6.DefaultStoreConfig
import app.ui.delegate.ListItemViewModel
import app.ui.ids3.BrickFactory
import category.carousel.CategoryCarouselBrick
import device.identity.DeviceIdentity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * The redesigned category page's rows: a department row opens its category, a group of the first level is a grid of
 * image cards (a third of the width each on a phone) that ask for a category's items, deeper groups are one
 * carousel, and a group without a name has no header.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryBricksRulesTest {

    private val calls = mutableListOf<String>()
    private val app = RuntimeEnvironment.getApplication()
    private val interactor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CategoryView::class.java)) { _, method, args ->
        calls.add(method.name + args.orEmpty().toList()); null
    } as CategoryView
    private val generator = CategoryViewModelGenerator(BrickPaddingFactory(), interactor,
        DeviceIdentity(app, AppPreferences(app), app.resources), DefaultStoreConfig())

    private fun Brick2.component() = (value as BrickFactory.ViewModelBrick).getComponentViewModel()

    private fun group(level: Int) = SubHeaderGroupDataModel(SubHeaderGroupEntity(1L, 0, "Seating", listOf(11L, 12L)).apply {
        categories = listOf(CategoryEntity(11L, "Sofas", null, 11L, false, ""), CategoryEntity(12L, "Chairs", null, 12L, true, ""))
    }, level)

    @Test
    fun aDepartmentRowOpensItsCategory() {
        val row = (generator.createBricks(listOf(CategoryItemDataModel("Furniture", 1L, 1L, true, false))).single() as Brick2)
            .component() as ListItemViewModel
        assertEquals("Furniture", row.primaryTextViewModel.text.toString())
        row.listItemClickListener.onClick(View(app))
        assertEquals(listOf("openCategory[1, true]"), calls)
    }

    @Test
    fun theFirstLevelIsAGridOfCardsAndDeeperLevelsACarousel() {
        val cards = generator.createBricks(listOf(group(1))).map { it as Brick2 }
        assertEquals(listOf("Sofas", "Chairs"), cards.map { (it.component() as ImageCardComponent2).descriptionText })
        assertTrue(cards.all { it.spanSize == BrickSpanConfig(3) })
        (cards[1].component() as ImageCardComponent2).onClick(View(app))
        assertEquals(listOf("showCategoryItems[12, true, false]"), calls)

        assertTrue(generator.createBricks(listOf(group(2))).single() is CategoryCarouselBrick)
    }

    @Test
    fun aGroupWithoutANameHasNoHeader() {
        assertEquals(0, generator.createBricks(listOf(GroupHeaderDataModel(""))).size)
        assertEquals(1, generator.createBricks(listOf(GroupHeaderDataModel("Seating", true))).size)
    }
}
