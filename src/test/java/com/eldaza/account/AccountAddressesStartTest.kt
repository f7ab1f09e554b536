package com.eldaza.account

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.featuretoggles.FeatureToggleKey
import app.permission.primer.CustomerPreferences
import com.eldaza.account.redesign.personalinfo.PersonalInfoFragment
import com.eldaza.eldaza.address.list.AddressesFragment
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer

/**
 * The address book from the account tab: a signed-in customer (a session the stand-in holds) opens the personal info
 * page from the tab, taps its addresses row, and the address book shows the stand-in's stored addresses.
 */
@RunWith(RobolectricTestRunner::class)
class AccountAddressesStartTest {

    @Test
    fun thePersonalInfoPageOpensTheAddressBookWithTheServersAddresses() {
        ShopServer.state.sessions["account-session"] = ShopServer.state.customer.customerId
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("account-session")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        main.setSelectedTab(4)
        shadowOf(Looper.getMainLooper()).idle()
        val account = main.childFragmentManager.findFragmentById(R.id.container) as MyAccountFragment

        account.requireView().tap(activity.getString(R.string.account_personal_info))
        val personalInfo = Launcher.awaitScreen<PersonalInfoFragment>(activity)
        Launcher.awaitSettled()
        personalInfo.requireView().tap(activity.getString(R.string.account_edit_addresses))
        Launcher.awaitScreen<AddressesFragment>(activity)
        val streets = ShopServer.state.addresses.map { it.address1 }
        val deadline = System.currentTimeMillis() + 30_000
        var shown = Launcher.shownTexts(activity)
        while (!streets.all { street -> shown.any { it.contains(street) } } && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            shown = Launcher.shownTexts(activity)
        }
        assertTrue("shown: $shown", streets.all { street -> shown.any { it.contains(street) } })
    }

    /** Clicks the row that shows [text]: the nearest clickable view around the text. */
    private fun View.tap(text: String) {
        var view: View? = find(text) ?: throw AssertionError("$text not shown")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }
}
