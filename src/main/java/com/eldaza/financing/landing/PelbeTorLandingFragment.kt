/*
 * Landing screen fragment that shows a list of lenders. The retained config and the data model are
 * handed to the presenter in onCreateView, right after the layout is inflated. The presenter
 * answers through onViewModel, which binds the model and puts the whole lender collection into the
 * binding's recycler view as a single list item.
 */
package com.eldaza.financing.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import app.di.providers.CollectionUtils
import app.databinding25.RetainedConfigProperty
import app.databinding25.ViewResourceIds
import app.financing.databinding.FinancingLandingBinding
import app.financing.landing.FinancingLanding
import app.financing.landing.LandingPresenter
import app.financing.landing.LandingFragmentArgs as LandingRetainedState
import app.financing.landing.LandingRouter
import app.financing.landing.LandingView
import financing.lender.LenderListItem
import app.offers.presentation.FinancingSubmitApplication

open class PelbeTorLandingFragment : RetainedPresenterFragment<LandingPresenter, LandingRouter, LandingRetainedState>(), LandingView {
    internal open var binding: FinancingLandingBinding? = null

    /**
     * Reads and writes go through RetainedConfigProperty backed by retainedState, with Config() as
     * the default value.
     */
    var config: Config by RetainedConfigProperty(retainedState, Config())
    /**
     * Must be assigned before onCreateView; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataModel: FinancingSubmitApplication

    override fun handleBackPress(): Boolean {
        presenter.onBackPressed()
        // Always returns false, whatever the presenter does with the press.
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate<FinancingLandingBinding>(inflater, ViewResourceIds.financing_landing_view, container, false)
        // Runs after binding is set, so a view model the presenter delivers synchronously through
        // onViewModel finds a non-null binding.
        presenter.receiveConfigAndData(config, dataModel)
        return binding?.root
    }

    override fun onViewModel(viewModel: FinancingLanding) {
        binding?.run {
            setViewModel(viewModel)
            // The cast throws ClassCastException if the layout's financingLenderBrick view is not
            // a RecyclerView.
            dataManager.setRecyclerView(financingLenderBrick as androidx.recyclerview.widget.RecyclerView)
            // All lenders are wrapped in one LenderListItem, so the list gets exactly one item
            // holding the whole lenders collection.
            dataManager.setBricks(listOf(LenderListItem(viewModel.lenders)))
        }
    }

    data class Config(val title: String = "")

    companion object
}
