/*
 * Hosts the one-time password screen as a presenter-backed fragment. onCreate copies any
 * initialState into the retained state, and onCreateView inflates the layout into binding.
 * onViewModel then sets the model that the presenter supplies on that binding, so the model
 * reaches the layout only once the view exists. Back presses are handed to the presenter.
 */
package com.eldaza.creditcard.citi.otp

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import app.cart.dialog.FragmentCallbacks
import app.modules.creditcard.R
import app.model.BasicInfoDataModel
import creditcard.citi.otp.OneTimePasswordViewModel
import creditcard.citi.otp.OtpPresenter
import creditcard.citi.otp.OtpRouter
import creditcard.citi.otp.OtpView
import d.a.a.a.l.otp.state.OneTimePasswordArgs
import d.a.a.a.l.citi.CitiOtpPresenter
import app.ui.binding.PasswordEntryBinding

internal open class OneTimePasswordFragment :
    RetainedPresenterFragment<OtpPresenter, OtpRouter, OneTimePasswordViewModel>(),
    OtpView,
    FragmentCallbacks.FragmentListener {
    /**
     * Read only in onCreate, so it must be set before then; when it is null, nothing is saved.
     */
    internal var initialState: OneTimePasswordArgs? = null
    internal var binding: PasswordEntryBinding? = null

    internal var basicInfoDataModel: BasicInfoDataModel? = null

    override fun handleBackPress(): Boolean {
        presenter.onBackPressed()
        // Always returns true after notifying the presenter.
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
        // attachToRoot is false, so the inflated root is not added to container here; it is only
        // returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.credit_card_one_time_password_fragment, container, false)

        return binding?.root
    }

    /* OtpView Section */

    override fun onViewModel(viewModel: CitiOtpPresenter) {
        // Has no effect while binding is still null, that is, before onCreateView.
        binding?.setViewModel(viewModel)
    }

    companion object
}
