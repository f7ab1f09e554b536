package com.eldaza.sales.ixralin

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.eldaza.start.Launcher
import com.eldaza.welvinix.WelviNixFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer

/**
 * A sale event's related sales, reached as the app starts from an event's deeplink: the event page's header offers
 * "Show more", which opens the show-more-sales page, injected by the component, with a card for each other sale the
 * shop server's stand-in runs.
 */
@RunWith(RobolectricTestRunner::class)
class IxraLinStartTest {

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    private fun View.findText(text: String): TextView? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
        else -> null
    }

    @Test
    fun showMoreOnAnEventListsTheShopsOtherRunningSales() {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://daily-sales/event/9001")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as FragmentActivity
        Launcher.awaitSettled()

        val event = activity.allFragments().filterIsInstance<WelviNixFragment>().single()
        val showMore = event.getString(com.eldaza.jossandmain.R.string.sales_show_more)
        val onEvent = Launcher.awaitShown(event.requireView(), listOf(showMore))
        assertTrue("shown: $onEvent", onEvent.contains(showMore))

        var tapped: View? = event.requireView().findText(showMore)
        while (tapped != null && !tapped.hasOnClickListeners()) tapped = tapped.parent as? View
        assertNotNull("nothing takes the tap on $showMore", tapped)
        tapped!!.performClick()
        ShadowLooper.idleMainLooper()
        Launcher.awaitSettled()

        val screen = activity.allFragments().filterIsInstance<IxraLinFragment>().singleOrNull()
        assertNotNull("fragments shown: ${activity.allFragments().map { it.javaClass.simpleName }}", screen)
        val others = ShopServer.state.sales.filter { it.startsInHours <= 0 && it.endsInHours > 0 && it.id != 9001L }.map { it.name }
        assertTrue(others.isNotEmpty())
        val shown = Launcher.awaitShown(screen!!.requireView(), others)
        assertTrue("shown: $shown", shown.containsAll(others))
    }
}
