package com.eldaza.registry.cyrotro

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.eldaza.eldaza.displayurl.DisplayUrlFragment
import com.eldaza.jossandmain.R
import com.eldaza.lists.ListsStart
import com.eldaza.registry.cyrotro.allitems.CyroTroAllItemsFragment
import com.eldaza.registry.cyrotro.orderdetail.CyroTroOrderDetailFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A gift delivered to the registrant, reached from the gift tracker link: the guest's loveseat has shipped and was
 * delivered nine days ago on the shop server stand-in, so its order detail shows the delivery date with the actions of
 * a gift delivered within ninety days. Replace or Return opens the registry specialists' page for the gift's order,
 * Track Package the package's tracking page for its order and order item (the app's navigator, as the RegistryShim).
 */
@RunWith(RobolectricTestRunner::class)
class DeliveredGiftStartTest {

    @Test
    fun aDeliveredGiftOffersReplaceOrReturnAndItsTracking() {
        val line = ShopServer.state.registries.single { it.id == 9104L }.orders.single { it.id == 73001L }
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val now = System.currentTimeMillis()
        line.shipped = format.format(Date(now - TimeUnit.DAYS.toMillis(12)))
        line.delivered = format.format(Date(now - TimeUnit.DAYS.toMillis(9)))
        val deliveredOn = SimpleDateFormat("MMM dd, yyyy", Locale.US).format(Date(now - TimeUnit.DAYS.toMillis(9)))

        ListsStart.signIn()
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://registry/gift-tracker")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val tracker = Launcher.awaitScreen<CyroTroLegacyFragment>(activity)
        Launcher.awaitShown(tracker.requireView(), listOf("Marlow Loveseat"))
        val allItems = tracker.childFragmentManager.fragments.filterIsInstance<CyroTroAllItemsFragment>().single()
        clickText(allItems.requireView(), "Marlow Loveseat")
        val detail = Launcher.awaitScreen<CyroTroOrderDetailFragment>(activity)
        val expected = listOf("Marlow Loveseat", "Replace or Return", "Track Package", "Delivered on $deliveredOn", "73001")
        val shown = Launcher.awaitShown(detail.requireView(), expected)
        assertTrue("shown: $shown; requests: ${ShopServer.log}", shown.containsAll(expected) && "Ship Now" !in shown)

        clickText(detail.requireView(), "Replace or Return")
        val specialists = awaitPage(activity)
        assertEquals("Replace or Return", specialists.first.title)
        assertTrue(specialists.second, specialists.second.contains("/registry/specialists?rgoid=73001"))

        activity.onBackPressed()
        val again = Launcher.awaitScreen<CyroTroOrderDetailFragment>(activity)
        clickText(again.requireView(), "Track Package")
        val tracking = awaitPage(activity)
        assertEquals("Track Package", tracking.first.title)
        assertTrue(tracking.second, tracking.second.contains("/track_package?q=RO61001&r=&p=ROI73001&"))
    }

    /** The web page screen that the app's navigator opened, with the page its web view loaded. */
    private fun awaitPage(activity: FragmentActivity): Pair<DisplayUrlFragment, String> {
        val page = Launcher.awaitScreen<DisplayUrlFragment>(activity)
        val webView = page.requireView().findViewById<WebView>(R.id.webview)
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(webView).lastLoadedUrl == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        return page to shadowOf(webView).lastLoadedUrl.orEmpty()
    }

    private fun clickText(root: View, text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = requireNotNull(find(root)) { "$text not shown" }
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }
}
