/*
 * Hosts the employment-info form: it inflates the data-binding layout, binds each view model the
 * presenter sends and attaches a phone formatter to it. The store name and full application model
 * are copied to and from the retained state in onCreate. The store name feeds the toolbar title,
 * and the keyboard is hidden on every pause.
 */
package com.eldaza.cyletra.application.employmentinfo

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import app.cyletra.AppResources
import app.main.flexiti.AppStrings
import app.cyletra.employment.EmploymentInfoPresenter
import app.cyletra.employment.EmploymentInfoRouter
import app.cyletra.employment.EmploymentInfoState
import app.cyletra.employment.EmploymentInfoViewContract
import app.cyletra.employment.EmploymentInfoViewModel
import app.onboarding.model.ApplicationModel
import app.ui.binding9.EmploymentFormBindingBase

class CyletraEmploymentInfoFragment :
    RetainedPresenterFragment<EmploymentInfoPresenter, EmploymentInfoRouter, EmploymentInfoState>(),
    EmploymentInfoViewContract {
    /**
     * Declared as an override, so the view contract also exposes this binding. It stays null until
     * onCreateView runs.
     */
    override var binding: EmploymentFormBindingBase? = null
    internal var fullApplicationDataModel: ApplicationModel? = null
    internal var storeName: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This runs before onCreate, so storeName here is the value set before attach, not the one
        // restored from the retained state.
        this.title = resources.getString(AppStrings.cyletra_credit_card_toolbar_title, storeName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Retained values override the fields when present, and present field values are saved
        // back. An empty name or a null model leaves the other side unchanged.
        retainedState.storeName.takeIf { it.length > 0 }?.let {
            storeName = it
        }

        retainedState.fullApplicationDataModel?.let {
            fullApplicationDataModel = it
        }

        storeName.takeIf { it.length > 0 }?.let { retainedState.storeName = it }

        fullApplicationDataModel?.let { retainedState.fullApplicationDataModel = it }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<EmploymentFormBindingBase>(inflater,
            AppResources.cyletra_employment_info_fragment, container, false)
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // This runs on every pause so the keyboard doesn't stay open over the next screen. It is
        // skipped when eldazaFragmentManager is null.
        eldazaFragmentManager?.hideKeyboard()
    }

    override fun onViewModel(viewModel: EmploymentInfoViewModel) {
        binding?.setViewModel(viewModel)
        // Called after the model is set and before the bindings are flushed, so whatever it
        // changes on the model is included in the flush that follows.
        viewModel.attachPhoneFormatter()
        binding?.executePendingBindings()
    }

    companion object
}
