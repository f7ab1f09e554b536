package com.eldaza.sales.closeout

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.eldaza.browse.browse.BrowseFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * The closeout page, reached as the app starts from an app deeplink: the daily-sales link's last segment "closeout"
 * makes the daily sales handler open it; the component injects it and it shows the shop server stand-in's first
 * closeout product on its card.
 */
@RunWith(RobolectricTestRunner::class)
class CloseoutDeeplinkStartTest {

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    @Test
    fun closeoutLinkListsTheCloseoutProducts() {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://daily-sales/closeout")).setPackage(context.packageName)
        val target = requireNotNull(context.packageManager.resolveActivity(link, 0)) { "no activity takes the link" }
        link.setClassName(context, target.activityInfo.name)

        val activity = Launcher.launch(link).get() as FragmentActivity
        Launcher.awaitSettled()

        val screen = activity.allFragments().singleOrNull { it.javaClass.simpleName == "CloseoutFragment" } as BrowseFragment<*, *, *, *>?
        assertNotNull("fragments shown: ${activity.allFragments().map { it.javaClass.simpleName }}", screen)
        val first = ShopServer.state.product(ShopServer.state.closeout.first())!!.name
        assertTrue(Launcher.awaitShown(screen!!.requireView(), listOf(first)).contains(first))
    }
}
