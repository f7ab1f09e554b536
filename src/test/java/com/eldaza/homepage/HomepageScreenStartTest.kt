package com.eldaza.homepage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eldaza.jossandmain.R
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The tabbed main screen's home tab, opened as the app starts (launcher intent, real
 * MainApplication) through the activity's EldazaFragmentManager, as TabbedMainFragment opens it.
 */
@RunWith(RobolectricTestRunner::class)
class HomepageScreenStartTest {

    @Test
    fun homepageOpensThroughTheFragmentManagerAndShowsItsList() {
        val activity = Launcher.launch().get() as MainActivity
        val homepage = HomepageFragment()
        activity.updateContent(homepage, null)
        ShadowLooper.idleMainLooper()

        assertSame(homepage, activity.supportFragmentManager.findFragmentById(R.id.fragment_container))
        // The fragment kept the activity as its fragment manager and shows its brick list.
        assertSame(activity, homepage.eldazaFragmentManager)
        val list = homepage.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(list.isShown)
        assertTrue(homepage.requireView().visibility == View.VISIBLE)
        // The stand-in's best sellers (most reviewed first, the last card) draw as small product
        // cards: the first shows its review count and its price.
        Launcher.awaitSettled()
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        val texts = listOf("Best Sellers", "512", "79.99")
        val shown = Launcher.awaitShown(list, texts)
        assertTrue("shown: $shown", shown.containsAll(texts))
    }
}
