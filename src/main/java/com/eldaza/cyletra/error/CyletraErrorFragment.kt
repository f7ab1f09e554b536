/*
 * Shows an error screen driven by an ApplicationError that holds an application status and a full
 * name. newInstance sets that model on a fresh fragment, and onCreate copies it into the retained
 * state, or restores it from there after recreation. The layout is inflated through data binding,
 * and the view model created from it is bound when the presenter delivers it. Back presses are
 * handled by the presenter.
 */
package com.eldaza.cyletra.error

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import shared.app.flexiti.R
import app.onboarding.model.ApplicationError
import app.ui.binding9.UserNameErrorBindingBase
import app.financing.error.ApplicationStatus
import app.financing.error.ErrorDataModelHolder
import app.financing.error.ErrorRouter
import app.financing.error.ErrorView2
import app.financing.error.ErrorViewListener
import app.financing.error.ErrorViewModel

/**
 * The screen displayed to the user to show an error
 *
 * @constructor Create empty Cyletra error fragment
 */
open class CyletraErrorFragment :
    RetainedPresenterFragment<ErrorView2, ErrorRouter, ErrorDataModelHolder>(), ErrorViewListener {

    private var state: ApplicationStatus? = null
    internal open var binding: UserNameErrorBindingBase? = null
    private var fullName: String = ""

    /**
     * Set only by newInstance; a recreated instance starts with null here and takes the model from
     * the retained state.
     */
    internal open var dataModel: ApplicationError? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A retained model wins; otherwise a model passed through newInstance is stored, and a
        // null model leaves the retained state unchanged.
        if (retainedState.dataModel != null) {
            dataModel = retainedState.dataModel
        }

        dataModel?.let { retainedState.dataModel = it }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The root is returned unattached so the container receives it from the fragment
        // machinery.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.cyletra_error_screen,
            container, false
        )
        return binding?.root
    }

    override fun showUpAsX(): Boolean {
        return true
    }

    override fun handleBackPress(): Boolean {
        // Whatever the presenter returns is passed back as this fragment's answer to the back
        // press.
        return presenter.onBackPressed()
    }

    override fun onViewModelCreated(viewModel: ErrorViewModel) {
        binding?.setViewModel(viewModel)
    }

    companion object {
        /**
         * Create an instance of this class with given parameters
         *
         * @param status status kept in the error data model
         * @param fullName full name kept in the error data model
         */
        fun newInstance(status: ApplicationStatus?, fullName: String): CyletraErrorFragment {
            // The model is assigned before the fragment is created, so onCreate can move it into
            // the retained state.
            val errorFragment = CyletraErrorFragment()
            errorFragment.dataModel = ApplicationError(status, fullName)
            return errorFragment
        }
    }
}
