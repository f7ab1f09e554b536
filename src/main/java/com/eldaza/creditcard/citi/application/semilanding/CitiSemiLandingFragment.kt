/*
 * Shows the semi-landing screen that summarises the applicant's prefilled information. It follows
 * the same flow as the security finance screen: the factory method sets four models, onCreate
 * stores them in the retained state under the same four keys, and the presenter binds a
 * CreditCardSummaryViewModel through onViewModel. onAttach also sets the toolbar title, falling
 * back to a formatted string when no title is given.
 */
package com.eldaza.creditcard.citi.application.semilanding

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.mvp.RetainedPresenterFragment
import app.tracking.TransactionToken
import app.cart.dialog.FragmentCallbacks.FragmentListener
import app2.AppStringIds
import app2.LayoutIds
import app.ui.binding.CustomerInfoBinding
import app.model.BasicInfoDataModel
import app.model.FinancialInfoDataModel
import app.model.ResidentialInfoDataModel
import app.model.TermsAndConditionsDataModel
import app.citi.semilanding.factory.CheckInfoPresenter
import app.citi.semilanding.factory.CheckInfoRouter
import app.citi.semilanding.factory.CheckInfoView
import app.citi.semilanding.factory.CheckInfoViewModel
import app.creditcard.rtps.CreditCardSummaryViewModel
import androidx.databinding.DataBindingUtil

internal class CitiSemiLandingFragment : RetainedPresenterFragment<CheckInfoPresenter, CheckInfoRouter, CheckInfoViewModel>(),
    CheckInfoView, FragmentListener {

    companion object {

        /**
         * The parameters are in a different order from CitiSecurityFinanceFragment.create, with
         * residential info first, so callers must match them by name or position with care.
         */
        fun create(
            residentialInfoDataModel: ResidentialInfoDataModel,
            basicInfoDataModel: BasicInfoDataModel,
            financialInfoDataModel: FinancialInfoDataModel,
            termsAndConditionsDataModel: TermsAndConditionsDataModel
        ): CitiSemiLandingFragment {
            return CitiSemiLandingFragment().apply {
                this.residentialInfoDataModel = residentialInfoDataModel
                this.basicInfoDataModel = basicInfoDataModel
                this.financialInfoDataModel = financialInfoDataModel
                this.termsAndConditionsDataModel = termsAndConditionsDataModel
            }
        }
    }

    lateinit var trackingInfo: TransactionToken

    internal var binding: CustomerInfoBinding? = null

    internal var basicInfoDataModel: BasicInfoDataModel? = null
    internal var residentialInfoDataModel: ResidentialInfoDataModel? = null
    internal var financialInfoDataModel: FinancialInfoDataModel? = null
    internal var termsAndConditionsDataModel: TermsAndConditionsDataModel? = null

    /**
     * Always returns true, so the base class back handling never runs here.
     */
    override fun handleBackPress(): Boolean {
        presenter.onBackPressed()
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With a null pageTimer the safe call also skips reading trackingInfo; otherwise
        // trackingInfo, being lateinit, must be assigned before attach or this throws.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
        // onAttach runs before onCreate, so this reads the field set by create; when it or its
        // title is null, the toolbar title string is formatted with the app name as its argument.
        title =
            basicInfoDataModel?.title ?: getResources().getString(
                AppStringIds.credit_card_toolbar_title,
                getResources().getString(AppStringIds.app_name)
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws ClassCastException if the retained state is of another type.
        val retainedState = retainedState as CheckInfoViewModel

        val basicInfoDataModel = basicInfoDataModel
        val residentialDataModel = residentialInfoDataModel
        val financialInfoDataModel = financialInfoDataModel
        val termsAndConditionsDataModel = termsAndConditionsDataModel

        // Saving happens only when all four models are present, so a recreated instance with null
        // fields writes nothing.
        if (basicInfoDataModel != null
            && residentialDataModel != null
            && financialInfoDataModel != null
            && termsAndConditionsDataModel != null
        ) {
            retainedState.saveState("basicInfo", basicInfoDataModel)
            retainedState.saveState("residentialInfo", residentialDataModel)
            retainedState.saveState("financialInfo", financialInfoDataModel)
            retainedState.saveState("termsConditions", termsAndConditionsDataModel)
        }
    }

    /**
     * The base onCreateView is not called; attachToRoot is false so the fragment manager attaches
     * the returned root.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.credit_card_citi_semi_landing_page_fragment,
            container,
            false
        )
        // LinkMovementMethod lets link spans in the prompt text respond to taps.
        binding?.prefilledInfoPrompt?.movementMethod = LinkMovementMethod.getInstance()
        return binding?.root
    }

    override fun onViewModel(viewModel: CreditCardSummaryViewModel) {
        // Ignored if the view has not been created yet, because binding is still null.
        binding?.setViewModel(viewModel)
    }
}
