/*
 * Shows the contact step of the Citi credit card application, with a banner above the form.
 * newInstance hands the fragment the four data models and marks whether this is the first screen,
 * which controls the up icon. onAttach tags the page timer and sets the title, onCreate keeps the
 * models in retained state, and onCreateView inflates the form and takes the banner's nested
 * binding from it. The presenter drives the rest: it supplies both view models, can hide the
 * banner, asks for the phone watcher to be removed, and decides back presses.
 */
package com.eldaza.creditcard.citi.application.basicinfo

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import app.tracking.TransactionToken
import app2.AppStringIds
import app2.LayoutIds
import app.citi.basicinfo.factory.BasicInfoPresenter
import app.citi.basicinfo.factory.BasicInfoRouter
import app.citi.basicinfo.factory.BasicInfoView
import app.citi.basicinfo.factory.BasicInfoViewModel
import app.creditcard.banner.CreditCardBanner
import app.creditcard.banner.CreditCardBasicInfoViewModel
import app.model.BasicInfoDataModel
import app.model.FinancialInfoDataModel
import app.model.ResidentialInfoDataModel
import app.model.TermsAndConditionsDataModel
import app.ui.binding.BannerItemBinding
import app.ui.binding.ContactInfoBinding2

internal class CitiBasicInfoFragment : RetainedPresenterFragment<BasicInfoPresenter, BasicInfoRouter, BasicInfoViewModel>(), BasicInfoView {

    /**
     * Must be set before attach, because onAttach reads it and an unset lateinit throws.
     */
    lateinit var trackingInfo: TransactionToken
    /**
     * Filled in by newInstance; if any model is null, onCreate saves none of them.
     */
    internal var basicInfoDataModel: BasicInfoDataModel? = null
    internal var residentialInfoDataModel: ResidentialInfoDataModel? = null
    internal var financialInfoDataModel: FinancialInfoDataModel? = null
    internal var termsAndConditionsDataModel: TermsAndConditionsDataModel? = null

    internal var binding: ContactInfoBinding2? = null
    /**
     * This is the banner's nested binding inside the main binding, so it exists only after
     * onCreateView.
     */
    internal var bannerBinding: BannerItemBinding? = null

    override fun handleBackPress(): Boolean {
        // Whether the back press is consumed is decided entirely by the presenter.
        return presenter.onBackPressed()
    }

    /**
     * super.onCreateView is not called; the root of the inflated binding is returned, or null.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.credit_card_citi_basic_info_fragment,
            container,
            false
        )
        // Cached so the banner can be bound or hidden without reaching through the main binding
        // each time.
        bannerBinding = binding?.banner
        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // No transaction id is recorded when there is no page timer.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
        // Without a basic info title, the toolbar string is formatted with the app name.
        setTitle(basicInfoDataModel?.title ?: resources.getString(AppStringIds.credit_card_toolbar_title, resources.getString(AppStringIds.app_name)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val basicInfo = basicInfoDataModel
        val residentialInfo = residentialInfoDataModel
        val financialInfo = financialInfoDataModel
        val termsAndConditions = termsAndConditionsDataModel
        // A null retainedState throws here because of the non-null assertion.
        retainedState!!.apply {
            // The models are only kept when all of them are present
            if (basicInfo != null && residentialInfo != null && financialInfo != null && termsAndConditions != null) {
                saveState("basicInfo", basicInfo)
                saveState("residentialInfo", residentialInfo)
                saveState("financialInfo", financialInfo)
                saveState("termsConditions", termsAndConditions)
            }
        }
    }

    /**
     * True only when basic info exists and was marked as the first screen; a missing model gives
     * false.
     */
    override fun showUpAsX() = (basicInfoDataModel?.isFirstScreen ?: false)

    override fun onPause() {
        super.onPause()
        eldazaFragmentManager?.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        val handler = Handler()
        // After 100 ms, both the email and phone fields are told they have no focus; a null
        // binding or view model skips each call.
        handler.postDelayed({
            binding?.mViewModel?.emailViewModel?.onFocus?.invoke(false)
            binding?.mViewModel?.phoneNumberViewModel?.onFocus?.invoke(false)
        }, 100)
    }

    /**
     * Inputs are set up before binding, both bindings get their models, and pending bindings on
     * the main form are applied immediately.
     */
    override fun onViewModels(viewModel: CreditCardBasicInfoViewModel, bannerViewModel: CreditCardBanner) {
        viewModel.setupInputs()
        binding?.setViewModel(viewModel)
        bannerBinding?.setViewModel(bannerViewModel)
        binding?.executePendingBindings()
    }

    /**
     * Removes the phone text watcher from the bound view model, and does nothing when no view
     * model is bound.
     */
    override fun detachBinding() {
        binding?.mViewModel?.removePhoneTextWatcher()
    }

    override fun hideBanner() {
        // GONE takes the banner out of the layout, so it leaves no empty space.
        bannerBinding?.bannerContainer?.visibility = View.GONE
    }

    companion object {

        /**
         * Gives the fragment all four models, so onCreate will save them. shouldSetBackToX is
         * written into the caller's basic info object itself and later drives showUpAsX.
         */
        fun newInstance(
            basicInfoDataModel: BasicInfoDataModel,
            residentialInfoDataModel: ResidentialInfoDataModel,
            financialInfoDataModel: FinancialInfoDataModel,
            termsAndConditionsDataModel: TermsAndConditionsDataModel,
            shouldSetBackToX: Boolean
        ): CitiBasicInfoFragment {
            return CitiBasicInfoFragment().apply {
                basicInfoDataModel.isFirstScreen = shouldSetBackToX
                this.basicInfoDataModel = basicInfoDataModel
                this.residentialInfoDataModel = residentialInfoDataModel
                this.financialInfoDataModel = financialInfoDataModel
                this.termsAndConditionsDataModel = termsAndConditionsDataModel
            }
        }
    }
}
