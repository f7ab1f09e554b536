package com.eldaza.registry.landing

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.modal.sheet.ModalSheetFragment
import com.eldaza.lists.ListsStart
import com.eldaza.jossandmain.R
import com.eldaza.registry.manage.RegistryManageFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * The registry landing, reached as the signed-in customer opens the registry link: it shows its actions and categories, and asks the shop server stand-in for the registry the customer made; managing the registry then
 * opens the manage page of the registry the stand-in answered.
 */
@RunWith(RobolectricTestRunner::class)
class RegistryLandingStartTest {

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    @Test
    fun theLandingShowsItsRowsAndManagesTheCustomersRegistry() {
        ListsStart.signIn()
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://registry/landing")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as FragmentActivity
        Launcher.awaitSettled()
        val landing = activity.allFragments().singleOrNull { it is RegistryLandingFragment }
        assertTrue("fragments shown: ${activity.allFragments().map { it.javaClass.simpleName }}", landing != null)
        val screen = landing!!.requireView()
        val shown = Launcher.awaitShown(screen, listOf("Create Registry", "Find a Registry", "Kitchen"))
        assertTrue(shown.toString(), shown.containsAll(listOf("Create Registry", "Manage registry", "Find a Registry", "Kitchen")))
        // The customer's registry was asked for by its creator.
        assertTrue(ShopServer.log.toString(), synchronized(ShopServer.log) { ShopServer.log.any { it.endsWith("dcd946dc93b39cdae88c4b4bd4d8ff61") } })

        ListsStart.tap(screen, "Manage registry")
        Launcher.awaitSettled()
        val manage = activity.allFragments().filterIsInstance<RegistryManageFragment>().lastOrNull()
        assertTrue("fragments shown: ${activity.allFragments().map { it.javaClass.simpleName }}; requests: ${ShopServer.log}", manage != null)
        // The stand-in's registry made by this customer, as its answer to the landing's query gave it.
        assertEquals(9104, manage!!.registryId)
    }

    /**
     * The `registry_deactivate` link opens the landing with the deactivate sheet, which says what the link's title,
     * text and button give; its button closes it.
     */
    @Test
    fun theDeactivateLinkOpensTheLandingWithItsSheet() {
        val context = RuntimeEnvironment.getApplication()
        val url = "eldaza://registry_deactivate?title=Registry%20deactivated&text=Your%20registry%20is%20hidden&okText=Got%20it"
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as FragmentActivity
        Launcher.awaitSettled()
        val fragments = activity.allFragments()
        assertTrue("fragments shown: ${fragments.map { it.javaClass.simpleName }}", fragments.any { it is RegistryLandingFragment })
        val sheet = fragments.filterIsInstance<ModalSheetFragment>().singleOrNull()
        assertTrue("fragments shown: ${fragments.map { it.javaClass.simpleName }}", sheet?.view != null)
        val expected = listOf("Registry deactivated", "Your registry is hidden", "Got it")
        val shown = Launcher.awaitShown(sheet!!.requireView(), expected)
        assertTrue(shown.toString(), shown.containsAll(expected))
        ListsStart.tap(sheet.requireView(), "Got it")
        Launcher.awaitSettled()
        assertTrue(activity.allFragments().none { it is ModalSheetFragment })
    }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

    /** The brands' carousel shows a tile a brand, its cover under its logo; a tile opens the products of its brand. */
    @Test
    fun aBrandsTileShowsItsCoverAndLogoAndOpensItsProducts() {
        ListsStart.signIn()
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://registry/landing")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as FragmentActivity
        Launcher.awaitSettled()
        val landing = activity.allFragments().single { it is RegistryLandingFragment }
        val list = landing.requireView().all().filterIsInstance<RecyclerView>().first()
        Launcher.awaitShown(landing.requireView(), listOf("Create Registry"))
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Launcher.awaitSettled()
        Launcher.shownTexts(activity)
        val carousel = list.all().filterIsInstance<RecyclerView>().first { it !== list && it.all().any { view -> view is CardView } }
        assertEquals(10, carousel.adapter!!.itemCount)
        val tile = carousel.all().filterIsInstance<CardView>().first()
        val (cover, logo) = tile.all().filterIsInstance<ImageView>()
        assertNotNull(cover.drawable)
        assertNotNull(logo.drawable)

        (tile.getChildAt(0)).performClick()
        Launcher.awaitSettled()
        val opened = activity.allFragments().last()
        val shown = Launcher.shownTexts(activity)
        assertTrue("${opened.javaClass.simpleName}: $shown; requests: ${ShopServer.log}", opened !is RegistryLandingFragment && shown.contains(context.getString(R.string.registry_common_brand_lecreuset)))
    }
}
