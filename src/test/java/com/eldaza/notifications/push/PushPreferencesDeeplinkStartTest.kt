package com.eldaza.notifications.push

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.databinding26.brick.Brick2
import app.ui.ids3.BrickFactory
import com.eldaza.component.foundational.toggle.ToggleComponent
import com.eldaza.lists.ListsStart
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer

/**
 * The push preferences, reached from the notification-preferences deeplink once the stand-in's
 * customer has signed in (the link's screens wait on the login state) and with the store's
 * notifications menu toggle on: the toggles show the stand-in's topic levels for this device, and a
 * toggle turned on is set on the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PushPreferencesDeeplinkStartTest {

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    /** Runs the main looper until [value] gives one; fails after thirty seconds. */
    private fun <T : Any> awaitValue(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not shown in time; requests: ${ShopServer.log}")
    }

    private fun toggles(screen: PushPreferencesFragment) = screen.dataManager.bricks.mapNotNull {
        ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() as? ToggleComponent.ToggleViewModel
    }

    @Test
    fun theDeeplinkShowsTheStandInsTopicLevelsAndATopicTurnedOnIsSaved() {
        val context = RuntimeEnvironment.getApplication()
        Launcher.serverToggles(mapOf("eldaza_native_app_show_notifications_prefs" to true))
        ListsStart.signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://notification-preferences")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as FragmentActivity

        val screen = awaitValue { activity.allFragments().filterIsInstance<PushPreferencesFragment>().singleOrNull() }
        val rows = awaitValue { toggles(screen).takeIf { it.size >= 5 } }
        // The rows in order: alerts and reminders, my orders, app updates, my watch list, top events, deal of the day.
        val topics = listOf("27", "28", "30", "31", "32", "33").take(rows.size)
        assertEquals(topics.map { ShopServer.state.pushTopics[it] == 3 }, rows.map { it.checked })

        val device = ShopServer.state.pushSubscriptions.keys.single()
        rows[2].onClick(screen.requireView())
        assertEquals(3, awaitValue { ShopServer.state.pushSubscriptions.getValue(device)["30"]?.takeIf { it != 0 } })
    }
}
