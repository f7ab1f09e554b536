package com.eldaza.zenmetec

import app.featuretoggles.FeatureToggleKey
import app.permission.primer.CustomerPreferences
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
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * The shop tab, reached as the user reaches it: signed in, the app starts on the tabbed main
 * screen and the bottom navigation's Shop item opens tab 1, which the component injects, with its
 * first page, the category page, attached (offline: its request fails, the screen stays up).
 */
@RunWith(RobolectricTestRunner::class)
class ShopTabStartTest {

    @Test
    fun shopItemOfTheBottomNavigationShowsTheShopTab() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)

        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_shop
        shadowOf(Looper.getMainLooper()).idle()

        val shop = main.childFragmentManager.findFragmentById(R.id.container)
        assertTrue(shop is ZenmeTecFragment)
        assertTrue(shop!!.requireView().isShown)
        val firstPage = shop.childFragmentManager.fragments.firstOrNull()
        assertTrue(firstPage is CategoryFragment && firstPage.isAdded)
    }
}
