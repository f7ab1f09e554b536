/*
 * Fragment for the account activation screen: it inflates its layout through data binding and
 * passes each view model the presenter delivers into that binding. Back presses go to the
 * presenter. The action and fullName properties required by the view interface are stored here as
 * plain nullable fields. The binding is null until onCreateView runs, so a view model sent before
 * then is dropped by the safe call.
 */
package com.eldaza.cyletra.activation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import app.cyletra.AppResources
import cyletra.activation.ActivationPresenter
import cyletra.activation.ActivationPresenterBase
import cyletra.activation.ActivationRouter
import cyletra.activation.ActivationView
import cyletra.activation.ActivationWidgetModel
import app.ui.binding9.LoginFormBinding
import app.cyletra.purchase.ResultStatus

open class CyletraAccountActivationFragment : RetainedPresenterFragment<ActivationPresenter, ActivationRouter, ActivationPresenterBase>(), ActivationView {

    internal open var binding: LoginFormBinding? = null

    override var action: ResultStatus? = null

    override fun showUpAsX(): Boolean = true

    override fun onViewModel(viewModel: ActivationWidgetModel) {
        binding?.setViewModel(viewModel)
    }

    override var fullName: String? = null

    override fun handleBackPress() = presenter.onBackPressed()

    /**
     * The super onCreateView is not called; the lint check is silenced, and the view comes only
     * from the inflated binding.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false for attachToParent means the container only supplies layout parameters,
        // and the fragment system adds the returned root itself.
        binding = DataBindingUtil.inflate<LoginFormBinding>(
            inflater,
            AppResources.cyletra_account_activation_screen,
            container,
            false
        )

        return binding?.root
    }

    companion object
}
