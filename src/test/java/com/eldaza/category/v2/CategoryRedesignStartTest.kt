package com.eldaza.category.v2

import android.content.Intent
import android.net.Uri
import app.databinding26.brick.Brick2
import app.featuretoggles.FeatureToggleKey
import app.imagecard.ImageCardComponent2
import app.permission.primer.CustomerPreferences
import app.ui.delegate.ListItemViewModel
import app.ui.ids3.BrickFactory
import com.eldaza.browse.browse.BrowseFragment
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.selvenor.SelvenorFragment
import com.eldaza.start.Launcher
import com.eldaza.zenmetec.ZenmeTecFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * The shop tab with the category redesign toggle on: the redesigned category page lists the stand-in's departments
 * from its category tree; a tap on one opens its page with the department's categories as image cards, and a tap on
 * a category opens its product listing. A category link to the shop's root opens the page too, with the departments as
 * image cards.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryRedesignStartTest {

    private fun CategoryRedesignFragment.components() =
        dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() }

    @Test
    fun theRedesignedShopTabListsTheDepartmentsAndOpensACategorysProducts() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false,
            FeatureToggleKey.ENABLE_CATEGORY_APP_REDESIGN.toString() to true))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_shop
        Launcher.awaitSettled()

        val shop = main.childFragmentManager.findFragmentById(R.id.container) as ZenmeTecFragment
        val departments = shop.childFragmentManager.fragments.single() as CategoryRedesignFragment
        val state = ShopServer.state
        val rows = departments.components().filterIsInstance<ListItemViewModel>()
        assertEquals(state.departments.map { it.name }, rows.map { it.primaryTextViewModel.text.toString() })

        rows.single { it.primaryTextViewModel.text.toString() == "Furniture" }.listItemClickListener.onClick(departments.requireView())
        Launcher.awaitSettled()
        val furniture = Launcher.awaitScreen<CategoryRedesignFragment>(activity)
        val department = state.departments.single { it.name == "Furniture" }
        val cards = furniture.components().filterIsInstance<ImageCardComponent2>()
        assertEquals(department.categories.map { it.name }, cards.map { it.descriptionText })

        cards.single { it.descriptionText == "Sofas" }.onClick(furniture.requireView())
        Launcher.awaitSettled()
        val sofas = Launcher.awaitScreen<SelvenorFragment>(activity)
        val products = (sofas as BrowseFragment<*, *, *, *>).dataManager.bricks
            .mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() }
            .filterIsInstance<ProductCardVerticalComponent.Card>()
        assertEquals(state.products.count { it.categoryId == 101L }, products.size)
    }

    @Test
    fun aLinkToTheShopsRootShowsTheDepartmentsAsCards() {
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_CATEGORY_APP_REDESIGN.toString() to true))
        val context = RuntimeEnvironment.getApplication()
        val root = ShopServer.state.rootCategory.id
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://category/$root")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as FragmentActivity
        Launcher.awaitSettled()
        val page = Launcher.awaitScreen<CategoryRedesignFragment>(activity)
        assertEquals(ShopServer.state.departments.map { it.name },
            page.components().filterIsInstance<ImageCardComponent2>().map { it.descriptionText })
    }
}
