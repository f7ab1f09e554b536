package app.homepage.contractsbanner

import android.content.Intent
import android.content.pm.PackageManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.featuretoggles.FeatureToggleKey
import app.permission.primer.CustomerPreferences
import com.eldaza.homepage.HomepageFragment
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import shopserver.BusinessProgram
import shopserver.ShopServer

/**
 * A business customer's home tab (signed in, homepage toggle on) draws the contracts banner that the stand-in's cards
 * give business accounts; a tap opens the banner's modal over the tab with the contracts line that the stand-in keeps,
 * and the modal's number opens the dialer on it.
 */
@RunWith(RobolectricTestRunner::class)
class ContractsBannerStartTest {

    @Test
    fun aBusinessCustomersBannerOpensTheContractsLineAndItsNumberDials() {
        ShopServer.state.customer.businessProgram = BusinessProgram()
        ShopServer.state.sessions["t"] = ShopServer.state.customer.customerId
        val support = ShopServer.state.businessSupport
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("t")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to true))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        Launcher.awaitSettled()
        val home = main.childFragmentManager.findFragmentById(R.id.container) as HomepageFragment

        val list = home.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val position = home.dataManager.bricks.indexOfFirst { it.getLayoutId() == R.layout.tarot_homepage_contracts_banner_phone }
        assertTrue("bricks: ${home.dataManager.bricks.map { it.getLayoutId() }}", position >= 0)
        val holder = list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(position))
        list.adapter!!.bindViewHolder(holder, position)
        ShadowLooper.idleMainLooper()
        holder.itemView.performClick()

        val modal = awaitModal(activity)
        val footer = modal.requireView().findViewById<TextView>(R.id.footer)
        val text = activity.getString(R.string.tarot_homepage_contracts_and_cooperatives_footer, support.contractsNumber, support.contractsEmail)
        assertEquals(listOf(text), Launcher.awaitShown(modal.requireView(), listOf(text)))
        val spanned = footer.text as Spanned
        val phone = spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .first { spanned.getSpanStart(it) == text.indexOf(support.contractsNumber) }
        phone.onClick(footer)
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + support.contractsNumber, dial.data.toString())
    }

    private fun awaitModal(activity: MainActivity): ContractsBannerFragment {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
            activity.supportFragmentManager.fragments.filterIsInstance<ContractsBannerFragment>().firstOrNull { it.view != null }
                ?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no contracts banner modal: ${activity.supportFragmentManager.fragments}; requests: ${ShopServer.log}")
    }
}
