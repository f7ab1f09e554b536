/*
 * Runs the card application form screen that collects security and finance details. The factory
 * method sets four application data models as plain fields, and onCreate copies them into the
 * retained state. The presenter later pushes a form model and a footer model through onViewModel
 * into the inflated data binding. A date is picked through an activity-scoped DatePickerViewModel:
 * showDatePicker stores the listener and opens a dialog, the result observed in onViewCreated is
 * passed to that listener, and onDateChanged replaces the picker icon with a check mark.
 */
package com.eldaza.creditcard.citi.application.securityfinance

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import app.mvp.RetainedPresenterFragment
import app.tracking.TransactionToken
import app.core.browseui.BrowseColorIds as AppColors
import app2.DrawableIds
import app2.LayoutIds
import app.productcard.ViewIds
import app.ui.binding.FooterBinding
import app.ui.binding.IncomeFormBinding
import creditcard.citi.footer.FinanceFooterComponent
import app.model.BasicInfoDataModel
import app.model.FinancialInfoDataModel
import app.model.ResidentialInfoDataModel
import app.model.TermsAndConditionsDataModel
import app.citi.securityfinance.factory.SecurityFinancePresenter
import app.citi.securityfinance.factory.SecurityFinanceRouter
import app.citi.securityfinance.factory.SecurityFinanceView
import app.citi.securityfinance.factory.SecurityFinanceViewModel
import app.citi.securityfinance.housing.CreditCardForm
import app.datepicker.DatePickerDialogFragment
import app.datepicker.DatePickerDialogFragment.DateListener
import app.datepicker.DatePickerViewModel
import androidx.databinding.DataBindingUtil
import java.util.Calendar

internal class CitiSecurityFinanceFragment : RetainedPresenterFragment<SecurityFinancePresenter, SecurityFinanceRouter, SecurityFinanceViewModel>(),
    SecurityFinanceView {

    companion object {

        /**
         * The models are set as fields, not fragment arguments, so an instance the system
         * recreates has them all null, and onCreate then saves nothing.
         */
        fun create(
            basicInfoDataModel: BasicInfoDataModel,
            residentialInfoDataModel: ResidentialInfoDataModel,
            financialInfoDataModel: FinancialInfoDataModel,
            termsAndConditionsDataModel: TermsAndConditionsDataModel
        ): CitiSecurityFinanceFragment {
            return CitiSecurityFinanceFragment().apply {
                this.basicInfoDataModel = basicInfoDataModel
                this.residentialInfoDataModel = residentialInfoDataModel
                this.financialInfoDataModel = financialInfoDataModel
                this.termsAndConditionsDataModel = termsAndConditionsDataModel
            }
        }
    }

    /**
     * Scoped to the activity rather than this fragment, so one instance holds the pending listener
     * and the picked result across fragments of that activity.
     */
    val resultViewModel: DatePickerViewModel by activityViewModels()

    internal var binding: IncomeFormBinding? = null
    internal var footerBinding: FooterBinding? = null

    internal var basicInfoDataModel: BasicInfoDataModel? = null
    internal var residentialInfoDataModel: ResidentialInfoDataModel? = null
    internal var financialInfoDataModel: FinancialInfoDataModel? = null
    internal var termsAndConditionsDataModel: TermsAndConditionsDataModel? = null

    /**
     * The presenter is told first; the base class still decides whether the press is consumed.
     */
    override fun handleBackPress(): Boolean {
        presenter.onBackClicked()
        return super.handleBackPress()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With a null pageTimer the safe call also skips reading trackingInfo; otherwise
        // trackingInfo, being lateinit, must be assigned before attach or this throws.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }


    internal lateinit var trackingInfo: TransactionToken

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws ClassCastException if the base class holds a retained state of another type.
        val retainedState = retainedState as SecurityFinanceViewModel

        // Copying into locals lets the null checks below smart-cast these mutable properties.
        val basicInfoDataModel = basicInfoDataModel
        val residentialDataModel = residentialInfoDataModel
        val financialInfoDataModel = financialInfoDataModel
        val termsAndConditionsDataModel = termsAndConditionsDataModel

        // Saving happens only when all four models are present, so a partial set is never written.
        if (basicInfoDataModel != null
            && residentialDataModel != null
            && financialInfoDataModel != null
            && termsAndConditionsDataModel != null
        ) {
            // These same four string keys are used in CitiSemiLandingFragment.
            retainedState.saveState("basicInfo", basicInfoDataModel)
            retainedState.saveState("residentialInfo", residentialDataModel)
            retainedState.saveState("financialInfo", financialInfoDataModel)
            retainedState.saveState("termsConditions", termsAndConditionsDataModel)
        }
    }

    /**
     * The base onCreateView is not called; the layout is inflated with attachToRoot false so the
     * fragment manager attaches the returned root.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.credit_card_citi_security_finance_fragment,
            container,
            false
        )
        // The footer binding comes from the included footer layout, so it is null whenever binding
        // is.
        footerBinding = binding?.footer
        return binding?.root
    }

    override fun onDateChanged() {
        // Finds the picker icon inside the date-of-birth field; with no binding or no such view
        // this is null and nothing changes.
        val id = binding?.dob?.findViewById<ImageView>(ViewIds.view_date_picker)
        // Skipped when the fragment is detached, since the colour lookup needs a context.
        context?.let { context ->
            id?.setImageResource(DrawableIds.credit_card_application_check_mark)
            id?.imageTintList = context.getColorStateList(AppColors.homebase_global_transparent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Does nothing when eldazaFragmentManager is null.
        eldazaFragmentManager?.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the date picked in the dialog back to the listener that opened it
        resultViewModel.result.observe(this.viewLifecycleOwner, { result ->
            resultViewModel.datePickerListener?.onDateSelected(result.year, result.month, result.day)
        })
    }

    override fun onViewModel(securityFinanceViewModel: CreditCardForm, footerViewModel: FinanceFooterComponent) {
        // Input filters are applied before the form model is handed to the binding.
        securityFinanceViewModel.applyInputFilters()
        binding?.setViewModel(securityFinanceViewModel)
        footerBinding?.setViewModel(footerViewModel)

        // Applies the pending bindings now instead of waiting for the next frame.
        binding?.executePendingBindings()
    }

    override fun showDatePicker(calendar: Calendar, datePickerListener: DateListener) {
        // The listener must be stored before the dialog opens, because the observer in
        // onViewCreated reads it from here when a result arrives.
        resultViewModel.datePickerListener = datePickerListener
        // Calendar.MONTH is zero-based and is passed on unchanged.
        eldazaFragmentManager?.showDialogCallback(
            DatePickerDialogFragment.create(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                false,
                true
            )
        )
    }
}
