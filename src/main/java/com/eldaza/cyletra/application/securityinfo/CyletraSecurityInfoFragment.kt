/*
 * Shows the security info step, carrying the store name and application model through the retained
 * state so they survive recreation. The layout is inflated with data binding, and the presenter's
 * view model is bound when it arrives. The toolbar title comes from the store name held when
 * onAttach runs, which is before onCreate restores it.
 */
package com.eldaza.cyletra.application.securityinfo

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import shared.app.flexiti.R
import app.onboarding.model.ApplicationModel
import app.cyletra.security.SecurityInfoPresenter
import app.cyletra.security.SecurityInfoRouter
import app.cyletra.security.SecurityInfoState
import app.cyletra.security.SecurityInfoView
import app.cyletra.security.SecurityInfoViewModel
import app.ui.binding9.SecurityQuestionBinding

/**
 * Presents the security info step to the user
 *
 * @constructor Create empty Cyletra security info fragment
 */
class CyletraSecurityInfoFragment :
    RetainedPresenterFragment<SecurityInfoPresenter, SecurityInfoRouter, SecurityInfoState>(),
    SecurityInfoView {

    /**
     * Null until onCreateView, so each access uses a safe call.
     */
    private var binding: SecurityQuestionBinding? = null

    internal var storeName: String = ""

    internal var fullApplicationDataModel: ApplicationModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        title = resources.getString(R.string.cyletra_credit_card_toolbar_title, storeName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Retained values are applied first, replacing the defaults of a recreated instance; the
        // field values are then copied back so values set before the first creation are kept.
        // Empty names and null models are skipped in both directions.
        if (retainedState.storeName.isNotEmpty()) {
            storeName = retainedState.storeName
        }

        if (retainedState.fullApplicationDataModel != null) {
            fullApplicationDataModel = retainedState.fullApplicationDataModel
        }

        if (storeName.isNotEmpty()) {
            retainedState.storeName = storeName
        }

        fullApplicationDataModel?.let { retainedState.fullApplicationDataModel = it }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached here; the fragment machinery adds it to the container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.cyletra_security_info_fragment,
            container, false
        )
        return binding?.root
    }

    override fun onPause() {
        // The keyboard is hidden before the pause is passed to the superclass.
        eldazaFragmentManager?.hideKeyboard()
        super.onPause()
    }

    override fun onViewModel(viewModel: SecurityInfoViewModel) {
        binding?.setViewModel(viewModel)
        // Forces the bound views to update at once instead of waiting for the next frame.
        binding?.executePendingBindings()
    }

    companion object
}
