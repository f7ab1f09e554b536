/*
 * Shows a form for adding or editing an address and serves as the view for an address presenter.
 * The presenter drives it through the show, hide, fill, scroll and error methods, and the fragment
 * sends user input back through saveAddress, applyAddress, setCountry, setState and lookupZipCode.
 * Every view field is bound in onCreateView, so each method that touches a view depends on that
 * having run. The address model and mode live in @State fields, and updateModel pushes the typed
 * text to the presenter before a zip lookup and when state is saved.
 */
package com.eldaza.eldaza.address.addedit

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import app.addressbook.rx.AddressActionListener
import checkout.address.mode.AddressMode
import checkout.address.mode.BasketShippingMode
import checkout.address.mode.BillingAddressMode
import app.addressbook.model.AddressDataModel
import app.addressbook.model.CountryDataModel
import app.addressbook.model.StateDataModel
import app.dialog.MessageDialogFragment
import app.address.AddressFeature
import app.address.AddressStrings
import app.binding.DrawableIds
import app.address.LayoutIds
import base.app.main.address.PerfViewIds
import app.address.Address as ShippingAddress
import app.address.ViewIds
import app.address.databinding.AddressFormBinding
import address.addedit.view.AddressDataModelViewModel
import address.addedit.view.AddressEditView
import address.addedit.view.AddressPresenter
import address.addedit.view.AddressPresenterContract
import address.addedit.view.AddressPresenterFactory
import address.addedit.view.AddressRouter
import app.address.spinner.ItemSpinnerAdapter
import app.address.find.FindAddressListener
import app.address.model.AddressCollectionModel
import app.text.HtmlTextFormatter
import app.mvp.RetainedPresenterFragment
import app.tracking.TransactionToken
import app.perf.metric.PerformanceScreen
import com.evernote.android.state.State
import com.eldaza.models.responses.WFAddressCollection
import com.eldaza.eldaza.address.find.FindAddressResultFragment
import com.eldaza.eldaza.common.views.WFButton
import com.eldaza.eldaza.common.views.WFSpinner
import com.eldaza.eldaza.common.views.WFTextInputLayout
import com.eldaza.eldaza.common.views.textview.WFEditText
import com.eldaza.eldaza.common.views.textview.WFTextInputEditText
import java.util.Objects
import java.util.regex.Pattern

class AddEditAddressFragment : RetainedPresenterFragment<AddressPresenterContract, AddressRouter, AddressPresenterFactory>(), AddressEditView {

    /**
     * These lateinit views are assigned only in onCreateView, so reading one before the view is
     * created throws UninitializedPropertyAccessException.
     */
    private lateinit var fullNameTextInputLayout: WFTextInputLayout
    private lateinit var fullNameEditText: WFTextInputEditText
    private lateinit var address1TextInputLayout: WFTextInputLayout
    private lateinit var address1EditText: WFTextInputEditText
    private lateinit var address2EditText: WFTextInputEditText
    private lateinit var cityTextInputLayout: WFTextInputLayout
    private lateinit var cityEditText: WFTextInputEditText
    private lateinit var stateSpinnerContainer: ViewGroup
    private lateinit var stateSpinner: WFSpinner
    private lateinit var zipCodeTextInputLayout: WFTextInputLayout
    private lateinit var zipCodeEditText: WFTextInputEditText
    private lateinit var phoneNumberTextInputLayout: WFTextInputLayout
    private lateinit var phoneNumberEditText: WFTextInputEditText
    /**
     * Assigned only in showDeleteWarning, so dismissDeleteWarning needs a prior showDeleteWarning
     * call.
     */
    private lateinit var deleteWarning: MessageDialogFragment
    private lateinit var loadingIndicatorContainer: View
    private lateinit var countrySpinner: WFSpinner
    private lateinit var findAddressButton: WFButton
    private lateinit var companyNameEditText: WFTextInputEditText
    private lateinit var saveButton: WFButton
    private lateinit var specialDeliveryInstructionsEditText: WFEditText
    private lateinit var addressViewModel: AddressDataModelViewModel
    lateinit var addressShim: AddressFeature

    @State
    lateinit var addressDataModel: AddressDataModel
    @State
    var mode: AddressMode? = null
    /**
     * newInstance does not set this, so the creator must assign it before the fragment attaches,
     * because onAttach reads its transactionId.
     */
    lateinit var trackingInfo: TransactionToken
    /**
     * Maps the mode to a performance screen. Any mode that is neither billing nor basket shipping,
     * including null, yields null.
     */
    override fun getScreenName(): PerformanceScreen? =
        when (mode) {
            is BillingAddressMode -> PerformanceScreen.ADD_BILLING_ADDRESS
            is BasketShippingMode -> PerformanceScreen.ADD_EDIT_SHIPPING_ADDRESS
            else -> null
        }

