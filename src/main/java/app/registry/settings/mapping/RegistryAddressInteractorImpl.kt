/*
 * Fetches a registry's addresses and state list and turns them into presenter calls and router
 * navigation for the address settings screen. loadRegistryAddresses runs the fetch on the network
 * scheduler, delivers results on the main scheduler to handleSettingsResponse, and holds the
 * subscription in a composite that disposeSubscriptions clears. The response handler stores the
 * states, addresses and effective date, which the two edit methods later pack into a
 * RegistryAddress for the router. A registry id of 0 makes loading and navigation do nothing.
 */
package app.registry.settings.mapping

import android.content.res.Resources
import app.errors.network.NetworkErrorMapper
import logging.frontend.LogFrameworkStarter
import app.common.extensions.checkGraphQLErrors as mapGraphQLErrors
import app.registry.settings.RegistrySettingsService
import app.registry.address.AddressForm
import app.registry.address.RegistryAddress
import app.core.strings.R
import app.lists.rename.logWarning
import com.eldaza.models.responses.graphql.Address
import com.eldaza.models.responses.graphql.State
import com.eldaza.registry.settings.network.RegistrySettingsDetailsGraphQLResponse
import dagger.Lazy
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.text.DateFormat
import java.util.Date

/**
 * Contains structured web-service and data logic for the Registry address mapping view.
 *
 */
class RegistryAddressInteractorImpl(
    private val resources: Resources,
    private val registryRepository: RegistrySettingsService,
    private val tracker: RegistryAddressTracker,
    private val registryIdLazy: Lazy<Int>,
    private val mainThreadScheduler: Scheduler,
    private val networkScheduler: Scheduler
) : RegistryAddressInteractor {

    private var presenter: RegistryAddressPresenter? = null
    private var router: RegistryAddressRouter? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Replaced only when the response carries a state list, so an edit tapped before loading
     * finishes sends an empty list.
     */
    private var stateList: List<State> = emptyList()

    /**
     * These three fields are assigned only when the response contains the matching address, so a
     * later response without it leaves the earlier values in place, and before any load they are
     * null.
     */
    private var loadedCurrentAddress: Address? = null
    private var loadedFutureAddress: Address? = null
    private var effectiveDateLoaded: Date? = null

    override fun setPresenter(presenter: RegistryAddressPresenter?) {
        this.presenter = presenter
    }

    override fun setRouter(router: RegistryAddressRouter?) {
        this.router = router
    }

    override fun onEditCurrentAddress() {
        tracker.trackEditCurrentAddress()
        // The tracking event fires even when the id is 0 and no navigation happens.
        if (registryIdLazy.get() != 0) {
            router?.navigateToCurrentAddress(
                RegistryAddress.create(
                    registryId = registryIdLazy.get(),
                    stateList = stateList.map {
                        // Null short or long state names become empty strings in the navigation
                        // model.
                        RegistryAddress.StateModel(it.id, it.shortName ?: "", it.longName ?: "")
                    },
                    addressType = AddressForm.AddressType.Current,
                    address = loadedCurrentAddress,
                    startingDate = null
                )
            )
        }
    }

    override fun onEditFutureAddress() {
        tracker.trackEditFutureAddress()
        if (registryIdLazy.get() != 0) {
            // Unlike the current-address path, this passes the loaded effective date as
            // startingDate, which is null if none was loaded.
            router?.navigateToFutureAddress(
                RegistryAddress.create(
                    registryId = registryIdLazy.get(),
                    stateList = stateList.map {
                        RegistryAddress.StateModel(it.id, it.shortName ?: "", it.longName ?: "")
                    },
                    addressType = AddressForm.AddressType.Future,
                    address = loadedFutureAddress,
                    startingDate = effectiveDateLoaded
                )
            )
        }
    }

    override fun disposeSubscriptions() {
        // clear disposes the running fetch but leaves the composite usable, so a later load can
        // add to it again.
        compositeDisposable.clear()
    }

    override fun loadRegistryAddresses() {
        if (registryIdLazy.get() != 0) {
            // The fetch runs on networkScheduler and results arrive on mainThreadScheduler, so the
            // handlers call the presenter on the main scheduler.
            registryRepository.fetchSettings(registryId = registryIdLazy.get())
                .mapGraphQLErrors()
                .map { response -> response.response.data }
                .subscribeOn(networkScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(::handleSettingsResponse, ::handleLoadError)
                .addTo(compositeDisposable)
        }
    }

    override fun onViewDestroyed() {
        // Only the router is released; the presenter reference stays, so a fetch still in flight
        // can still call it.
        router = null
    }

    private fun handleSettingsResponse(response: RegistrySettingsDetailsGraphQLResponse.Data?) {
        response?.me?.customer?.preferredDestination?.country?.states?.let {
            stateList = it
        }
        // Only the first registry in the list is used; a null response or null registries list
        // skips all address rendering.
        response?.registry?.registries?.first()?.apply {
            if (currentAddress == null) {
                presenter?.showAddCurrentAddressPrompt()
            } else {
                loadedCurrentAddress = currentAddress
                presenter?.showCurrentAddress(
                    currentAddress?.fullName ?: "",
                    formatAddress(currentAddress)
                )
            }

            if (futureAddress == null) {
                presenter?.showAddFutureAddressPrompt()
            } else {
                loadedFutureAddress = futureAddress?.address
                effectiveDateLoaded = futureAddress?.effectiveDate

                val shippingDate =
                    DateFormat.getDateInstance(DateFormat.LONG).format(effectiveDateLoaded)
                        ?: resources.getString(R.string.registry_settings_no_date)

                // A missing future-address name falls back to a resource string, while the current
                // address falls back to an empty string.
                presenter?.showFutureAddress(
                    futureAddress?.address?.fullName ?: resources.getString(R.string.registry_settings_no_name_found),
                    formatAddress(futureAddress?.address),
                    shippingDate
                )
            }
        }
    }

    /**
     * Builds the street on the first line and city, state code and postal code on the second,
     * separated by spaces; for example 12 Oak St, Austin, TX, 78701 gives "12 Oak St", a line
     * break, then "Austin TX 78701", and a null address gives a line break followed by two spaces.
     */
    fun formatAddress(address: Address?): String {
        return StringBuilder().apply {
            append(address?.address1 ?: "")
            append('\n')
            append(address?.city ?: "")
            append(' ')
            append(address?.state?.shortName ?: "")
            append(' ')
            append(address?.postalCode ?: "")
        }.toString()
    }

    companion object {
        private val PACKAGE_NAME = RegistryAddressInteractorImpl::class.java.`package`?.name
        private val TAG = RegistryAddressInteractorImpl::class.java.simpleName

        private const val LOAD_ERROR_MSG = "Failed to fetch registry address data"

        /**
         * Errors are only wrapped and logged as a warning; the presenter is not told, so the
         * screen stays unchanged.
         */
        private fun handleLoadError(throwable: Throwable) {
            val wrappedThrowable = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, LOAD_ERROR_MSG, throwable)
            LogFrameworkStarter.logWarning(TAG, LOAD_ERROR_MSG, wrappedThrowable)
        }
    }
}
