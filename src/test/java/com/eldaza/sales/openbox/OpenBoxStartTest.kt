package com.eldaza.sales.openbox

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.resources.ids.BrickLayoutRes
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * The open-box sales screen, reached as the app starts from the daily-sales link "clearance": the daily sales handler
 * opens it, the component injects it, and it shows the stand-in's open-box units, a tile each, the first with its
 * product's name and its open-box price.
 */
@RunWith(RobolectricTestRunner::class)
class OpenBoxStartTest {

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    @Test
    fun clearanceLinkListsTheOpenBoxUnits() {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://daily-sales/clearance")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as FragmentActivity
        Launcher.awaitSettled()

        val screen = activity.allFragments().filterIsInstance<OpenBoxFragment>().single()
        val unit = ShopServer.state.openBox.first()
        val expected = listOf(ShopServer.state.product(unit.sku)!!.name, "$" + String.format(java.util.Locale.US, "%,.2f", unit.price))
        val shown = Launcher.awaitShown(screen.requireView(), expected)
        assertTrue("$shown ${ShopServer.log}", shown.containsAll(expected))
        // A tile for each of the stand-in's open-box units.
        assertEquals(ShopServer.state.openBox.size, screen.dataManager.bricks.count { it.getLayoutId() == BrickLayoutRes.sales_openbox_product_brick })
    }
}
