package com.eldaza.evsarex

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eldaza.pdp.newarch.impl.PDPFragment
import com.eldaza.jossandmain.R
import com.eldaza.start.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * The custom upholstery screen: on the new product page of the stand-in's made-to-order loveseat, the tap on its
 * Fabric option opens the screen, which shows the loveseat's fabrics as swatches under their material family, the
 * default fabric selected.
 */
@RunWith(RobolectricTestRunner::class)
class EvsaRexStartTest {

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun fabricOptionOpensTheFabricsOfTheProduct() {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://product/EZD1002")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val page = Launcher.awaitScreen<PDPFragment>(activity)
        val product = requireNotNull(ShopServer.state.product("EZD1002"))
        val fabric = product.options.single()
        Launcher.awaitShown(page.requireView(), listOf(product.name))
        // At a phone's size the list lays out the options section below the gallery.
        Launcher.shownTexts(activity)
        Launcher.awaitSettled()
        // Laid out again once the sections have loaded, so that the options section shows its category.
        Launcher.shownTexts(activity)
        val label = views(activity.window.decorView).first { it is TextView && it.text.toString() == fabric.category }
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        Launcher.awaitSettled()
        val screen = Launcher.awaitScreen<EvsaRexFragment>(activity)
        // The fabrics are swatches grouped by material family, the family named with its count; the first is selected.
        val family = "${fabric.values.first().material} (${fabric.values.count { it.material == fabric.values.first().material }})"
        val selected = context.getString(R.string.evsarex_selected) + " " + fabric.values.first().name
        val shown = Launcher.awaitShown(screen.requireView(), listOf(family, selected))
        assertTrue(shown.toString(), shown.containsAll(listOf(family, selected)))
        // The selected fabric's line takes its room on the laid-out screen.
        Launcher.shownTexts(activity)
        assertTrue(views(screen.requireView()).first { it is TextView && it.text.toString() == selected }.height > 0)
    }
}
