package app.registry.checklist

import org.robolectric.RuntimeEnvironment
import app.brick3.CountViewModel
import app.category.BottomLevelCategory
import app.category.CategoryTree
import app.category.MidLevelCategory
import app.category.TopLevelCategory
import app.registry2.RegistryItemEvents
import app.tracking.TransactionToken
import d.a.s.y.checklist.viewholders.CategoryViewModel
import d.a.s.y.checklist.viewholders.MidLevelCategoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The registry checklist's rules (ChecklistPresenterImpl over ChecklistInteractorImpl): which categories a loaded
 * checklist lists and which of them open, how a category path given to the screen opens its category, and that a
 * change of the registry's items loads the checklist again until the screen is destroyed.
 */
@RunWith(RobolectricTestRunner::class)
class ChecklistRulesTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    private fun bottom(id: Long, name: String, visible: Boolean = true) =
        BottomLevelCategory(0, id, id.toString(), "0", name, visible, false)

    private val sofas = bottom(101, "Sofas")
    private val hidden = bottom(104, "Daybeds", visible = false)
    private val kettles = bottom(302, "Kettles")
    private val pans = bottom(301, "Cookware")
    private val furniture = MidLevelCategory("10", "Furniture", "0", listOf(sofas, hidden))
    private val kitchen = MidLevelCategory("30", "Kitchen & Dining", "0", listOf(pans, kettles))
    private val empty = MidLevelCategory("40", "Rugs", "0", listOf(bottom(401, "Runners", visible = false)))
    private val tree = CategoryTree(listOf(TopLevelCategory("Home", listOf(furniture, kitchen, empty))))

    private class Repository(private val tree: CategoryTree) : ChecklistRepository {
        lateinit var interactor: ChecklistInteractor
        var fetches = 0
        override fun bindView(interactor: ChecklistInteractor) { this.interactor = interactor }
        override fun fetchData() { fetches++; interactor.setChecklistData(tree) }
        override fun clear() {}
    }

    private class Tracker : ChecklistTracker {
        val clicks = mutableListOf<String>()
        override fun trackScreenView() {}
        override fun trackCategoryClick(category: MidLevelCategory) { clicks += category.categoryName }
        override fun getTrackingInfo() = TransactionToken("t")
        override fun trackBackNavigation() {}
    }

    private class Router : ChecklistRouter {
        val opened = mutableListOf<Pair<BottomLevelCategory, List<BottomLevelCategory>>>()
        override fun openChecklist(checklistDataModel: CategoryTree, registryId: Int) {}
        override fun openCategoryDetail(category: BottomLevelCategory, categories: ArrayList<BottomLevelCategory>, looksId: Long, registryId: Int) {
            opened += category to categories
        }
    }

    private class View : ChecklistView {
        val rows = mutableListOf<Any>()
        override fun updateTitle(title: String) {}
        override fun addChecklistHeader(headerViewModel: CountViewModel) { rows += headerViewModel }
        override fun addMidLevelCategory(item: MidLevelCategoryViewModel) { rows += item }
        override fun addBottomLevelCategory(item: CategoryViewModel) { rows += item }
        override fun clear() { rows.clear() }
        override fun topmostViewLoaded() {}
        override fun scrollToExpandedCategory(category: MidLevelCategory) {}
        override fun getArgTransactionId() = "t"
        override fun handleBackPress() = false
        override fun isNavigatingBack() = false
    }

    private fun open(path: Array<String>, events: RegistryItemEvents = RegistryItemEvents()): Triple<View, Router, Pair<Tracker, ChecklistPresenterImpl>> {
        val tracker = Tracker()
        val presenter = ChecklistPresenterImpl(ChecklistInteractorImpl(Repository(tree), tracker, path, 9104L, 9104, events, events), tracker, resources)
        val view = View()
        val router = Router()
        presenter.attachView(view, router)
        return Triple(view, router, tracker to presenter)
    }

    @Test
    fun aLoadedChecklistListsTheCategoriesWithVisibleChildrenAndOpensTheFirst() {
        val (view) = open(emptyArray())
        val names = view.rows.map {
            when (it) {
                is MidLevelCategoryViewModel -> it.dataModel.categoryName
                is CategoryViewModel -> it.dataModel.categoryName
                else -> "header"
            }
        }
        // Rugs has no visible category and Daybeds is hidden: neither is listed.
        assertEquals(listOf("header", "Furniture", "Sofas", "Kitchen & Dining", "Cookware", "Kettles"), names)
        val shown = view.rows.filterIsInstance<CategoryViewModel>().filter { it.isVisible() }.map { it.dataModel.categoryName }
        assertEquals(listOf("Sofas"), shown)
    }

    @Test
    fun aCategoryPathOpensItsDepartmentAndCategoryWithItsVisibleSiblings() {
        val (view, router, trackerAndPresenter) = open(arrayOf("home", "Kitchen and Dining", "kettles"))
        assertEquals(listOf("Kitchen & Dining"), trackerAndPresenter.first.clicks)
        assertTrue(kitchen.isExpanded)
        assertFalse(furniture.isExpanded)
        assertEquals(kettles, router.opened.single().first)
        assertEquals(listOf(pans, kettles), router.opened.single().second)
        assertTrue(kettles.isSelected)
        assertFalse(pans.isSelected)
        assertEquals(listOf("Cookware", "Kettles"), view.rows.filterIsInstance<CategoryViewModel>().filter { it.isVisible() }.map { it.dataModel.categoryName })
    }

    @Test
    fun aChangeOfTheRegistrysItemsReloadsTheChecklistUntilTheScreenIsDestroyed() {
        val events = RegistryItemEvents()
        val repository = Repository(tree)
        val tracker = Tracker()
        val presenter = ChecklistPresenterImpl(ChecklistInteractorImpl(repository, tracker, emptyArray(), 1L, 1, events, events), tracker, resources)
        presenter.attachView(View(), Router())
        assertEquals(1, repository.fetches)
        events.onItemAdded("EZD1012")
        assertEquals(2, repository.fetches)
        presenter.destroy()
        events.onItemAdded("EZD1013")
        assertEquals(2, repository.fetches)
    }
}
