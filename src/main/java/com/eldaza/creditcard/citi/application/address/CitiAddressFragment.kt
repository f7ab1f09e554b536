/*
 * Shows the address form step of the Citi credit card application. The creator sets the tracking
 * token and the four data models before the fragment attaches. onAttach tags the page timer and
 * sets the title, onCreate stores the models in retained state, and onCreateView inflates the form
 * binding. The presenter later hands over the form through onViewModel. While visible, the
 * fragment resets the zip code field's focus shortly after resume and hides the keyboard on pause.
 */
package com.eldaza.creditcard.citi.application.address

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
import app.citi.address.factory.AddressPresenter
import app.citi.address.factory.AddressRouter
import app.citi.address.factory.AddressView
import app.citi.address.factory.AddressViewModel
import app.creditcard.address.CreditCardAddressForm
import app.model.BasicInfoDataModel
import app.model.FinancialInfoDataModel
import app.model.ResidentialInfoDataModel
import app.model.TermsAndConditionsDataModel
import app.ui.binding.AddressFormBinding
import app.locale.LocaleManager

class CitiAddressFragment : RetainedPresenterFragment<AddressPresenter, AddressRouter, AddressViewModel>(), AddressView {

    /**
     * Must be assigned before the fragment attaches, because onAttach reads it and an unset
     * lateinit throws.
     */
    lateinit var trackingInfo: TransactionToken
    /**
     * Set by whoever creates the fragment; if any of the four models is null, onCreate saves none
     * of them.
     */
    internal var residentialInfoDataModel: ResidentialInfoDataModel? = null
    internal var basicInfoDataModel: BasicInfoDataModel? = null
    internal var financialInfoDataModel: FinancialInfoDataModel? = null
    internal var termsAndConditionsDataModel: TermsAndConditionsDataModel? = null

    lateinit var localeManager: LocaleManager
    internal var binding: AddressFormBinding? = null

    /**
     * The presenter is told first, then the base class decides whether the back press is consumed.
     */
    override fun handleBackPress(): Boolean {
        presenter.onBackClicked()
        return super.handleBackPress()
    }

    /**
     * super.onCreateView is not called; the view is the root of the inflated binding, or null if
     * no binding was produced.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.credit_card_citi_residential_info_fragment,
            container,
            false
        )
        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When pageTimer is null, no transaction id is recorded.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
        // With no basic info or no title in it, the toolbar title string is formatted with the app
        // name.
        setTitle((basicInfoDataModel?.title) ?: resources.getString(AppStringIds.credit_card_toolbar_title, resources.getString(AppStringIds.app_name)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val basicInfo = basicInfoDataModel
        val residentialInfo = residentialInfoDataModel
        val financialInfo = financialInfoDataModel
        val termsAndConditions = termsAndConditionsDataModel
        // retainedState is asserted non-null, so a null value throws here.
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

    override fun onPause() {
        super.onPause()
        eldazaFragmentManager?.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        val handler = Handler()
        // The reset runs 100 ms later on the current thread's looper and tells the zip code field
        // it has no focus; a null binding or view model skips it.
        handler.postDelayed({
            binding?.mViewModel?.zipCodeViewModel?.onFocus?.invoke(false)
        }, 100)
    }

    /**
     * Fields are set up before binding, and executePendingBindings applies the values at once
     * instead of waiting for the next frame.
     */
    override fun onViewModel(viewModel: CreditCardAddressForm) {
        viewModel.setupFields()
        binding?.setViewModel(viewModel)
        binding?.executePendingBindings()
    }

    companion object {
    }
}
