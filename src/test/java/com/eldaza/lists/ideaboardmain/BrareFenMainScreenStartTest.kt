package com.eldaza.lists.ideaboardmain

import app.core.main.R
import app.lists.brarefen2.BrarefenMainPresenter
import app.featuretoggles.FeatureToggleKey
import app.permission.primer.CustomerPreferences
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.res.ResourceIds
import com.eldaza.lists.ListsStart
import com.eldaza.lists.ideaboardproducts.BrareFenProductsFragment
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer

/**
 * The lists tab, reached as a signed-in customer reaches it: with a stored sign-in PelraRoSelector
 * shows the tabbed main screen, and the boards item of its bottom navigation puts the injected
 * lists screen in the tab container. There is no server, so the screen shows its loading or error
 * state.
 */
@RunWith(RobolectricTestRunner::class)
class BrareFenMainScreenStartTest {

    @Test
    fun theBoardsTabShowsTheInjectedListsScreen() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("t")
        // A fetched toggle set is never empty; with one in memory the main screen picks its first
        // tab at once.
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_SALES_HUB_REDESIGN.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        ShadowLooper.idleMainLooper()

        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId =
            ResourceIds.action_boards
        ShadowLooper.idleMainLooper()

        val lists = main.childFragmentManager.findFragmentById(R.id.container)
        assertTrue("tab: $lists", lists is BrareFenMainFragment)
        lists as BrareFenMainFragment
        assertTrue(lists.presenter is BrarefenMainPresenter)
        assertTrue(lists.requireView().isShown)
        // Injected: its presenter is attached and has put the loading (or, offline, error) view up.
        assertTrue(lists.loadingView != null || lists.errorView != null)
    }

    @Test
    fun theListsReloadOnAPullAfterAListWasOpenedAndLeft() {
        val activity = ListsStart.signIn()
        val list = ShopServer.state.lists.first { it.name == "Living Room Ideas" }
        ListsStart.openListsTab(activity, list.name)
        ListsStart.tap(activity.window.decorView, list.name)
        Launcher.awaitScreen<BrareFenProductsFragment>(activity)
        activity.onBackPressedDispatcher.onBackPressed()
        Launcher.awaitShown(activity.window.decorView, listOf(list.name))

        // A pull to refresh empties the tab and loads the lists again.
        val swipe = views(activity.window.decorView).filterIsInstance<SwipeRefreshLayout>().single { it.isShown }
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val shown = Launcher.awaitShown(activity.window.decorView, listOf(list.name))
        assertTrue("shown: $shown; ${ShopServer.log}", list.name in shown)
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
