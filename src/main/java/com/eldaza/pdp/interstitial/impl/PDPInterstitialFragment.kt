/*
 * A fragment that plugs the interstitial presenter, router and holder into the LCE VIPER base and
 * supplies a tracking page for the tracker interface. Its arguments hold a serialized payload
 * under one private key, which is read back and cast on every access to fragmentData.
 */
package com.eldaza.pdp.interstitial.impl

import android.content.Context
import app.pdp.AddToCartArgs as PDPFragmentData
import app.pdp.interstitial.PdpInterstitialPresenter
import app.pdp.interstitial.PdpInterstitialRouter
import app.pdp.interstitial.PdpInterstitialView
import app.pdp.interstitial.impl.PdpInterstitialPresenterHolder
import app.perf.metric.PerformanceScreen
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage
import com.eldaza.eldaza.lceviper.LceViewModelViperFragment

class PDPInterstitialFragment :
    LceViewModelViperFragment<PdpInterstitialPresenter, PdpInterstitialRouter, PdpInterstitialPresenterHolder>(),
    PdpInterstitialView,
    ScribeTrackerProvider {

    override lateinit var scribeTracker: TrackablePage

    val fragmentData: PDPFragmentData
        get() {
            // requireArguments throws when no arguments bundle was set. The non-null cast fails
            // when the key is missing or holds a different type.
            val serializable = requireArguments().getSerializable(ARG_FRAGMENT_DATA)
            return serializable as PDPFragmentData
        }

    override fun getScreenName(): PerformanceScreen = PerformanceScreen.PDP_INTERSTITIAL

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // scribeTracker is lateinit, so it must be assigned by the time this runs, or the access
        // throws.
        pageTimer?.setTransactionId(scribeTracker.transactionId)
    }

    override fun reloadButtonPressed() {
        // The retry button hands control back to the presenter to reload.
        presenter.retry()
    }

    override fun contentViewContainsBrickKitRecycler() = true

    override fun requiresGenerateNewTransactionId() = false

    companion object {
        private const val ARG_FRAGMENT_DATA = "arg_fragment_data"
    }
}
