package com.eldaza.eldaza.displayurl

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.featuretoggles.FeatureToggleKey
import app.permission.primer.CustomerPreferences
import com.eldaza.account.AccountTab
import com.eldaza.account.AccountTab.tap
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import com.eldaza.views.webview.WFWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The in-app web page, reached as the app starts: the account tab's Privacy and terms row opens the shop's privacy
 * page in the web page screen; a link to another of the shop's pages loads in the same screen, and back goes first
 * to the earlier page.
 */
@RunWith(RobolectricTestRunner::class)
class WebPageBackStartTest {

    /** Waits for a load that [url] accepts; the page then enters the web view's history, as a browser engine keeps it. */
    private fun awaitLoaded(webView: WebView, url: (String?) -> Boolean): String? {
        val deadline = System.currentTimeMillis() + 30_000
        while (!url(shadowOf(webView).lastLoadedUrl) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return shadowOf(webView).lastLoadedUrl?.also { shadowOf(webView).pushEntryToHistory(it) }
    }

    @Test
    fun aLinkLoadsInThePageAndBackReturnsThroughItsPages() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        val account = AccountTab.select(Launcher.awaitScreen<TabbedMainFragment>(activity))
        Launcher.awaitSettled()
        account.requireView().tap(activity.getString(R.string.account_privacy_and_terms))
        val screen = Launcher.awaitScreen<DisplayUrlFragment>(activity)
        val webView = screen.requireView().findViewById<WFWebView>(R.id.webview)
        val first = awaitLoaded(webView) { it != null }
        assertTrue("loaded: $first", first!!.contains("privacy"))

        fun request(link: String) = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val next = "https://www.examplestore.com/v/help/privacy_choices"
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(next)))
        assertEquals(next, awaitLoaded(webView) { it == next })

        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(first, webView.url)
        assertTrue(screen.isAdded)
        // Back at the first page, the screen has no page left to go back to: the next back leaves it.
        assertFalse(screen.handleBackPress())

        // A shop page whose path holds "tel" is a web page, not a phone number: it loads in the screen too.
        val hotel = "https://www.examplestore.com/v/help/hotel_policy"
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(hotel)))
        assertEquals(hotel, awaitLoaded(webView) { it == hotel })
    }
}
