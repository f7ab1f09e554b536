/*
 * Hosts the card choice screen for a retained presenter; the fragment only binds the view model
 * the presenter supplies. onCreate stores initialState in the retained state when it is set.
 * onCreateView inflates the layout and starts page timing on its root layout. Back presses are
 * passed to the presenter.
 */
package com.eldaza.creditcard.citi.cardchoice

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import app.cart.dialog.FragmentCallbacks.FragmentListener
import com.eldaza.jossandmain.R
import app.model.BasicInfoDataModel
import app.citi.cardchoice.CardChoicePresenter
import app.citi.cardchoice.CardChoiceViewModel as CardChoiceRetainedState
import app.citi.cardchoice.CardChoiceRouter
import app.citi.cardchoice.CardChoiceView
import app.cardchoice.state.CardChoiceInitialState
import app.cardchoice.view.CardChoiceViewModel
import app.ui.binding.CreditCardPerksBinding

class CardChoiceFragment
    : RetainedPresenterFragment<CardChoicePresenter, CardChoiceRouter, CardChoiceRetainedState>(), CardChoiceView, FragmentListener {

    // Being lateinit, reading this before it is assigned throws
    // UninitializedPropertyAccessException.
    internal lateinit var basicInfoDataModel: BasicInfoDataModel
    internal var initialState: CardChoiceInitialState? = null
    internal var binding: CreditCardPerksBinding? = null

    override fun handleBackPress(): Boolean {
        // Always returns true, so this class consumes every back press and the base class's back
        // handling never runs here.
        presenter.onViewExit()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val savedState = retainedState
        // When initialState is null, nothing is saved under "initialState".
        initialState?.let {
            savedState.saveState("initialState", it)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.credit_card_card_choice_fragment, container, false)

        val rootView = binding?.root
        rootView?.let {
            // The cast throws if the layout has no root_layout view or that view is not a
            // ViewGroup.
            pageTimer?.watchRootViewLayout(rootView.findViewById<View>(R.id.root_layout) as ViewGroup)
        }
        return rootView
    }

    override fun onViewModel(viewModel: CardChoiceViewModel) {
        // Skipped if the view has not been inflated yet.
        binding?.setViewModel(viewModel)
    }

    companion object
}
