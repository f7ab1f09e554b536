package com.eldaza.registry.create

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.eldaza.lists.ListsStart
import com.eldaza.jossandmain.R
import com.eldaza.registry.landing.RegistryLandingFragment
import com.eldaza.registry.manage.RegistryManageFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * Creating a registry, reached as a signed-in customer who has none taps the registry landing's create action: the
 * create screen has the shop server stand-in make the customer's registry and lists the customer's addresses; the
 * couple's names sent with the start-adding-gifts button set up that registry, whose manage page then opens.
 */
@RunWith(RobolectricTestRunner::class)
class RegistryCreationStartTest {

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

    @Test
    fun theCreateScreenMakesTheCustomersRegistry() {
        ListsStart.signIn()
        val customer = ShopServer.state.customer
        ShopServer.state.registries = ShopServer.state.registries.filter { it.creatorId != customer.customerId }
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://registry/landing")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as FragmentActivity
        Launcher.awaitSettled()
        val landing = activity.allFragments().single { it is RegistryLandingFragment }
        Launcher.awaitShown(landing.requireView(), listOf("Create Registry"))
        ListsStart.tap(landing.requireView(), "Create Registry")
        Launcher.awaitSettled()
        val create = activity.allFragments().filterIsInstance<RegistryCreationFragment>().lastOrNull()
        assertTrue("fragments shown: ${activity.allFragments().map { it.javaClass.simpleName }}; requests: ${ShopServer.log}", create != null)
        // Opening the screen made the customer's registry on the stand-in, and asked for the customer's addresses.
        assertEquals(1, ShopServer.state.registries.count { it.creatorId == customer.customerId })
        assertTrue(ShopServer.log.toString(), synchronized(ShopServer.log) { ShopServer.log.any { it.endsWith("/v/address/view") } })

        val inputs = create!!.requireView().all().filterIsInstance<EditText>()
        assertEquals(4, inputs.size)
        listOf("Ada", "Lovelace", "Charles", "Babbage").zip(inputs).forEach { (text, input) -> input.setText(text) }
        // The button lies below the first screenful: the list lays it out once scrolled to it.
        val list = create.requireView().all().filterIsInstance<RecyclerView>().single()
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Launcher.awaitSettled()
        ListsStart.tap(create.requireView(), create.getString(R.string.registry_create_submit))
        Launcher.awaitSettled()
        // The setup named the couple on the stand-in's registry, and the new registry's manage page opened.
        val made = ShopServer.state.registries.single { it.creatorId == customer.customerId }
        assertEquals(listOf(listOf("Ada", "Lovelace"), listOf("Charles", "Babbage")), made.registrants)
        val manage = activity.allFragments().filterIsInstance<RegistryManageFragment>().singleOrNull()
        assertEquals(made.id.toInt(), manage?.registryId)
    }
}
