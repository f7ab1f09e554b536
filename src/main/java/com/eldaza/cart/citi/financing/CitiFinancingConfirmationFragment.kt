/*
 * Shows the Citi financing confirmation screen through data binding, as a retained-presenter
 * fragment in the disclosure flow. A FinancingPlan set in initialState before onCreate is passed
 * to retainedState, onCreateView inflates the layout, and the FinancingPrintViewModel that arrives
 * later in onViewModelLoaded is bound onto it.
 */
package com.eldaza.cart.citi.financing

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.databinding.DataBindingUtil

import app.cart.dialog.FragmentCallbacks.FragmentListener
import JallaTor.DisclosureListener
import JallaTor.DisclosurePresenter
import JallaTor.DisclosureRouter
import JallaTor.DisclosureView
import JallaTor.DisclosureViewModel
import financing.model.FinancingPlan
import app.checkout.databinding.CitiConfirmationBinding
import app.shared.cart.R
import d.a.h.b.a.listeners.FinancingPrintViewModel
import app.mvp.RetainedPresenterFragment

/**
 *
 * Citibank financing confirmation fragment
 *
 */
open class CitiFinancingConfirmationFragment : RetainedPresenterFragment<DisclosurePresenter, DisclosureRouter,
        DisclosureViewModel>(), DisclosureView, FragmentListener {
    internal open var binding: CitiConfirmationBinding? = null
    internal open var initialState: FinancingPlan? = null
    internal open var listener: DisclosureListener? = null

    /**
     * Builds a new WebView on every call from requireContext(), so calling it while the fragment
     * is detached throws IllegalStateException.
     */
    open fun getWebView(): WebView {
        return WebView(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a non-null plan is stored, under the key "initialState", so it has to be assigned
        // before onCreate runs.
        initialState?.let {
            retainedState.saveState("initialState", it)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.citi_financing_confirmation_fragment,
            container,
            false
        )
        val view = binding?.root ?: return null
        // The lookup and ViewGroup cast run only when pageTimer is non-null; in that case the
        // layout must hold citi_confirmation_root as a ViewGroup, or the cast throws.
        pageTimer?.watchRootViewLayout(view.findViewById<View>(R.id.citi_confirmation_root) as ViewGroup)
        return view
    }

    override fun onViewModelLoaded(viewModel: FinancingPrintViewModel) {
        // A view model delivered before onCreateView has no binding to land on and is dropped.
        binding?.let {
            it.setViewModel(viewModel)
        }
    }

    companion object
}
