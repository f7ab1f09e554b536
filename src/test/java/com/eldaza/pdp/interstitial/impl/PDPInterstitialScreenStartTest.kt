package com.eldaza.pdp.interstitial.impl

import android.content.Intent
import android.net.Uri
import com.eldaza.component.viewbase.LoadingView
import com.eldaza.errors.view.ErrorView
import com.eldaza.jossandmain.R
import com.eldaza.mainactivity.MainActivity
import com.eldaza.pdp.newarch.impl.PDPFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer
import java.util.concurrent.TimeUnit

/**
 * The product interstitial, opened by a product deeplink as the app starts (the deeplink's VIEW
 * intent, real MainApplication): the product controller's handler opens the interstitial for the
 * link's sku, the component injects it, and it loads the product from the shop server's stand-in:
 * the new product page follows (the stand-in's `enable_new_pdp` is on), told whether the product
 * is a kit, or, for a sku the shop does not sell, the interstitial shows its error view.
 */
@RunWith(RobolectricTestRunner::class)
class PDPInterstitialScreenStartTest {

    private fun launch(sku: String): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://product/$sku"))
            .setClassName(context.packageName, MainActivity::class.java.name)
        return Launcher.launch(intent).get() as MainActivity
    }

    @Test
    fun productDeeplinkOpensTheProductPageForTheLoadedKit() {
        val activity = launch("EZD1011")

        val request = Launcher.awaitScreen<PDPFragment>(activity).config.request
        assertEquals("EZD1011", request.sku)
        // The stand-in's skillet set is sold as a kit of pieces.
        assertTrue(ShopServer.state.product("EZD1011")!!.kitComponents.isNotEmpty())
        assertTrue(request.isKit)
        assertFalse(request.isOpenBox)
    }

    @Test
    fun productTheShopDoesNotSellShowsTheErrorView() {
        val activity = launch("ABC1234")
        // The link is routed once the soft upgrade check, read on the network scheduler, answers
        // on the main thread.
        val screen = Launcher.awaitScreen<PDPInterstitialFragment>(activity)
        assertEquals("ABC1234", screen.fragmentData.sku)
        // It showed its loading view, then the empty product answer reaches it through the error
        // handler as its own error, which the handler debounces on the main thread.
        assertTrue(screen.loadingView is LoadingView)
        val errorDeadline = System.currentTimeMillis() + 30_000
        while (screen.errorView?.isShown != true && System.currentTimeMillis() < errorDeadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        assertTrue(screen.errorView is ErrorView)
        assertTrue(screen.errorView!!.isShown)
        assertFalse(screen.loadingView!!.isShown)
    }
}
