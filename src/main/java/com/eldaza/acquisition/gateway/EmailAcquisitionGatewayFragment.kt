/*
 * Shows the email acquisition gateway during onboarding. The presenter hands in an email login
 * view model, which is bound into one gateway-layout brick and added to the data manager.
 * Lifecycle hooks keep the soft keyboard hidden, show a startup banner and give the page timer the
 * transaction id from trackingInfo. Toolbar navigation and activity results are routed to the
 * presenter.
 */
package com.eldaza.acquisition.gateway

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.Toolbar

import app.core.main.BR
import app.feature.acquisition.R
import app.acquisition.EmailAcquisitionPresenter
import app.acquisition.EmailAcquisitionRouter
import app.acquisition.EmailAcquisitionScreen
import app.acquisition.EmailAcquisitionView
import app.login.emailui.EmailLoginViewModel
import app.databinding26.brick.Brick
import app.mvp.RetainedPresenterFragment
import app.cart.dialog.FragmentCallbacks
import app.tracking.TransactionToken
import app.perf.metric.PerformanceScreen
import app.perf.startup.StartupTimingDecorator.StartupPath
import scribe.page.TrackablePage

/**
 * Defines a `View` component of the `MVP` pattern for Email Acquisition Gateway.
 */
open class EmailAcquisitionGatewayFragment
    : RetainedPresenterFragment<EmailAcquisitionView, EmailAcquisitionRouter, EmailAcquisitionPresenter>(),
        EmailAcquisitionScreen, FragmentCallbacks.FragmentActions {

    override lateinit var scribeTracker: TrackablePage

    // Must be assigned before the fragment attaches, because onAttach reads it and newInstance
    // does not set it.
    open lateinit var trackingInfo: TransactionToken

    override fun getScreenName(): PerformanceScreen = PerformanceScreen.EAG_ONBOARDING

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Skipped when there is no page timer, and in that case trackingInfo is not read either.
        pageTimer?.setTransactionId(trackingInfo.getTransactionId())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no activity attached, the input mode is left as it was.
        activity?.let { activity ->
            // Keep the soft keyboard hidden when this screen opens
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
    }

    override fun onPause() {
        eldazaFragmentManager?.hideKeyboard()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        eldazaFragmentManager?.showBanner(StartupPath.PelraRo)
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's navigation button is handled as a back press by the presenter.
        activity?.let { activity ->
            val toolbar = activity.findViewById(R.id.toolbar) as Toolbar?
            toolbar?.setNavigationOnClickListener {
                // Ignored when no presenter is available.
                presenter?.let { presenter ->
                    presenter.handleBackPress()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        presenter?.let { presenter ->
            presenter.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun showEmailAcquisitionGateway(viewModel: EmailLoginViewModel) {
        // Each call adds another brick rather than replacing one, so repeated calls stack
        // gateways.
        Brick.BrickBuilder(R.layout.acquisition_fragment_gateway)
                .bind(BR.viewModel, viewModel)
                .build()
                .addTo(dataManager)
    }

    companion object {
        /**
         * Creates the fragment; when [startOnboarding] is set, the app launch is stored as its referrer.
         */
        fun newInstance(startOnboarding: Boolean): EmailAcquisitionGatewayFragment {
            val fragment = EmailAcquisitionGatewayFragment()

            if (startOnboarding) {
                // A new fragment normally has no arguments, so a Bundle is made; existing
                // arguments would be kept and extended.
                val arguments = fragment.arguments ?: Bundle()

                // Both referrer keys get the same value. With startOnboarding false, the arguments
                // are left untouched.
                arguments.putString("REFERRER", "AppLaunch")
                arguments.putString("NEXT_REFERRER", "AppLaunch")

                fragment.arguments = arguments
            }

            return fragment
        }
    }
}
