package com.eldaza.sales.expiredevent

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * An ended sale, reached as the app starts from its daily-sales link: the shop server stand-in marks the event
 * expired, so the browse loader opens the expired event page (made by the component) instead of the event's page,
 * which names the sale, says when it ended and shows the running sales as its featured sales.
 */
@RunWith(RobolectricTestRunner::class)
class ExpiredEventDeeplinkStartTest {

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    @Test
    fun anEndedSalesLinkOpensTheExpiredEventPage() {
        val event = ShopServer.state.sales.single { it.id == 9005L }
        assertTrue(event.endsInHours <= 0)
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://daily-sales/event/${event.id}")).setPackage(context.packageName)
        val target = requireNotNull(context.packageManager.resolveActivity(link, 0)) { "no activity takes the link" }
        link.setClassName(context, target.activityInfo.name)

        val activity = Launcher.launch(link).get() as FragmentActivity
        Launcher.awaitSettled()

        val screen = activity.allFragments().filterIsInstance<ExpiredEventFragment>().singleOrNull()
        assertNotNull("fragments shown: ${activity.allFragments().map { it.javaClass.simpleName }}", screen)
        val ended = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(Date(System.currentTimeMillis() + event.endsInHours * 3_600_000L))
        val firstRunning = ShopServer.state.sales.first { it.startsInHours <= 0 && it.endsInHours > 0 }.name
        val expected = listOf(event.name, "Sale ended $ended", firstRunning)
        val shown = Launcher.awaitShown(screen!!.requireView(), expected)
        assertTrue("shown: $shown", shown.containsAll(expected))
    }
}
