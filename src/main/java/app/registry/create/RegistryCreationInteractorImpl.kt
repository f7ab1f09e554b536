/*
 * Holds the registry creation form state and mediates between repository, presenter and router.
 * The init block binds this object to the repository. The presenter then supplies itself and the
 * router, and on an empty view calls loadRegistry and refreshAddresses; results return through
 * onRegistryCreated and setAddresses. setAddresses caches the addresses and asks the presenter to
 * redraw the form from the form, checkbox and dropdown models, which widget callbacks then change
 * in place. submitRegistry reads those same models into createRegistry, and onRegistrySaved then
 * routes to the details screen.
 */
package app.registry.create

import android.content.res.Resources
import app.addressbook.model.AddressDataModel
import app.addressbook.rx.AddressActionListener
import app.callback.Callback
import app.datepicker.DatePickerDialogFragment
import app.locale.TelephonyChecker
import d.a.s.e.survey.HearAboutIndex
import app.registry.product.AddressItem
import app.registry.product.CheckableItem
import app.registry.product.RegistryModel
import app.ui.model.DropdownDataModel
import logging.frontend.LogFrameworkStarter
import registry.create.model.RegistryCreationFormDataModel
import ui.binding.R
import java.util.Calendar
import java.util.Date

class RegistryCreationInteractorImpl(
    private val repository: RegistryRepository,
    private val tracker: RegistryCreationTracker2,
    resources: Resources,
    private val calendar: Calendar,
    systemFeatureHelper: TelephonyChecker,
    private val listener: Callback
) : RegistryCreationInteractor {

    private val noWeddingDate: String
    private val registrySpecialistContactNumber: String
    /**
     * Read once at construction, so onContentClicked never rechecks telephony support.
     */
    private val deviceCanCall: Boolean
    /**
     * The same instance is handed to every redraw, so values typed into the form survive an
     * address refresh.
     */
    private var formDataModel: RegistryCreationFormDataModel = RegistryCreationFormDataModel()
    /**
     * Starts checked under the no-wedding-date label; checking it clears the date and opening the
     * date picker unchecks it, so at most one of the two applies at submit.
     */
    private var checkBoxDataModel: CheckableItem
    private var hearAboutUsData: HearAboutIndex
    private var spinnerDataModel: DropdownDataModel
    /**
     * Stays null until the first setAddresses; refreshAddresses fetches from the repository
     * whenever this is null or empty.
     */
    private var addressDataModels: ArrayList<AddressItem>? = null
    private var presenter: RegistryCreationPresenter? = null
    private var router: RegistryCreationRouter2? = null
    /**
     * Stays null until onRegistryCreated; while null, loadRegistry fetches, and submitRegistry and
     * onRegistrySaved do nothing.
     */
    private var registryDataModel: RegistryModel? = null

    init {
        noWeddingDate = resources.getString(R.string.registry_create_no_wedding_date)
        registrySpecialistContactNumber = resources.getString(R.string.registry_common_contact)
        deviceCanCall = systemFeatureHelper.hasTelephony()
        checkBoxDataModel = CheckableItem(noWeddingDate, true)
        // The option list holds survey strings 1 to 12 and 14; string 13 and the please-choose
        // prompt go in as separate arguments, and getOptionIndex later maps the dropdown selection
        // to the index sent on submit.
        hearAboutUsData = HearAboutIndex(
            listOf(
                resources.getString(R.string.registry_create_survey_1),
                resources.getString(R.string.registry_create_survey_2),
                resources.getString(R.string.registry_create_survey_3),
                resources.getString(R.string.registry_create_survey_4),
                resources.getString(R.string.registry_create_survey_5),
                resources.getString(R.string.registry_create_survey_6),
                resources.getString(R.string.registry_create_survey_7),
                resources.getString(R.string.registry_create_survey_8),
                resources.getString(R.string.registry_create_survey_9),
                resources.getString(R.string.registry_create_survey_10),
                resources.getString(R.string.registry_create_survey_11),
                resources.getString(R.string.registry_create_survey_12),
                resources.getString(R.string.registry_create_survey_14)
            ),
            resources.getString(R.string.registry_create_please_choose_one),
            resources.getString(R.string.registry_create_survey_13)
        )
        // The dropdown lists the survey options and starts with an empty selected item.
        spinnerDataModel = DropdownDataModel(hearAboutUsData.optionsList, "", null, null, null)
        // Runs last in init, after every field above is assigned, so the repository is bound to a
        // fully built interactor.
        repository.bindView(this)
    }

    override fun onBackNavigation() {
        tracker.trackBackNavigation()
    }

    override fun onAction() {
        // Each tap creates a new listener; an address edit reported through it clears the cache
        // and refetches.
        router?.showAddressPicker(RegistryCreationAddressListener())
    }

    override fun onCheckedChange(checked: Boolean) {
        checkBoxDataModel.isChecked = checked
        formDataModel.date = ""
    }

    override fun onValueSelected(item: String) {
    }

    override fun onRegistrySaved() {
        registryDataModel?.let {
            router?.navigateToDetails(it.registryId)
        }
    }

    override fun setPresenter(presenter: RegistryCreationPresenter) {
        this.presenter = presenter
    }

    override fun onLinkClicked() {
        router?.navigateHome()
    }

    override fun setRouter(router: RegistryCreationRouter2) {
        this.router = router
    }

    override fun loadRegistry() {
        // Prevents a second fetch once a registry model has arrived, for example when the view is
        // rebuilt.
        if (registryDataModel == null) {
            repository.fetchRegistry()
        }
    }

    override fun setAddresses(dataModels: List<AddressItem>) {
        // Copies the list so clear() in the address listener empties only this cache and not the
        // caller's list.
        addressDataModels = ArrayList(dataModels)
        presenter?.showForm(dataModels, formDataModel, checkBoxDataModel, spinnerDataModel)
    }

    override fun onDatePickerRequested(datePickerListener: DatePickerDialogFragment.DateListener) {
        checkBoxDataModel.isChecked = false
        presenter?.showDatePicker(datePickerListener)
    }

    override fun onRegistryCreated(dataModel: RegistryModel) {
        listener.perform()
        registryDataModel = dataModel
    }

    override fun refreshAddresses() {
        calendar.time = Date()
        // Example: after an address edit clears the cache, the list is empty, so addresses are
        // fetched again; a cached non-empty list just redraws the form.
        if (addressDataModels.isNullOrEmpty()) {
            repository.fetchAddresses()
        } else {
            addressDataModels?.let { setAddresses(it) }
        }
    }

    override fun onViewDestroyed() {
        // After this, router calls are skipped until setRouter supplies a new router.
        router = null
    }

    override fun showError(error: String) {
        router?.showError(error)
    }

    override fun onDestroy() {
        repository.cancelRequests()
    }

    override fun onContentClicked() {
        // Without telephony the tap is only logged and no call is placed.
        if (!deviceCanCall) {
            LogFrameworkStarter.logMessage(TAG, "Current device cannot make calls", null, null)
        } else {
            router?.callPhone(registrySpecialistContactNumber)
        }
    }

    override fun submitRegistry() {
        tracker.trackSubmit()
        // If addresses were never loaded, submitting only records the tracking event; an empty
        // list opens the address picker instead of creating.
        addressDataModels?.let {
            if (it.isEmpty()) {
                router?.showAddressPicker(RegistryCreationAddressListener())
            } else {
                // Example: with addresses A and B and B selected, B's address is sent; with none
                // selected, A's is sent.
                registryDataModel?.let { _registryDataModel ->
                    repository.createRegistry(
                        _registryDataModel,
                        formDataModel,
                        // Falls back to the first address when none is selected
                        it.firstOrNull { it.isSelected }?.wfAddress ?: addressDataModels?.first()?.wfAddress,
                        formDataModel.date,
                        checkBoxDataModel.isChecked,
                        hearAboutUsData.getOptionIndex(spinnerDataModel.selectedItem)
                    )
                }
            }
        }
    }

    override fun selectAddress(address: AddressItem) {
        // Compares by identity, so exactly the passed item becomes selected; an item not in the
        // cache leaves every address unselected.
        addressDataModels?.forEach { it.isSelected = address === it }
    }

    private inner class RegistryCreationAddressListener : AddressActionListener {

        /**
         * The edited address is ignored; the cache is emptied so refreshAddresses has to refetch
         * the whole list.
         */
        override fun onAddressEdit(address: AddressDataModel) {
            addressDataModels?.clear()
            refreshAddresses()
        }

        override fun onAddressRemove(address: AddressDataModel) {
        }
    }

    companion object {
        private const val TAG = "RegistryCreationInteractor"
    }
}
