package com.eldaza.zenmetec

import app.databinding26.brick.Brick2
import app.featuretoggles.FeatureToggleKey
import app.permission.primer.CustomerPreferences
import app.ui.delegate.ListItemViewModel
import app.ui.ids3.BrickFactory
import com.eldaza.category.CategoryFragment
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * The shop tab, reached as the user reaches it: signed in, the app starts on the tabbed main
 * screen and the bottom navigation's Shop item opens tab 1, which the component injects, with its
 * first page, the category page of the store's top category: a row for each of the shop's
 * departments, as the shop server's stand-in lists them.
 */
@RunWith(RobolectricTestRunner::class)
class ShopTabStartTest {

    @Test
    fun shopItemOfTheBottomNavigationShowsTheShopTabWithTheShopsDepartments() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)

        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_shop
        Launcher.awaitSettled()

        val shop = main.childFragmentManager.findFragmentById(R.id.container)
        assertTrue(shop is ZenmeTecFragment)
        val firstPage = shop!!.childFragmentManager.fragments.firstOrNull()
        assertTrue(firstPage is CategoryFragment && firstPage.requireView().isShown)
        val rows = (firstPage as CategoryFragment).dataManager.bricks
            .mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() as? ListItemViewModel }
            .map { it.primaryTextViewModel.text.toString() }
        val departments = ShopServer.state.departments.map { it.name }
        assertTrue("rows: $rows", rows.containsAll(departments))
    }
}
