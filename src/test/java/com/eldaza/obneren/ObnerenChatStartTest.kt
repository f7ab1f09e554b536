package com.eldaza.obneren

import android.content.Context
import android.view.View
import android.webkit.WebView
import com.eldaza.jossandmain.R
import com.eldaza.eldaza.displayurl.DisplayUrlFragment
import com.eldaza.lists.ListsStart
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
import shopserver.ShopServer

/**
 * The chat, as a signed-in customer meets it on opening the app again: with a conversation the customer started (the
 * contact-us resolution's chat) still open, the tabbed main screen's chat button shows once the chat service says it
 * can go on, and a tap opens the chat page the service named. A full queue for the conversation's origin keeps the button hidden.
 */
@RunWith(RobolectricTestRunner::class)
class ObnerenChatStartTest {

    /** The conversation the customer started a minute ago, as the app keeps it. */
    private fun conversationStarted() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ObnerenCache", Context.MODE_PRIVATE).edit()
            .putLong("obnerenConversationStartTimeKey", System.currentTimeMillis() - 60_000)
            .putString("obnerenConversationChannel", "SERVICE")
            .putString("obnerenConversationOrigin", "CUSTOMER_SERVICE").commit()
    }

    /** The customer signs in, and later opens the app again; returns the chat button if it shows. */
    private fun fab(): View? = Launcher.awaitScreen<TabbedMainFragment>(ListsStart.signIn().let {
        Launcher.launch().get() as MainActivity
    }).let { main ->
        Launcher.awaitSettled()
        val chat = main.childFragmentManager.fragments.filterIsInstance<ObnerenFragment>().singleOrNull()
            ?: throw AssertionError("shown: ${main.childFragmentManager.fragments}; requests: ${ShopServer.log}")
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline && ShopServer.log.none { "/graphql" in it && "4689769147865b3bb1d34c8140f79fbf" in it }) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue("requests: ${ShopServer.log}", ShopServer.log.any { it.startsWith("200 POST /graphql 4689769147865b3bb1d34c8140f79fbf") })
        Launcher.awaitSettled()
        chat.view?.takeIf { it.visibility == View.VISIBLE }
    }

    @Test
    fun theChatButtonOpensTheChatPageTheServiceNames() {
        conversationStarted()
        val fab = fab()
        assertTrue("requests: ${ShopServer.log}", fab != null)
        fab!!.performClick()
        val page = Launcher.awaitScreen<DisplayUrlFragment>(fab.context as androidx.fragment.app.FragmentActivity)
        val webView = page.requireView().findViewById<WebView>(R.id.webview)
        val deadline = System.currentTimeMillis() + 30_000
        while (shadowOf(webView).lastLoadedUrl == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val url = shadowOf(webView).lastLoadedUrl.orEmpty()
        assertTrue(url, "/v/service/chat/index?channel=SERVICE&origin=CUSTOMER_SERVICE" in url)
    }

    @Test
    fun aFullQueueKeepsTheChatButtonHidden() {
        conversationStarted()
        ShopServer.state.chatAtCapacity = listOf("CUSTOMER_SERVICE")
        assertEquals(null, fab())
    }
}
