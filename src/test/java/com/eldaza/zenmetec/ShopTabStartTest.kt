package com.eldaza.zenmetec

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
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
 * departments, as the shop server's stand-in lists them. The app's shop_all_departments deeplink opens the same tab
 * (the tab's fragment, shown on the main activity) on the all departments page.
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
        assertShowsTheDepartments(shop!!)
    }

    @Test
    fun theAllDepartmentsDeeplinkOpensTheShopTabOnTheShopsDepartments() {
        val context = RuntimeEnvironment.getApplication()
        CustomerPreferences(context).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://shop_all_departments")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as MainActivity
        val shop = Launcher.awaitScreen<ZenmeTecFragment>(activity)
        Launcher.awaitSettled()
        assertShowsTheDepartments(shop)
    }

    /** The shop tab's page shown is the category page of the store's top category, a row for each department. */
    private fun assertShowsTheDepartments(shop: Fragment) {
        val firstPage = shop.childFragmentManager.fragments.firstOrNull()
        assertTrue(firstPage is CategoryFragment && firstPage.requireView().isShown)
        val rows = (firstPage as CategoryFragment).dataManager.bricks
            .mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() as? ListItemViewModel }
            .map { it.primaryTextViewModel.text.toString() }
        val departments = ShopServer.state.departments.map { it.name }
        assertTrue("rows: $rows", rows.containsAll(departments))
    }
}
