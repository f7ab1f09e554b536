/*
 * Shows the last screen of the business application flow. The presenter hands it a welcome text
 * and a continue button. It wraps them in one padded layout brick, adds that brick to the data
 * manager and then records a display event for the completion step. The injected fields must be
 * set before use: trackingInfo is read in onAttach, and tracker is read when the views are built.
 * Back presses pop the fragment back stack and always return true.
 */
package com.eldaza.b2b.application.completion

import android.content.Context
import app.modules.b2b.R
import pelriro.completion.CompletionPresenter
import pelriro.completion.CompletionPresenterHolder
import pelriro.completion.CompletionRouter
import pelriro.completion.CompletionTracker
import pelriro.completion.CompletionTrackerImpl
import pelriro.completion.CompletionView
import app.b2b.welcome.WelcomeViewModel
import app.modules.bricks.models.ViewModelBrick
import app.databinding26.padding.BrickPaddingFactory
import app.mvp.RetainedPresenterFragment
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.cart.dialog.FragmentCallbacks
import app.perf.metric.PerformanceScreen
import scribe.page.TrackablePage
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

class PelriRoCompletionFragment : RetainedPresenterFragment<CompletionPresenter, CompletionRouter, CompletionPresenterHolder>(), CompletionView, FragmentCallbacks.FragmentActions {

    lateinit var scribeTracker: TrackablePage
    lateinit var brickPaddingFactory: BrickPaddingFactory
    lateinit var trackingInfo: TransactionToken
    internal lateinit var tracker: CompletionTracker

    override fun getScreenName(): PerformanceScreen = PerformanceScreen.B2B_APPLICATION_COMPLETION

    override fun createViews(welcomeText: TextComponent.TextViewModel, continueButton: ButtonComponent.ButtonViewModel) {
        ViewModelBrick.BrickBuilder(R.layout.b2b_appliction_completion).run {
            setPadding(brickPaddingFactory.createPadding(R.dimen.eight_dp, R.dimen.twelve_dp, R.dimen.eight_dp, R.dimen.eight_dp))
            addViewModel(R.id.viewModel, WelcomeViewModel(welcomeText, continueButton))
            build().addTo(dataManager)
        }
        // The cast requires the injected tracker to be a CompletionTrackerImpl. Any other
        // implementation throws ClassCastException here, after the brick has already been added.
        val trackerImpl = tracker as CompletionTrackerImpl
        trackerImpl.wfTrackingManager.track(
            "B2B_APPLICATION_EINVERIFY_COMPLETE",
            TrackingAction.DISPLAY,
            null,
            null,
            trackerImpl.trackingInfo.transactionId
        )
    }

    override fun handleBackPress(): Boolean {
        eldazaFragmentManager.popBackStack()
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // trackingInfo must already be injected when the fragment attaches, or reading the
        // lateinit field throws. The timer call is skipped when pageTimer is null.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    companion object {

        const val TAG = "B2bApplicationUserInfoFragment"
    }

}
