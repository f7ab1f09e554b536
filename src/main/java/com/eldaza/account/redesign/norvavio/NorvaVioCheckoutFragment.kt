/*
 * Fragment that shows a checkout QR code screen on the LCE/VIPER base class by inflating a
 * data-binding layout and handing it each CheckoutQrViewModel the presenter pushes through
 * updateViewModel. onAttach tags the page timer with the tracking transaction id. onCreateView
 * then builds the binding. Until that binding exists, view model updates are dropped by the
 * null-safe access. The reload button only forwards to presenter.reload.
 */
package com.eldaza.account.redesign.norvavio

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import account.ui.CheckoutQrViewModel
import androidx.databinding.DataBindingUtil
import app.account.personalinfo.AccountPersonalInfoBinding2 as AccountNorvaVioBinding
import app.binding6.LayoutIds
import app.perf.metric.PerformanceScreen
import app.norvavio.checkout.NorvaVioPresenter
import app.norvavio.checkout.NorvaVioPresenterProvider
import app.norvavio.checkout.NorvaVioRouter
import app.norvavio.checkout.NorvaVioView
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage
import com.eldaza.eldaza.lceviper.LceViewModelViperFragment

class NorvaVioCheckoutFragment :
    LceViewModelViperFragment<NorvaVioPresenter, NorvaVioRouter, NorvaVioPresenterProvider>(),
    NorvaVioView,
    ScribeTrackerProvider {

    override fun getScreenName(): PerformanceScreen? = PerformanceScreen.ACCOUNT_INSTORECODE

    private var binding: AccountNorvaVioBinding? = null
    override lateinit var scribeTracker: TrackablePage

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe call skips timing when there is no page timer, and the id ties this screen's
        // timing to the tracking transaction.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    /**
     * The lint warning is suppressed because the view is built here from the binding alone and
     * super is not called.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater, LayoutIds.account_my_account_physical_retail_fragment, container, false
        )
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding?.setLifecycleOwner(this)
        return binding?.root
    }

    override fun reloadButtonPressed() {
        presenter.reload()
    }

    override fun updateViewModel(childScreenViewModel: CheckoutQrViewModel) {
        // Before onCreateView has set the binding this does nothing, so the model is not kept for
        // later.
        binding?.setViewModel(childScreenViewModel)
    }

    companion object {}
}
