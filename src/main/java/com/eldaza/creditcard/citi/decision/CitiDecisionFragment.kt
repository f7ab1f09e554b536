/*
 * Shows the outcome of a card application. The create factory stores the starting
 * ApplicationResult and sets the toolbar title, and onCreate copies that result into retainedState
 * under the key "initialState". Once onCreateView has inflated the layout, onViewModel binds the
 * whole CardDecisionViewModel and also binds its decisionViewModel into whichever of the approval,
 * pending or decline sections matches its runtime type. Back presses are passed to the presenter
 * and are always reported as consumed.
 */
package com.eldaza.creditcard.citi.decision

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import app.cart.dialog.FragmentCallbacks
import app2.AppStringIds
import app2.LayoutIds
import app.ui.binding.CreditCardCitiBinding
import app.citi.decision.CitiDecisionPresenter
import app.citi.decision.CitiDecisionRouter
import app.citi.decision.CitiDecisionView
import app.citi.decision.CitiDecisionViewModel
import d.a.a.a.g.card.model.ApplicationResult
import app.creditcard.pending.summary.ApprovedViewModel
import app.creditcard.pending.summary.CardDecisionViewModel
import app.creditcard.pending.summary.DeclinedViewModel
import app.creditcard.pending.summary.PendingApplicationSummary

class CitiDecisionFragment : RetainedPresenterFragment<
    CitiDecisionPresenter,
    CitiDecisionRouter,
    CitiDecisionViewModel>(),
    CitiDecisionView, FragmentCallbacks {

    internal var binding: CreditCardCitiBinding? = null

    /**
     * Stays null unless set through create, and in that case onCreate saves nothing.
     */
    internal var initialState: ApplicationResult? = null

    override fun handleBackPress(): Boolean {
        // Returns true even when presenter is null, so the press counts as consumed either way.
        presenter?.onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key "initialState" is the same string the knowledge IQ screen uses for its own
        // starting state.
        initialState?.let {
            retainedState.saveState("initialState", it)
        }
    }

    /**
     * Silences the lint warning that onCreateView never calls its super implementation.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Until this runs, binding is null and onViewModel does nothing.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.credit_card_citi_decision_fragment, container, false)
        return binding?.root
    }

    override fun onViewModel(viewModel: CardDecisionViewModel) {
        binding?.let {
            it.setViewModel(viewModel)
            val detailViewModel = viewModel.decisionViewModel
            // Only one section is bound, chosen by the type check. A decision model of any other
            // type leaves all three sections unbound, though the top-level view model is still
            // set.
            if (detailViewModel is ApprovedViewModel) {
                it.approvalSection.setViewModel(viewModel.decisionViewModel as ApprovedViewModel)
            } else if (detailViewModel is PendingApplicationSummary) {
                it.pendingSection.setViewModel(viewModel.decisionViewModel as PendingApplicationSummary)
            } else if (detailViewModel is DeclinedViewModel) {
                it.declineSection.setViewModel(viewModel.decisionViewModel as DeclinedViewModel)
            }
        }
    }

    companion object {
        fun create(initialState: ApplicationResult, resources: Resources): CitiDecisionFragment {
            return CitiDecisionFragment().apply {
                this.initialState = initialState
                // The toolbar string is formatted with the app name as its argument.
                title = resources.getString(AppStringIds.credit_card_toolbar_title, resources.getString(AppStringIds.app_name))
            }
        }
    }
}