    var listener: AddressActionListener? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Sends the current field text to the presenter whenever state is saved.
        updateModel()
    }

    override fun bindPresenter(presenter: AddressPresenter) {
        // The binding is looked up from the fragment's root view. requireView throws if there is
        // no view, and a null binding leaves the presenter unset.
        DataBindingUtil.getBinding<AddressFormBinding>(requireView())?.setPresenter(presenter)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    /**
     * Builds the whole view from the data binding without calling super.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<AddressFormBinding>(inflater, LayoutIds.fragment_add_edit_address, container, false)
        // Wraps the current addressDataModel, whether it was set by newInstance or restored from
        // state, so the bound fields show its values.
        addressViewModel = AddressDataModelViewModel(addressDataModel)
        binding.setAddress(addressViewModel)
        binding.setMode(mode)

        fullNameTextInputLayout = binding.fullNameTextInputLayout
        fullNameEditText = binding.fullNameEditText
        address1TextInputLayout = binding.address1TextInputLayout
        address1EditText = binding.address1EditText
        address2EditText = binding.address2EditText
        cityTextInputLayout = binding.cityTextInputLayout
        cityEditText = binding.cityEditText
        stateSpinnerContainer = binding.stateSpinnerContainer
        stateSpinner = binding.stateSpinner
        zipCodeTextInputLayout = binding.zipCodeTextInputLayout
        zipCodeEditText = binding.zipCodeEditText
        findAddressButton = binding.findAddressButton
        countrySpinner = binding.countrySpinner
        phoneNumberTextInputLayout = binding.phoneNumberTextInputLayout
        phoneNumberEditText = binding.phoneNumberEditText
        companyNameEditText = binding.companyNameEditText
        specialDeliveryInstructionsEditText = binding.specialDeliveryInstructionsEditText
        saveButton = binding.saveButton
        loadingIndicatorContainer = binding.loadingIndicatorContainer

        val view = binding.root
        // pageTimer may be null, in which case the layout of the perf root view is not watched.
        pageTimer?.watchRootViewLayout(view.findViewById<ViewGroup>(PerfViewIds.perf_root_view))
        return view
    }

    override fun handleBackPress(): Boolean {
        // The presenter decides whether the back press is consumed, and its boolean is returned
        // unchanged.
        return presenter.handleBackPress()
    }

    /**
     * Each scrollTo method only requests focus on its field.
     */
    override fun scrollToFullName() {
        fullNameEditText.requestFocus()
    }

    override fun scrollToAddress1() {
        address1EditText.requestFocus()
    }

    override fun scrollToCity() {
        cityEditText.requestFocus()
    }

    override fun scrollToPhoneNumber() {
        phoneNumberEditText.requestFocus()
    }

    override fun scrollToZipCode() {
        zipCodeEditText.requestFocus()
    }

    override fun dismissDeleteWarning() {
        deleteWarning.dismiss()
    }

    override fun showFullNameError(errorResId: Int) {
        fullNameTextInputLayout.setError(getString(errorResId))
    }

    /**
     * Clears the errors on all five validated layouts. The zip code error is cleared through
     * clearZipCodeError so that both paths stay in step.
     */
    override fun clearFormErrors() {
        fullNameTextInputLayout.setError(null)
        address1TextInputLayout.setError(null)
        cityTextInputLayout.setError(null)
        clearZipCodeError()
        phoneNumberTextInputLayout.setError(null)
    }

    override fun showAddress1Error(errorResId: Int) {
        address1TextInputLayout.setError(getString(errorResId))
    }

    override fun showCityError(errorResId: Int) {
        cityTextInputLayout.setError(getString(errorResId))
    }

    override fun clearZipCodeError() {
        zipCodeTextInputLayout.setError(null)
    }

    override fun showZipCodeError(errorResId: Int) {
        zipCodeTextInputLayout.setError(getString(errorResId))
    }

    override fun showPhoneNumberError(errorResId: Int) {
        phoneNumberTextInputLayout.setError(getString(errorResId))
    }

    override fun requiresGenerateNewTransactionId(): Boolean {
        return false
    }

    /**
     * The positive button asks the presenter to delete the address. The built dialog is kept in
     * deleteWarning so dismissDeleteWarning can close it later, and each call replaces the
     * previous reference.
     */
    override fun showDeleteWarning(titleResId: Int, warningResId: Int) {
        val builder = MessageDialogFragment.Builder(titleResId, warningResId)
        builder.setPositiveButtonClickListener { presenter?.deleteAddress() }
            .allowRotation()
        deleteWarning = builder.build()
        eldazaFragmentManager?.showDialogCallback(deleteWarning)
    }

    override fun fillFoundAddress() {
        // Tells the binding that these three properties changed so the bound views read the found
        // address from addressViewModel again. Name, zip and phone are not refreshed here.
        addressViewModel.notifyPropertyChanged(ViewIds.address1Text)
        addressViewModel.notifyPropertyChanged(ViewIds.address2Text)
        addressViewModel.notifyPropertyChanged(ViewIds.cityText)
    }

    override fun showLoadingIndicator() {
        loadingIndicatorContainer.visibility = View.VISIBLE
    }

    override fun hideLoadingIndicator() {
        loadingIndicatorContainer.visibility = View.GONE
    }

    override fun showError(titleResId: Int, errorResId: Int) {
        // Resolves the message resource to text and hands it to the String overload.
        showError(titleResId, getString(errorResId))
    }

    override fun hideSoftKeyboard() {
        eldazaFragmentManager?.hideKeyboard()
    }

    override fun showError(titleResId: Int, error: String?) {
        // Shows a dialog with only a positive button. Nothing is shown when eldazaFragmentManager
        // is null.
        eldazaFragmentManager?.let { manager ->
            val builder = MessageDialogFragment.Builder(titleResId, error)
            builder.hideNegative()
                .allowRotation()
            manager.showDialogCallback(builder.build())
        }
    }

    override fun setUpSave() {
        saveButton.setOnClickListener {
            // The constructor order is name, address1, address2, city, zip, phone, company,
            // instructions. Unlike updateModel, this passes the real special delivery
            // instructions.
            presenter?.saveAddress(ShippingAddress(
                fullNameEditText.text.toString(),
                address1EditText.text.toString(),
                address2EditText.text.toString(),
                cityEditText.text.toString(),
                zipCodeEditText.text.toString(),
                phoneNumberEditText.text.toString(),
                companyNameEditText.text.toString(),
                specialDeliveryInstructionsEditText.text.toString()
            ))
        }
    }

    override fun setPhoneNumberFilters() {
        // Filters run in array order, so the 30-character length cap applies before the phone
        // character check.
        val filters = arrayOf(
            lengthFilter,
            phoneNumberFilter
        )
        phoneNumberEditText.filters = filters
    }

    override fun fillCountry(labelResId: Int, countries: List<CountryDataModel>, selectedCountry: CountryDataModel?) {
        // Spinner rows are labelled by longName. The initial selection is the index of
        // selectedCountry, or 0 when there is none.
        val adapter = ItemSpinnerAdapter(Gravity.START, { it.longName }, countries)
        val selection = if (selectedCountry != null) adapter.indexOfId(selectedCountry) else 0

        countrySpinner.adapter = adapter
        countrySpinner.setSelection(selection)
        countrySpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, itemView: View?, position: Int, l: Long) {
                // Each selection, including any programmatic one, is forwarded to the presenter as
                // the chosen CountryDataModel.
                presenter?.setCountry(adapter.getItem(position))
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        })
    }

    override fun fillState(labelResId: Int, states: List<StateDataModel>?, selectedState: StateDataModel?) {
        // Labels come from name. A null states list is passed to the adapter as null.
        val adapter = ItemSpinnerAdapter(Gravity.START, { it.name }, states?.toList())
        val selection = if (selectedState != null) adapter.indexOfId(selectedState) else 0
        stateSpinner.adapter = adapter
        stateSpinner.setSelection(selection)
        stateSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, itemView: View?, position: Int, l: Long) {
                presenter?.setState(adapter.getItem(position))
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        })

        // Registers this fragment so that onSpinnerOpened and onSpinnerClosed swap the border of
        // the state spinner's parent.
        stateSpinner.setSpinnerEventsListener(this)

        // fillState makes the state container visible again after any earlier hideState.
        stateSpinnerContainer.visibility = View.VISIBLE
    }

    /**
     * Gives the spinner's parent a blue border while the list is open. The parent is cast to
     * ViewGroup, so a null spinner fails at the cast.
     */
    override fun onSpinnerOpened(spinner: WFSpinner?) {
        (spinner?.parent as ViewGroup).setBackgroundResource(DrawableIds.brick_blue_border_spinner)
    }

    /**
     * Restores the gray rounded border once the list closes.
     */
    override fun onSpinnerClosed(spinner: WFSpinner?) {
        (spinner?.parent as ViewGroup).setBackgroundResource(DrawableIds.brick_gray_border_with_rounded_edge)
    }

    override fun hideState() {
        stateSpinnerContainer.visibility = View.GONE
    }

    override fun setUpFindAddress() {
        findAddressButton.setOnClickListener {
            // Pushes the typed fields to the presenter first, so the values the user already
            // entered are held before the lookup result fills address1, address2 and city.
            updateModel()

            // The raw zip text is sent as typed, with no trimming or validation here.
            presenter?.lookupZipCode(zipCodeEditText.text.toString())
        }
        // The button is shown only after its click handler is in place.
        findAddressButton.visibility = View.VISIBLE
    }

    override fun hideFindAddress() {
        findAddressButton.visibility = View.GONE
    }
    /**
     * Converts the model to a WFAddressCollection and opens a result fragment that reports the
     * chosen address to the given listener. Nothing happens when eldazaFragmentManager is null.
     */
    override fun showFoundAddress(addressCollectionDataModel: AddressCollectionModel, listener: FindAddressListener) {
        eldazaFragmentManager?.let { manager ->
            var resource = getResources()
            var addressCollection: WFAddressCollection = addressCollectionDataModel.toAddressCollection()
            var fragment = FindAddressResultFragment()
            fragment.title = resource.getString(AddressStrings.select_an_address)
            fragment.addressCollection = addressCollection
            fragment.listener = listener
            manager.addFragment(fragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // The bottom navigation stays hidden while the address form is shown
        eldazaFragmentManager?.setBottomNavigationViewVisibility(false)
    }

    override fun onPause() {
        // Restores the bottom navigation that onResume hid, before super.onPause runs.
        eldazaFragmentManager?.setBottomNavigationViewVisibility(true)
        super.onPause()
    }

    /**
     * Does nothing when isActive() is false. Otherwise it sends the current text to the presenter
     * with EMPTY_STRING in place of the special delivery instructions.
     */
    fun updateModel() {
        if (!isActive()) {
            return
        }
        presenter?.applyAddress(ShippingAddress(
            fullNameEditText.text.toString(),
            address1EditText.text.toString(),
            address2EditText.text.toString(),
            cityEditText.text.toString(),
            zipCodeEditText.text.toString(),
            phoneNumberEditText.text.toString(),
            companyNameEditText.text.toString(),
            EMPTY_STRING
        ))
    }

    override fun goBack() {
        onBackPressed()
    }

    companion object {

        private const val EMPTY_STRING = ""
        private const val PLUS_SIGN = "+"

        /**
         * Starts a new address from a fresh AddressDataModel built with stringUtil, then delegates
         * to the full factory.
         */
        @JvmStatic
        fun newInstance(resources: Resources, mode: AddressMode, listener: AddressActionListener, stringUtil: HtmlTextFormatter): AddEditAddressFragment {
            return newInstance(resources, mode,
                AddressDataModel(stringUtil), listener)
        }

        @JvmStatic
        fun newInstance(resources: Resources, newMode: AddressMode, newAddressDataModel: AddressDataModel, newListener: AddressActionListener): AddEditAddressFragment {
            val fragment = AddEditAddressFragment()
            fragment.title = resources.getString(newMode.getTitleRes(newAddressDataModel))
            fragment.mode = newMode
            fragment.addressDataModel = AddressDataModel(newAddressDataModel.toWFAddress())
            fragment.listener = newListener
            return fragment
        }
    }

    /**
     * The getter builds a new filter and compiles the pattern on each access. Returning
     * EMPTY_STRING rejects the inserted text, and returning null keeps it unchanged.
     */
    private val phoneNumberFilter: InputFilter
        get() = InputFilter { source, start, end, dest, dstart, dend ->
            val p = Pattern.compile("\\+?\\d*")
            // The whole source must be an optional plus followed by digits. For example, "12-3"
            // and "a" are rejected outright.
            val m = p.matcher(source)
            if (!m.matches()) {
                EMPTY_STRING
            } else if (Objects.toString(source).contains(PLUS_SIGN) &&
                (dest != null && Objects.toString(dest).contains(PLUS_SIGN) || dstart != 0)
            ) { // a + sign is accepted only at the start of a field that does not have one yet
                EMPTY_STRING
            } else {
                null
            }
        }

    private val lengthFilter: InputFilter
        get() = InputFilter.LengthFilter(30)
}
