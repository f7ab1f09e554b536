/*
 * Hosts the verification choice screen as a presenter-backed fragment. onCreate copies any
 * initialState into the retained state under the key "initialState". onCreateView inflates the
 * layout into binding and registers its container view with pageTimer. onViewModel sets the
 * presenter's component on that binding once it exists. Back presses go to the presenter, and the
 * method always returns true.
 */
package com.eldaza.creditcard.citi.verificationchoice

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import app.cart.dialog.FragmentCallbacks
import app.modules.creditcard.R
import app.model.BasicInfoDataModel
import app.citi.verificationchoice.factory.VerificationChoicePresenter
import app.citi.verificationchoice.factory.VerificationChoiceRouter
import app.citi.verificationchoice.factory.VerificationChoiceView
import app.citi.verificationchoice.factory.VerificationChoiceViewModel
import app.verification.request.VerificationChoiceParcel
import app.verification.choice.VerificationChoiceComponent
import app.ui.binding.ScreenBindingBase

open class VerificationChoiceFragment :
    RetainedPresenterFragment<VerificationChoicePresenter, VerificationChoiceRouter, VerificationChoiceViewModel>(),
    VerificationChoiceView,
    FragmentCallbacks.FragmentListener {
    /**
     * Read only in onCreate, so it must be set before then or it is not saved.
     */
    internal var initialState: VerificationChoiceParcel? = null

    internal var binding: ScreenBindingBase? = null

    internal var basicInfoDataModel: BasicInfoDataModel? = null

    override fun handleBackPress(): Boolean {
        presenter.onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModel = retainedState

        // hand the initial state over to the retained state
        initialState?.let {
            viewModel.saveState("initialState", it)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.credit_card_verification_choice_fragment, container, false)

        // If binding is null, the watch is skipped and null is returned at the end. A null
        // pageTimer also skips the watch, but the root is still returned.
        binding?.root?.let { rootView ->
            pageTimer?.watchRootViewLayout(rootView.findViewById<LinearLayout>(R.id.container))
            return rootView
        }
        return null
    }

    /* VerificationChoiceView Section */

    override fun onViewModel(viewModel: VerificationChoiceComponent) {
        // Has no effect while binding is still null, that is, before onCreateView.
        binding?.setViewModel(viewModel)
    }

    companion object
}
