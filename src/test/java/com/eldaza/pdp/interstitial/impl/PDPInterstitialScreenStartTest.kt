package com.eldaza.pdp.interstitial.impl

import android.content.Intent
import android.net.Uri
import com.eldaza.component.viewbase.LoadingView
import com.eldaza.errors.view.ErrorView
import com.eldaza.jossandmain.R
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The product interstitial, opened by a product deeplink as the app starts (the deeplink's VIEW
 * intent, real MainApplication): the product controller's handler opens the interstitial for the
 * link's sku, the component injects it, and it loads the product: its loading view, then its
 * error view when the product can't be had.
 */
@RunWith(RobolectricTestRunner::class)
class PDPInterstitialScreenStartTest {

    @Test
    fun productDeeplinkShowsTheInterstitialLoadingTheProduct() {
        val context = RuntimeEnvironment.getApplication()
        // The toggles a fetch gives: the deeplink is routed once they are read.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://product/ABC1234"))
            .setClassName(context.packageName, MainActivity::class.java.name)

        val activity = Launcher.launch(intent).get() as MainActivity
        // The link is routed once the soft upgrade check, read on the network scheduler, answers
        // on the main thread.
        var screen = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        val deadline = System.currentTimeMillis() + 10_000
        while (screen !is PDPInterstitialFragment && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            screen = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        }

        assertTrue("shown: $screen", screen is PDPInterstitialFragment)
        assertEquals("ABC1234", (screen as PDPInterstitialFragment).fragmentData.sku)
        // It showed its loading view, then the failed product request (the build's store host is
        // not served) reaches it through the error handler as its own error, which the handler
        // debounces on the main thread.
        assertTrue(screen.loadingView is LoadingView)
        val errorDeadline = System.currentTimeMillis() + 10_000
        while (screen.errorView?.isShown != true && System.currentTimeMillis() < errorDeadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        assertTrue(screen.errorView is ErrorView)
        assertTrue(screen.errorView!!.isShown)
        assertFalse(screen.loadingView!!.isShown)
    }
}
