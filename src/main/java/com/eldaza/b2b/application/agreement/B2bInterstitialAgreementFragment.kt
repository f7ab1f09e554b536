/*
 * Shows the gateway screen of the business application flow, where the user chooses to continue or
 * decline. createViews builds a padded data-binding brick on the b2b_interstitial_agreement_brick
 * layout, binds the continue and no-thanks models to it, appends it to dataManager and then
 * reports a display event. Back presses, snackbars and view teardown go through the injected
 * tracker and eldazaFragmentManager, and newInstance creates the fragment with its account method.
 */
package com.eldaza.b2b.application.agreement

import android.content.Context

import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

import app.tracking.TransactionToken
import app.tracking.TrackingAction
import app.mvp.RetainedPresenterFragment
import app.b2b.agreement.AgreementPresenter
import app.b2b.agreement.AgreementPresenterWrapper
import app.b2b.agreement.AgreementRouter
import app.b2b.agreement.AgreementTracker
import app.b2b.agreement.AgreementTrackerImpl
import app.b2b.agreement.AgreementView
import app.b2b.welcome.ContinueAndNoThanksViewModel
import app.b2b.industry.ComponentIds
import app.b2b.industry.LayoutIds
import common.app.b2b.R
import app.cart.dialog.FragmentCallbacks
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.databinding.DataBindingBrick
import app.databinding26.padding.BrickPaddingFactory
import app.perf.metric.PerformanceScreen
import scribe.page.TrackablePage
import javax.inject.Inject

class B2bInterstitialAgreementFragment : RetainedPresenterFragment<AgreementPresenter, AgreementRouter, AgreementPresenterWrapper>(),
    AgreementView, FragmentCallbacks.FragmentActions {

    /**
     * Assigned by newInstance and may stay null; it is held only as a plain property on this
     * instance.
     */
    override var accountMethod: Int? = null
    @Inject internal lateinit var tracker: AgreementTracker
    @Inject lateinit var trackingInfo: TransactionToken
    @Inject
    lateinit var scribeTracker: TrackablePage
    @Inject
    lateinit var brickPaddingFactory: BrickPaddingFactory

    override fun createViews(
        title: TextViewModel,
        continueButton: ButtonViewModel,
        noThanksButton: ActionTextViewModel
    ) {
        DataBindingBrick.BrickBuilder(LayoutIds.b2b_interstitial_agreement_brick).run {
            setPadding(
                brickPaddingFactory.createPadding(
                    R.dimen.homebase_spacing_1000,
                    R.dimen.homebase_spacing_1500,
                    R.dimen.homebase_spacing_1000,
                    R.dimen.homebase_spacing_1000
                )
            )
            // The continue and no-thanks models are wrapped in one ContinueAndNoThanksViewModel,
            // so the layout reads both from the single viewModel binding variable.
            addBindingVariable(
                ComponentIds.viewModel,
                ContinueAndNoThanksViewModel(
                    continueButton,
                    noThanksButton
                )
            )
            build().addTo(dataManager)
        }
        // Reports the gateway screen as displayed
        val agreementTracker = tracker as AgreementTrackerImpl
        // Runs after the brick is added, once per createViews call, and takes the transaction ID
        // from the tracker's own trackingInfo rather than the fragment's field; the two nulls
        // leave the middle arguments empty.
        agreementTracker.wfTrackingManager.trackEventWithPayload(
            "B2B_APPLICATION_GATEWAY_SEEN_EVENT",
            TrackingAction.DISPLAY,
            null,
            null,
            agreementTracker.trackingInfo.transactionId
        )
    }

    override fun getScreenName(): PerformanceScreen {
        return PerformanceScreen.B2B_APPLICATION_LANDING
    }

    /**
     * Logs the close event through AgreementTrackerImpl, which throws ClassCastException for any
     * other tracker type, then leaves the result to the base class.
     */
    override fun handleBackPress(): Boolean {
        (tracker as AgreementTrackerImpl).trackEvent("CHOOSETOAPPLY_MODAL_B2B_X")
        return super.handleBackPress()
    }

    override fun onAttach(context : Context) {
        super.onAttach(context)
        // Needs trackingInfo injected before this point; skipped when pageTimer is null.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    override fun showSnackBar(value: String) {
        eldazaFragmentManager?.let {
            // Nothing is shown when eldazaFragmentManager is null. The snackbar gets duration -2
            // and a dismiss action that calls dismissSnackBar, which closes the fragment through
            // the same manager.
            it.showSnackbar(
                SnackbarConfig(
                    message = value,
                    duration = -2,
                    ctaText = getString(R.string.b2b_dismiss),
                    action = {
                        dismissSnackBar()
                    })
            )
        }
    }

    fun dismissSnackBar() {
        eldazaFragmentManager?.closeFragment()
    }

    override fun onDestroyView() {
        // Closes through eldazaFragmentManager before the base class tears the view down; skipped
        // when the manager is null.
        eldazaFragmentManager?.closeFragment()
        super.onDestroyView()
    }

    companion object {
        const val TAG = "B2bApplicationUserInfoFragment"
        /**
         * Assigns accountMethod straight onto the new instance, so a null argument leaves it null.
         */
        fun newInstance(accountMethod: Int?): B2bInterstitialAgreementFragment {
            return B2bInterstitialAgreementFragment().apply {
                this.accountMethod = accountMethod
            }
        }
    }
}
