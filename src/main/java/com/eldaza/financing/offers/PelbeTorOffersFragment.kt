/*
 * Offers screen fragment that hands its retained data model to the presenter and then inflates the
 * offers layout without keeping a binding field. Each time a view model arrives, the binding is
 * looked up again from the fragment's root view.
 */
package com.eldaza.financing.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import app.databinding25.RetainedConfigProperty
import app.databinding25.ViewResourceIds
import app.financing.databinding.FinancingFooterBinding
import financing.offers.PelbeTorOffersDataModel as OffersDataModel
import financing.offers.OffersPresenter
import financing.offers.OffersPresenterHolder
import financing.offers.OffersRouter
import financing.offers.OffersView
import financing.offers.OffersViewModel

open class PelbeTorOffersFragment : RetainedPresenterFragment<OffersPresenter, OffersRouter, OffersPresenterHolder>(), OffersView {
    companion object;

    /**
     * Stored through RetainedConfigProperty over retainedState, with a default-constructed
     * OffersDataModel as the default.
     */
    var config: OffersDataModel by RetainedConfigProperty(retainedState, OffersDataModel())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The presenter gets the model before the layout is inflated. The fragment's view is still
        // null at this point, so any view model delivered synchronously here is ignored.
        presenter.presentDataModel(config)
        return DataBindingUtil.inflate<FinancingFooterBinding>(inflater,
                ViewResourceIds.financing_offers_view, container, false)
                .root
    }

    override fun onViewModel(viewModel: OffersViewModel?) {
        view?.let {
            // getBinding yields null when the view was not inflated through data binding. A null
            // view model is passed through unchanged, since the parameter is nullable.
            DataBindingUtil.getBinding<FinancingFooterBinding>(it)?.setViewModel(viewModel)
        }
    }
}
