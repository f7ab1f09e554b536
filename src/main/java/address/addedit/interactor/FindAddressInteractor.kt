/*
 * Looks up addresses for a postal code on the network scheduler and reports one of three outcomes
 * on the main scheduler: addresses found, none found, or invalid zip code. Unlike the other
 * outputs, FindAddressOutput has no loading-indicator callbacks.
 */
package address.addedit.interactor

import address.addedit.view.AddressRepository
import app.address.model.AddressCollectionModel
import app.errors.network.NetworkErrorMapper
import app.lists.rename.logError
import com.eldaza.eldaza.address.addedit.NoAddressesFoundException
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

open class FindAddressInteractor(
    private val repository: AddressRepository,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler
) {
    private val compositeDisposable = CompositeDisposable()

    interface FindAddressOutput {

        fun onNoAddressesFound()

        fun onAddressesFound(addressCollectionModel: AddressCollectionModel)

        fun onInvalidZipCode()
    }

    open fun dispose() {
        // Cancels a pending lookup so no callback reaches the output after disposal.
        compositeDisposable.clear()
    }

    open fun findAddress(zipCode: String, out: FindAddressOutput) {
        // An upstream that completes without emitting is turned into NoAddressesFoundException, so
        // it reaches the error handler as "no addresses" instead of completing silently.
        val finder = repository.lookupAddressByPostalCode(zipCode).switchIfEmpty(Observable.error(NoAddressesFoundException()))
        val disposable = finder.subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe({
                    // An emitted collection with zero models is also treated as no addresses, so
                    // both empty cases end in onNoAddressesFound; each emitted item triggers its
                    // own callback.
                    if (it.addressDataModels.isEmpty()) {
                        out.onNoAddressesFound()
                        logError(logging.frontend.LogFrameworkStarter, TAG, "Find address failed - No addresses found.")
                    } else out.onAddressesFound(it)
                }, {
                    if (it is NoAddressesFoundException) {
                        out.onNoAddressesFound()
                        val s = "Find address failed - No addresses found."
                        logError(
                                logging.frontend.LogFrameworkStarter,
                                TAG,
                                s,
                                NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, s, it)
                        )
                    }
                    else {
                        // Any error other than NoAddressesFoundException, including connectivity
                        // failures, is reported as an invalid zip code.
                        out.onInvalidZipCode()
                        val s = "Find address failed - ZipCode Invalid."
                        logError(
                                logging.frontend.LogFrameworkStarter,
                                TAG,
                                s,
                                NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, s, it)
                        )
                    }
                })
        compositeDisposable.add(disposable)
    }

    companion object {
        private val TAG = FindAddressInteractor::class.java.simpleName
        private val PACKAGE_NAME = FindAddressInteractor::class.java.`package`?.name

    }
}
