/*
 * Shows the real-time prescreen credit card offer screen as a fragment whose presenter and view
 * model are retained. Before creation, a caller may set initialState; onCreate stores it in the
 * retained OfferViewModel under APPLICATION_RESPONSE. The layout is inflated through data binding.
 * The presenter later passes a RealTimePrescreenLayout to onViewLoaded, which binds it. Back
 * presses are handed to the presenter.
 */
package com.eldaza.creditcard.rtps.modal

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.core.creditcard.R
import app.ui.binding.CreditCardOfferBinding
import app.creditcard.rtps.offer.OfferPresenter
import app.creditcard.rtps.offer.OfferRouter
import app.creditcard.rtps.offer.OfferView
import app.creditcard.rtps.offer.OfferViewModel
import app.creditcard.rtps.view.RealTimePrescreenLayout
import app.model2.PrescreenState
import app.mvp.RetainedPresenterFragment

class RealTimePrescreenFragment : RetainedPresenterFragment<OfferPresenter, OfferRouter, OfferViewModel>(), OfferView {

    internal var binding: CreditCardOfferBinding? = null
    internal var initialState: PrescreenState? = null

    /**
     * Always returns true, so the back press counts as handled. The presenter's onBackPressed
     * decides what happens, and nothing happens while presenter is null.
     */
    override fun handleBackPress(): Boolean {
        presenter?.onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast assumes retainedState is an OfferViewModel; any other type throws
        // ClassCastException here.
        val state = retainedState as OfferViewModel
        // initialState must be assigned before onCreate runs for it to be saved; if it is null,
        // nothing is stored.
        initialState?.let { state.saveState(APPLICATION_RESPONSE, it) }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.credit_card_rtps_fragment, container, false)
        return binding?.root?.apply {
            // Only runs when inflation produced a binding, and only if pageTimer is present; the
            // timer is given the root view's layout to watch.
            pageTimer?.watchRootViewLayout(this as ViewGroup)
        }
    }

    override fun onViewLoaded(viewModel: RealTimePrescreenLayout) {
        binding?.setViewModel(viewModel)
    }

    companion object {
        /**
         * Key under which onCreate saves initialState into the retained view model.
         */
        const val APPLICATION_RESPONSE = "initialState"
    }
}
