package com.eldaza.evdalor

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.dalnero.model.DalneRoDataModel
import app.featuretoggles.FeatureToggleKey
import app.permission.primer.CustomerPreferences
import com.eldaza.eldaza.displayurl.DisplayUrlFragment
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.obveza.ObveZaFragment
import com.eldaza.start.Launcher
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The shipping and returns page, which the sales hub's shipping promo opens when the promo links
 * nowhere: made by the component, it shows the store's shipping texts and a disclaimer whose
 * return policy link opens the store's returns page, on the shop server's stand-in, in the web
 * page screen.
 */
@RunWith(RobolectricTestRunner::class)
class EvdaLorReturnsStartTest {

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aPromoWithNoLinkOpensShippingAndReturnsWhoseReturnPolicyLinkOpensTheStoresReturnsPage() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("t")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_SALES_HUB_REDESIGN.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_sales
        Launcher.awaitSettled()
        val hub = main.childFragmentManager.findFragmentById(R.id.container) as ObveZaFragment
        fun shown(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

        hub.router!!.showSortChoices(DalneRoDataModel("Free shipping", null, null, null, null, true))
        Launcher.awaitSettled()
        val page = shown() as EvdaLorReturnsFragment
        val texts = Launcher.shownTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Shipping is simple: most items ship for free.",
            "Some exclusions apply. See our Shipping Policy and Return Policy for details.")))

        val disclaimer = views(page.requireView()).filterIsInstance<TextView>().first { it.text.startsWith("Some exclusions") }
        val text = disclaimer.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf("Shipping Policy", "Return Policy"), links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        links[1].onClick(disclaimer)
        Launcher.awaitSettled()
        val returns = shown() as DisplayUrlFragment
        assertTrue(returns.initialState?.url, returns.initialState!!.url.endsWith("/customerservice/returns_and_damage.php"))
        assertEquals("Return Policy", returns.title)
    }
}
