/*
 * Shows the card landing overview in two stages. onCreateView inflates only a wrapper layout and
 * keeps it as viewGroup. Later, onViewModel inflates the data-bound content, assigns the model,
 * refreshes the title through eldazaFragmentManager, and then adds the content to the wrapper. The
 * title is also set in onAttach, so it shows before any view model arrives. campaignCodeSource
 * comes from create.
 */
package com.eldaza.creditcard.citi.landing

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import app2.AppStringIds
import app2.LayoutIds
import app.ui.binding.CitiLandingBaseBinding
import app.citi.landing.CitiLandingPresenter
import app.citi.landing.CitiLandingPresenterHolder
import app.citi.landing.CitiLandingRouter
import app.citi.landing.CitiLandingView
import app.citi.landing.ui.OverviewViewModel

class CitiLandingFragment : RetainedPresenterFragment<CitiLandingPresenter, CitiLandingRouter, CitiLandingPresenterHolder>(),
    CitiLandingView {

    internal var viewGroup: ViewGroup? = null
    /**
     * Defaults to an empty string and is replaced by create's referralSource argument.
     */
    internal var campaignCodeSource: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        title = resources.getString(AppStringIds.credit_card_toolbar_title, resources.getString(AppStringIds.app_name))
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.credit_card_citi_landing_fragment_wrapper, container, false).also {
            // Assumes the wrapper layout's root is a ViewGroup; any other root type throws
            // ClassCastException.
            viewGroup = it as ViewGroup
        }
    }

    override fun onViewModel(viewModel: OverviewViewModel) {
        viewGroup?.let {
            // The binding is inflated with attachToRoot false and added explicitly below. Each
            // call therefore appends a further child, and content from earlier calls stays in the
            // wrapper.
            DataBindingUtil.inflate<CitiLandingBaseBinding>(LayoutInflater.from(requireContext()), LayoutIds.credit_card_citi_landing_fragment, it, false).also {
                it.viewModel = viewModel
                title = this.getString(AppStringIds.credit_card_toolbar_title, resources.getString(AppStringIds.app_name))
                // Setting title first lets invalidateTitle pick up the current string. Nothing is
                // refreshed when eldazaFragmentManager is null.
                eldazaFragmentManager?.invalidateTitle()
            }.also {
                viewGroup?.addView(it.root)
            }
        }
    }

    companion object {
        fun create(referralSource: String = ""): CitiLandingFragment {
            return CitiLandingFragment().apply {
                campaignCodeSource = referralSource
            }
        }
    }
}
