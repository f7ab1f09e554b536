package com.eldaza.lists.ideaboardmain

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.core.main.R
import app.favorites.ListCardIds
import app.favorites.ListsStrings
import app.featuretoggles.FeatureToggleKey
import app.lists.items.DeleteButtonItem
import app.listcard.databinding.EmptyStateLayoutBinding
import app.permission.primer.CustomerPreferences
import app.ui.res.ResourceIds
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The lists tab of a customer who is not signed in: a stored token brings up the tabbed main
 * screen, but no login state has been set, so the app's LoginStateProvider reports signed out and
 * the lists presenter puts up the sign-in card, a lists_empty_state_container brick bound by the
 * lists module's mapper.
 */
@RunWith(RobolectricTestRunner::class)
class BrareFenMainSignedOutStartTest {

    @Test
    fun theBoardsTabShowsTheSignInCardWhenSignedOut() {
        val app = RuntimeEnvironment.getApplication()
        CustomerPreferences(app).setAuthToken("t")
        Launcher.deliverFeatureToggles(mapOf(FeatureToggleKey.ENABLE_SALES_HUB_REDESIGN.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        var main: Fragment? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (main == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
            main = activity.supportFragmentManager.fragments.firstOrNull { it is TabbedMainFragment }
        }
        assertTrue("shown: ${activity.supportFragmentManager.fragments}", main is TabbedMainFragment)
        ShadowLooper.idleMainLooper()
        main!!.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId =
            ResourceIds.action_boards
        ShadowLooper.idleMainLooper()

        val lists = main.childFragmentManager.findFragmentById(R.id.container) as BrareFenMainFragment
        val recycler = lists.requireView().findViewById<RecyclerView>(ListCardIds.recycler_view)
        recycler.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        recycler.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()

        val card = (0 until recycler.childCount)
            .mapNotNull { DataBindingUtil.getBinding<EmptyStateLayoutBinding>(recycler.getChildAt(it)) }
            .singleOrNull()
        assertTrue("bricks: ${recycler.adapter?.itemCount}, children: ${recycler.childCount}", card != null)
        card!!.executePendingBindings()
        // The sign-in card: its item is the login item, and the title and button carry its texts.
        assertTrue(card.mViewModel is DeleteButtonItem)
        assertEquals(app.getString(ListsStrings.lists_no_lists_title), (card.emptyStateTitle as TextView).text.toString())
        assertEquals(app.getString(ListsStrings.lists_sign_in_lists), card.emptyStateSubtitle.text.toString())
        assertFalse(card.emptyStateButton.visibility == View.GONE)
    }
}
