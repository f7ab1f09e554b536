/*
 * Shows the Cyletra offer modal as a fragment whose presenter, router and retained state come from
 * RetainedPresenterFragment. The offer bundle and flow callback are set on the fragment from
 * outside. In onCreate they are mirrored into retained state so they outlive recreation. The
 * callback is handed to the presenter when the view is inflated. When the presenter delivers a
 * view model, it is bound to the layout and its financing offers are inflated, and onDestroy drops
 * the callback from both the fragment and the presenter.
 */
package com.eldaza.cyletra.modal

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import app.tracking.TransactionToken
import app.core.flexiti.R
import app.cyletra.callback.FlowCallback
import app.ui.binding9.OffersBinding
import app.financing.offers.OfferBundle
import app.cyletra.offer.CyletraBenefitsPresenter
import app.cyletra.offer.CyletraBenefitsViewModel as FlexitiBenefitsRetainedState
import app.cyletra.offer.CyletraBenefitsRouter
import app.cyletra.offer.CyletraBenefitsView
import d.a.n.c.cyletra.CyletraBenefitsViewModel as FlexitiBenefitsViewModel

class CyletraOfferModalFragment : RetainedPresenterFragment<CyletraBenefitsPresenter, CyletraBenefitsRouter, FlexitiBenefitsRetainedState>(),
    CyletraBenefitsView {

    lateinit var trackingInfo: TransactionToken
    private var binding: OffersBinding? = null
    internal var cyletraBenefitsDataModel: OfferBundle? = null
    internal var listener: FlowCallback? = null

    override fun getBinding(): OffersBinding? {
        return binding
    }

    fun setBinding(binding: OffersBinding?) {
        this.binding = binding
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // trackingInfo is lateinit, so it must be set before the fragment attaches or this line
        // throws.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Check the retained state and restore if available
        if (retainedState.cyletraBenefitsDataModel != null) {
            cyletraBenefitsDataModel = retainedState.cyletraBenefitsDataModel
        }

        if (retainedState.listener != null) {
            listener = retainedState.listener
        }

        // Writes the current values back, so values set on a freshly created fragment are kept for
        // a later recreation, while a recreated fragment keeps the retained ones.
        cyletraBenefitsDataModel?.let {
            retainedState.cyletraBenefitsDataModel = it
        }

        listener?.let {
            retainedState.listener = it
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.cyletra_offer_modal, container, false)
        presenter.setListener(listener)
        return binding?.root
    }

    override fun onDataLoaded(viewModel: FlexitiBenefitsViewModel) {
        binding?.setViewModel(viewModel)
        viewModel.inflateFinancingOffers()
    }

    override fun onDestroy() {
        listener = null
        presenter.setListener(null)
        super.onDestroy()
    }

    companion object
}
