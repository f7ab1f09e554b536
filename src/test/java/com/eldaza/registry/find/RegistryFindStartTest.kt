package com.eldaza.registry.find

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.eldaza.lists.ListsStart
import com.eldaza.reviews.ReviewsStart.await
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer

/**
 * Finding a registry by name, reached as the signed-in customer opens the registry find link: the search asks the shop
 * server stand-in, which finds the registries of a registrant with the typed names; a name that finds none shows the
 * no-results text, a search with no name, or with an event month but no year, is refused on the screen, and a registry tapped opens its guest link.
 */
@RunWith(RobolectricTestRunner::class)
class RegistryFindStartTest {

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private lateinit var activity: FragmentActivity
    private lateinit var screen: View

    /** The stand-in's customer signs in from the launcher (the registry's links ask for it), then opens the link. */
    private fun openFind() {
        ListsStart.signIn()
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://registry/find")).setPackage(context.packageName)
        val target = requireNotNull(context.packageManager.resolveActivity(link, 0)) { "no activity takes the link" }
        link.setClassName(context, target.activityInfo.name)
        activity = Launcher.launch(link).get() as FragmentActivity
        screen = await("the registry find screen") { activity.allFragments().singleOrNull { it is RegistryFindFragment && it.view != null } }
            .requireView()
        assertTrue(Launcher.awaitShown(screen, listOf("Search")).contains("Search"))
    }

    private fun type(hint: String, text: String) {
        views(screen).filterIsInstance<EditText>().single { it.hint == hint }.setText(text)
    }

    private fun tap(text: String) = ListsStart.tap(screen, text)

    @Test
    fun aLastNameFindsItsRegistriesSoonestFirst() {
        openFind()
        type("Last Name", "rivera")
        tap("Search")

        assertTrue(Launcher.awaitShown(screen, listOf("We found 2 registries")).contains("We found 2 registries"))
        views(screen).filterIsInstance<RecyclerView>().single().let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        val shown = Launcher.awaitShown(screen, listOf("Lee & Dana Get Married", "Ana & Sam's Wedding"))
        // Sorted soonest to latest: March 2027 before June 2027.
        assertTrue(shown.toString(), shown.indexOf("Lee & Dana Get Married") < shown.indexOf("Ana & Sam's Wedding"))
        assertTrue(shown.toString(), shown.contains("Mar 2027"))

        // A registry tapped opens its guest view's link, by the url slug the stand-in gives for its id.
        tap("Lee & Dana Get Married")
        val deadline = System.currentTimeMillis() + 15_000
        var opened: Intent? = null
        while (opened == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            opened = shadowOf(activity).nextStartedActivity
            Thread.sleep(20)
        }
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals(true, opened?.data?.toString()?.endsWith("/registry/wedding/lee-and-dana-9102"))
    }

    @Test
    fun aNameThatFindsNoneSaysSo() {
        openFind()
        type("First Name", "Nobody")
        type("Last Name", "Here")
        tap("Search")

        val none = "We couldn't find a registry for Nobody Here."
        val shown = Launcher.awaitShown(screen, listOf(none))
        assertTrue(shown.toString(), shown.contains(none))
        assertFalse(shown.toString(), shown.any { it.startsWith("We found") })
    }

    @Test
    fun aSearchThatFindsNoneTakesAwayTheEarlierResults() {
        openFind()
        type("Last Name", "Rivera")
        tap("Search")
        assertTrue(Launcher.awaitShown(screen, listOf("We found 2 registries")).contains("We found 2 registries"))

        type("First Name", "Nobody")
        type("Last Name", "Here")
        tap("Search")
        val none = "We couldn't find a registry for Nobody Here."
        val shown = Launcher.awaitShown(screen, listOf(none))
        assertTrue(shown.toString(), shown.contains(none))
        assertFalse(shown.toString(), shown.any { it.startsWith("We found") })
    }

    @Test
    fun anEventMonthWithoutAYearIsRefused() {
        openFind()
        type("Last Name", "Rivera")
        // The first dropdown is the event month's: March, with the year left empty.
        views(screen).filterIsInstance<Spinner>().first().setSelection(3)
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        tap("Search")

        val error = "Choose both a month and a year, or neither."
        val shown = Launcher.awaitShown(screen, listOf(error))
        assertTrue(shown.toString(), shown.contains(error))
        assertFalse(shown.toString(), shown.any { it.startsWith("We found") })
    }

    @Test
    fun aSearchWithNoNameIsRefusedBeforeAsking() {
        openFind()
        tap("Search")

        val error = "Enter a first or last name."
        val shown = Launcher.awaitShown(screen, listOf(error))
        assertTrue(shown.toString(), shown.contains(error))
        // The search's persisted query was never asked.
        assertFalse(ShopServer.log.toString(), synchronized(ShopServer.log) { ShopServer.log.any { it.endsWith("f7e6683effe6d8cbe3568cebf4cbdfe2") } })
    }
}
