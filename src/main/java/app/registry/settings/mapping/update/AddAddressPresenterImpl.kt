/*
 * Bridges the add-address view and the interactor. It registers itself with the interactor at
 * construction, and attachView passes the router on, which makes the interactor bind the form;
 * that bind creates the RegistryAddressPresenter held as viewModel and adds it to the view. Save
 * and cancel first send a tracking event chosen by the form's address type and then delegate to
 * the interactor.
 */
package app.registry.settings.mapping.update

import android.content.res.Resources
import app.datepicker.DatePickerDialogFragment
import app.registry.address.form.RegistryAddressPresenter
import app.registry.address.AddressForm
import app.registry.address.RegistryAddress
import java.util.Calendar

/**
 *
 * {@link RegistryAddAddressFragment},  P of the add address MVP
 */
class AddAddressPresenterImpl(private val tracker: AddAddressTracker,
                              private val interactor: AddAddressInteractor,
                              private val resources: Resources) : AddAddressPresenter, RegistryAddressPresenter.Interactions {
	// MVP
	private var view: AddAddressView? = null
	/**
	 * Set only by bindDataModel; save, cancel and showSaveError throw
	 * UninitializedPropertyAccessException if called before a bind.
	 */
	lateinit var viewModel: RegistryAddressPresenter

	init {
		interactor.setPresenter(this)
	}

	override fun attachView(view: AddAddressView, router: AddAddressRouter) {
		// The view is stored before the router is passed, since setRouter can bind synchronously
		// and bindDataModel adds the result to this view.
		this.view = view
		this.interactor.setRouter(router)
	}

	override fun showSaveError(failMessage: String) {
		viewModel.showSaveFailure(failMessage)
	}

	override fun detachView() {
		view?.clearDataManager()
		view = null
		interactor.onViewDestroyed()
	}

	override fun destroy() {
		interactor.dispose()
	}

	override fun openDatePicker(calendar: Calendar, datePickerListener: DatePickerDialogFragment.DateListener) {
		view?.showDatePicker(calendar, datePickerListener)
	}

	override fun cancel() {
		// track current/future close.
		if (viewModel.dataModel.addressType === AddressForm.AddressType.Current) {
			tracker.trackCurrentClose()
		} else if (viewModel.dataModel.addressType === AddressForm.AddressType.Future) {
			tracker.trackFutureClose()
		}
		interactor.cancel()
	}

	override fun bindDataModel(dataModel: AddressForm, initialStateDataModel: RegistryAddress) {
		viewModel = RegistryAddressPresenter(dataModel, initialStateDataModel, resources, this)
		view?.addAddressView(viewModel)
	}

	override fun save() {
		// track current/future save.
		if (viewModel.dataModel.addressType === AddressForm.AddressType.Current) {
			tracker.trackCurrentSave()
		} else if (viewModel.dataModel.addressType === AddressForm.AddressType.Future) {
			tracker.trackFutureSave()
		}
		interactor.saveChanges()
		// The button is disabled right after the request starts, since saveChanges returns before
		// the network result arrives.
		viewModel.createSaveButton().isEnabled = false
	}
}
