/*
 * Hosts the personal-information step of the application flow. newInstance puts the store name,
 * referral source and application model into fields, and onCreate merges them with the retained
 * state and hands the model to the presenter. onViewModel binds the form and header, adds the
 * stepper and title dropdown components, and swaps the loading indicator for the form. Dates pass
 * through a DatePickerViewModel scoped to the activity: showDatePicker stores the presenter's
 * listener there, and an observer on its result sends each picked date back to that listener.
 */
package com.eldaza.cyletra.application.personalinfo

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import com.eldaza.component.common.dropdown.DropdownComponent
import com.eldaza.component.common.stepper.ProgressStepperComponent

import app.mvp.RetainedPresenterFragment
import app.datepicker.DatePickerDialogFragment
import app.datepicker.DatePickerViewModel
import app.main.flexiti.R
import app.onboarding.model.ApplicationModel
import app.cyletra.header.CyletraHeaderViewModel
import app.cyletra.personalinfo.PersonalInfoForm
import app.cyletra.personalinfo.PersonalInfoPresenter
import app.cyletra.personalinfo.PersonalInfoRouter
import app.cyletra.personalinfo.PersonalInfoState
import app.cyletra.personalinfo.PersonalInfoView
import app.ui.binding9.PersonalInfoBinding

import java.util.Calendar

class CyletraPersonalInfoFragment : RetainedPresenterFragment<PersonalInfoPresenter, PersonalInfoRouter, PersonalInfoState>(), PersonalInfoView {
    override var binding: PersonalInfoBinding? = null

    internal var fullApplicationDataModel: ApplicationModel? = null
    internal var campaignCodeSource: String = ""
    internal var storeName: String = ""

    /**
     * Scoped to the host activity rather than this fragment, so it outlives this fragment's view.
     */
    val resultViewModel: DatePickerViewModel by activityViewModels()

    override fun handleBackPress(): Boolean {
        return presenter.handleBack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs before onCreate restores fields from retainedState, so a fragment rebuilt by
        // the system without newInstance formats the title with an empty storeName.
        setTitle(resources.getString(R.string.cyletra_credit_card_toolbar_title, storeName))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Non-empty retained values override the fields, so a recreated fragment gets its values
        // back. For example, retained "Shop A" with a field of "" yields "Shop A".
        if (retainedState.storeName.length > 0) {
            storeName = retainedState.storeName
        }
        if (retainedState.campaignCodeSource.length > 0) {
            campaignCodeSource = retainedState.campaignCodeSource
        }
        // Non-empty fields are then written back so the retained state keeps them; an empty field
        // never overwrites a retained value.
        if (storeName.length > 0) {
            retainedState.storeName = storeName
        }
        if (campaignCodeSource.length > 0) {
            retainedState.campaignCodeSource = campaignCodeSource
        }
        // Runs on every onCreate and passes null when no model was supplied through newInstance.
        presenter.saveDataModel(fullApplicationDataModel)
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.cyletra_personal_info_fragment, container, false)
        return binding?.root
    }

    override fun onDateChanged() {
        // Replaces the arrow icon inside the dob view with a check mark tinted by a transparent
        // colour list. A missing binding or view makes this a no-op, as does a missing context.
        val ivUpArrow = binding?.dob?.findViewById<ImageView>(R.id.view_date_picker)
        val ctx = context
        if (ctx != null) {
            ivUpArrow?.setImageResource(R.drawable.cyletra_application_check_mark)
            ivUpArrow?.imageTintList = ctx.getColorStateList(R.color.homebase_global_transparent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the fragment leaves the foreground.
        eldazaFragmentManager?.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Forwards the picked date to the listener registered in showDatePicker
        resultViewModel.result.observe(viewLifecycleOwner, Observer {
            // If no listener is stored on the shared view model, the picked date is dropped.
            resultViewModel.datePickerListener?.onDateSelected(it.year, it.month, it.day)
        })
    }

    override fun onViewModel(viewModel: PersonalInfoForm, headerViewModel: CyletraHeaderViewModel) {
        binding?.apply {
            this.viewModel = viewModel
            this.headerViewModel = headerViewModel
        }
        // Called on every delivery of a view model.
        viewModel.attachPhoneTextWatcher()

        // The components are built only while a context exists. Each call adds one more stepper
        // and one more dropdown to their containers.
        context?.let { ctx ->
            binding?.progressStepper?.apply {
                val progressStepper = ProgressStepperComponent(ctx)
                progressStepper.componentViewModel = viewModel.getProgressStepperViewModel()
                addView(progressStepper)
            }

            binding?.titles?.apply {
                val titles = DropdownComponent(ctx)
                titles.componentViewModel = viewModel.getTitleViewModel()
                addView(titles)
            }
        }

        // The form is revealed only after its view models and components are in place.
        binding?.loadingIndicatorContainer?.apply { visibility = View.GONE }
        binding?.personalInfoContainer?.visibility = View.VISIBLE
    }

    override fun showDatePicker(calendar: Calendar, datePickerListener: DatePickerDialogFragment.DateListener?) {
        // Stored on the activity-scoped view model so the observer set up in onViewCreated can
        // reach it when the dialog produces a result.
        resultViewModel.datePickerListener = datePickerListener
        // Calendar.MONTH is zero-based and is passed through unchanged.
        eldazaFragmentManager?.showDialogCallback(DatePickerDialogFragment.create(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            false,
            true))
    }

    override fun showUpAsX(): Boolean {
        return true
    }

    companion object {
        /**
         * The defaults leave every field empty or null; onCreate treats these as absent and does
         * not write them into retainedState.
         */
        fun newInstance(storeName: String = "", referralSource: String = "", fullApplicationDataModel: ApplicationModel? = null): CyletraPersonalInfoFragment {
            val fragment = CyletraPersonalInfoFragment().apply {
                this.storeName = storeName
                this.campaignCodeSource = referralSource
                this.fullApplicationDataModel = fullApplicationDataModel
            }
            return fragment
        }
    }
}
