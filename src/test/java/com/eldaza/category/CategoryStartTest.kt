package com.eldaza.category

import app.databinding26.brick.Brick2
import app.featuretoggles.FeatureToggleKey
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
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * Browsing the shop from the shop tab, as the user does: signed in, the Shop item of the bottom
 * navigation shows the stand-in's departments; a tap on one opens (through browse loading) its
 * category page, with its categories and its products; a tap on a category opens its product
 * listing.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryStartTest {

    private fun BrowseFragment<*, *, *, *>.components() =
        dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() }

    private fun BrowseFragment<*, *, *, *>.listItems() = components().filterIsInstance<ListItemViewModel>()

    private fun BrowseFragment<*, *, *, *>.tap(name: String) {
        listItems().single { it.primaryTextViewModel.text.toString() == name }.listItemClickListener.onClick(requireView())
    }

    @Test
    fun theShopTabListsTheDepartmentsAndOpensACategorysProducts() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_shop
        Launcher.awaitSettled()

        val shop = main.childFragmentManager.findFragmentById(R.id.container) as ZenmeTecFragment
        val departments = shop.childFragmentManager.fragments.single() as CategoryFragment
        val state = ShopServer.state
        assertEquals(state.departments.map { it.name }, departments.listItems().take(4).map { it.primaryTextViewModel.text.toString() })

        departments.tap("Furniture")
        Launcher.awaitSettled()
        val furniture = Launcher.awaitScreen<CategoryFragment>(activity)
        val department = state.departments.single { it.name == "Furniture" }
        assertEquals(department.categories.map { it.name }, furniture.listItems().take(3).map { it.primaryTextViewModel.text.toString() })
        assertEquals(state.products.count { p -> department.categories.any { it.id == p.categoryId } },
            furniture.components().count { it is ProductCardVerticalComponent.Card })

        furniture.tap("Sofas")
        Launcher.awaitSettled()
        val sofas = Launcher.awaitScreen<SelvenorFragment>(activity)
        val cards = sofas.components().filterIsInstance<ProductCardVerticalComponent.Card>()
        assertEquals(state.products.count { it.categoryId == 101L }, cards.size)
    }
}
