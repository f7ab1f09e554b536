/*
 * Shows the financing application form. The fragment inflates a data-binding layout, hands any
 * preset dataModel to the presenter and binds each ApplicationViewModel the presenter delivers.
 * Date picking goes through a DatePickerViewModel scoped to the activity: showDatePicker stores
 * the listener there and opens the dialog, and the fragment observes the model's result and
 * forwards it to the stored listener.
 */
package com.eldaza.financing.application

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.mvp.RetainedPresenterFragment
import app.core.financing.R
import app.financing.application.ApplicationViewModel
import app.financing.application.PersonalInfoPresenter
import app.financing.application.PersonalInfoRouter
import app.financing.application.PersonalInfoView
import app.financing.application.PelbeTorApplicationViewModel
import app.financing.databinding.PelbeTorApplicationBinding
import app.offers.presentation.FinancingSubmitApplication
import app.datepicker.DatePickerDialogFragment
import app.datepicker.DatePickerViewModel
import java.util.Calendar

open class PelbeTorApplicationFragment : RetainedPresenterFragment<PersonalInfoPresenter, PersonalInfoRouter, PelbeTorApplicationViewModel>(),
    PersonalInfoView {

    internal open var binding: PelbeTorApplicationBinding? = null
    @JvmField
    var dataModel: FinancingSubmitApplication? = null

    /**
     * This model is scoped to the hosting activity, so other fragments in that activity get the
     * same instance.
     */
    val resultViewModel: DatePickerViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.financing_application_view, container, false)
        // dataModel is passed to the presenter only here, so it must be set before the view is
        // created; when it is null, nothing is bound.
        dataModel?.let { presenter.bindDataModel(it) }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, and a
        // result that arrives with no stored listener is dropped.
        resultViewModel.result.observe(viewLifecycleOwner) { result ->
            resultViewModel.datePickerListener?.onDateSelected(result.year, result.month, result.day)
        }
    }

    override fun onViewModel(viewModel: ApplicationViewModel) {
        binding?.setViewModel(viewModel)
    }

    override fun showDatePicker(calendar: Calendar, listener: DatePickerDialogFragment.DateListener) {
        // The listener is stored before the dialog opens so the observer in onViewCreated can
        // reach it.
        resultViewModel.datePickerListener = listener
        // Calendar.MONTH is zero-based, so January is passed as 0. If eldazaFragmentManager is
        // null, no dialog appears.
        eldazaFragmentManager?.showDialogCallback(DatePickerDialogFragment.create(calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH],
            false,
            true))
    }


    companion object {

    }
}
