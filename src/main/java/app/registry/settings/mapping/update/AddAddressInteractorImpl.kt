/*
 * Drives the address edit flow. When a router arrives, it copies the lazily supplied initial
 * RegistryAddress into an editable AddressForm and hands both to the presenter for binding. On
 * save, the form becomes a RegistryUpdateInput for either the current or the future address and is
 * sent through RegistrySettingsService on the network scheduler, with results handled on the main
 * thread. Returned error messages go to the presenter one by one, an empty error list navigates
 * back, and a thrown error is logged and shown as one fixed message. setPresenter must run before
 * setRouter for the bind to reach a presenter.
 */
package app.registry.settings.mapping.update

import app.lists.rename.Logger
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.graphql.base.failOnErrors
import app.registry.settings.RegistrySettingsService
import app.registry.settings.errors.RegistryAddressInput
import app.registry.settings.errors.RegistryUpdateInput
import app.registry.settings.errors.ShippingAddressInputType as ShippingAddressInput
import app.registry.address.AddressForm
import app.registry.address.RegistryAddress
import dagger.Lazy
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * {@link RegistryAddAddressFragment},  Implementation
 *
 * Implement business logic of RegistryAddress update flow: saves the address changes of the registry
 * and goes back on success.
 *
 * @property presenter     {@link AddAddressPresenter} for data model updates or view state updates.
 * @property router        {@link AddAddressRouter} for routing logic.
 * @property initialStateDataModelLazy {@link RegistryAddress} initial state DataModel of add address flow
 * @property compositeDisposable {@link CompositeDisposable} object to support rx operations
 */
class AddAddressInteractorImpl(private val registryRepository: RegistrySettingsService, private val initialStateDataModelLazy: Lazy<RegistryAddress>, private val mainThreadScheduler: Scheduler, private val networkScheduler: Scheduler) : AddAddressInteractor {
    /**
     * Holds each save subscription so dispose() can cancel outstanding requests; once it is
     * disposed, subscriptions added later are disposed as they are added.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
      // mvp

    private var presenter: AddAddressPresenter? = null
    private var router: AddAddressRouter? = null
    /**
     * Editable copy of the initial state; it stays null until setRouter builds it for an address
     * type other than Unset, and saveChanges sends nothing while it is null.
     */
    private var dataModel: AddressForm? = null

	override fun setPresenter(presenter: AddAddressPresenter) {
		this.presenter = presenter
	}

	override fun setRouter(router: AddAddressRouter) {
		this.router = router

		// With an Unset address type, nothing is built or bound.
		if (initialStateDataModelLazy.get().addressType !== AddressForm.AddressType.Unset) {
			val dataModel = this.dataModel
			val presenter = this.presenter
			// use existing data model
			if (dataModel != null && presenter != null) {
				presenter.bindDataModel(dataModel, initialStateDataModelLazy.get())
			} else {   // use initial data model
				val initialStateDataModel = initialStateDataModelLazy.get()
				val newDataModel = AddressForm(initialStateDataModel.addressType)
            newDataModel.fullName = initialStateDataModel.fullName
            newDataModel.address1 = initialStateDataModel.address1
            newDataModel.address2 = initialStateDataModel.address2
            newDataModel.city = initialStateDataModel.city
            newDataModel.state = initialStateDataModel.state
            newDataModel.zip = initialStateDataModel.zip
            newDataModel.phone = initialStateDataModel.phone
            newDataModel.startingDate = initialStateDataModel.startingDate
				this.dataModel = newDataModel

            this.presenter?.bindDataModel(newDataModel, initialStateDataModelLazy.get())
			}
		}
	}

	override fun dispose() {
		compositeDisposable.dispose()
	}

	override fun cancel() {
		router?.goBack()
	}

	/**
	 * Only the router is dropped, so a save that finishes after the view is gone still reports
	 * errors to the presenter but no longer navigates back.
	 */
	override fun onViewDestroyed() {
		router = null
	}

	override fun saveChanges() {
		val dataModel = this.dataModel
		val updateInput = if (dataModel != null) {
			when (dataModel.addressType) {
				AddressForm.AddressType.Current -> {
					// The state is sent as its id widened to Long, or null when no state is
					// selected.
					val shippingAddressInput = ShippingAddressInput(
                   dataModel.fullName, null, null, null, dataModel.address1,
							dataModel.address2, null, dataModel.city, dataModel.zip,
                   dataModel.phone, dataModel.state?.id?.toLong(), null, null,
							null)

					RegistryUpdateInput(currentAddress = shippingAddressInput)
				}

				AddressForm.AddressType.Future -> {
            // Effective date for the future address; it is null when no starting date was chosen.
            val startingDate = dataModel.startingDate?.time
					val shippingAddressInput = ShippingAddressInput(
                   dataModel.fullName, null, null, null, dataModel.address1,
							dataModel.address2, null, dataModel.city, dataModel.zip,
                   dataModel.phone, dataModel.state?.id?.toLong(), null, null,
							null)

					val futureAddressInput = RegistryAddressInput(
							effectiveDate = startingDate, address = shippingAddressInput)
					RegistryUpdateInput(futureAddress = futureAddressInput)
				}

				else -> null
			}
		} else {
			null
		}

		// No request is made for the default registry id of 0 or when no input was built, for
		// example for an Unset form.
		if (initialStateDataModelLazy.get().registryId != RegistryAddAddressViewModel.REGISTRY_ID_DEFAULT && updateInput != null) {
			registryRepository.updateSettings(initialStateDataModelLazy.get().registryId, updateInput)
					.failOnErrors()
					.map { updatedSettingsResponse -> updatedSettingsResponse.response?.data?.customer?.registry?.update }
					.subscribeOn(networkScheduler)
					.observeOn(mainThreadScheduler)
					.subscribe(
							{ updatedRegistryAddressRegistryResponse ->
								if (updatedRegistryAddressRegistryResponse != null) {
									// A null errors list ends here with neither navigation nor a
									// message; a non-empty list shows every message, with a null
									// message shown as an empty string.
									val errors = updatedRegistryAddressRegistryResponse.errors
									if (errors != null) {
										if (errors.isNotEmpty()) {
											for (networkAPIError in errors) {
												presenter?.showSaveError(networkAPIError.message ?: "")
											}
										} else {
											// Success.  Leave Fragment
											router?.goBack()
										}
									}
								}
							},
							{ throwable ->
								val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, SAVE_ERROR_MSG, throwable)
								// Failures are logged and reported to the presenter.
								Logger.warning(TAG, SAVE_ERROR_MSG, error)
								// The presenter gets the fixed message rather than the categorized
								// error, which only goes to the log.
								presenter?.showSaveError(SAVE_ERROR_MSG)
							}
					).addTo(compositeDisposable)
		}
	}

	companion object {

    private val TAG = "l"
    /**
     * Null when the class has no package information.
     */
    private val PACKAGE_NAME = AddAddressInteractorImpl::class.java.`package`?.name
    private const val SAVE_ERROR_MSG = "Failed to save registry address changes"
  }
}
