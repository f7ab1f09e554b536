/*
 * Shows the business account manager screen as a retained-presenter fragment. addView turns a
 * ContactInfoViewModel into a data-binding brick on the b2b_account_manager layout and appends it
 * to dataManager, onAttach stamps the page timer with the injected transaction ID, and back
 * presses are logged as a tap event.
 */
package com.eldaza.b2b.accountmanager

import android.content.Context

import app.tracking.TransactionToken
import app.mvp.RetainedPresenterFragment
import app.b2b.accountmanager.AccountManagerController
import app.b2b.accountmanager.AccountManagerPresenter
import app.b2b.accountmanager.AccountManagerRouter
import app.b2b.accountmanager.AccountManagerTracker
import app.b2b.accountmanager.AccountManagerTrackerImpl
import app.b2b.accountmanager.AccountManagerView
import app.b2b.accountmanager.viewmodel.ContactInfoViewModel
import app.b2b.industry.LayoutIds
import app.databinding26.BindingVariables
import app.databinding.DataBindingBrick
import app.perf.metric.PerformanceScreen
import scribe.page.TrackablePage
import javax.inject.Inject

internal class AccountManagerFragment()
    : RetainedPresenterFragment<AccountManagerPresenter?, AccountManagerRouter, AccountManagerController>(), AccountManagerView {
    @Inject
    lateinit var scribeTracker: TrackablePage
    @Inject
    lateinit var trackingInfo: TransactionToken
    @Transient
    @Inject
    lateinit var tracker: AccountManagerTracker


    override fun getScreenName(): PerformanceScreen {
        return PerformanceScreen.BUSINESS_ACCOUNT_MANAGER
    }

    /**
     * Logs the back tap through the concrete AccountManagerTrackerImpl, so an injected tracker of
     * any other type throws ClassCastException; always returns false and does no navigation
     * itself.
     */
    override fun handleBackPress(): Boolean {
        (tracker as AccountManagerTrackerImpl).trackTapEvent("B2B_ACCOUNT_MANAGER_BACK")
        return false
    }

    override fun onAttach(context : Context) {
        super.onAttach(context)
        // Reads the lateinit trackingInfo, which must already be injected here or access throws;
        // nothing is set when pageTimer is null.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    override fun addView(accountmanagerviewmodel : ContactInfoViewModel) {
        DataBindingBrick.BrickBuilder(LayoutIds.b2b_account_manager).run {
            addBindingVariable(BindingVariables.viewModel, accountmanagerviewmodel)
            // Each call appends a new brick, so calling addView twice shows the contact info
            // twice.
            build().addTo(dataManager)
        }
    }

    companion object
}
