/*
 * Deletes the address whose id is held by the shared model, running the request on the network
 * scheduler and delivering results on the main scheduler to a DeleteAddressOutput. Emitted items
 * pass through ValidityMapper before reaching the success consumer. Any error is logged and
 * reported as onDeleteError with no detail.
 */
package address.addedit.interactor

import address.addedit.view.AddressRepository
import app.addressbook.model.AddressDataModel
import app.errors.network.NetworkErrorMapper
import app.lists.rename.logError
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

open class DeleteAddressInteractor(
    private val addressDataModel: AddressDataModel,
    private val repository: AddressRepository,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler
) {
    private val compositeDisposable = CompositeDisposable()

    interface DeleteAddressOutput : InteractorOutput {
        fun onDeleteStarted()
        fun onDeleteError()
    }

    open fun dispose() {
        // Cancels an in-flight delete; the composite stays reusable for later calls.
        compositeDisposable.clear()
    }

    open fun deleteAddress(out: DeleteAddressOutput) {
        val disposable = repository.deleteAddress(addressDataModel.addressId)
                .flatMap(ValidityMapper.INSTANCE)
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .doOnSubscribe(ReconnectConsumer(out))
                .doOnTerminate(FinishRunnable(out))
                .subscribe(ResultConsumer(out), {
                    val s = "Delete address failed"
                    logError(
                            logging.frontend.LogFrameworkStarter,
                            TAG,
                            s,
                            NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, s, it)
                    )
                    // Every error, whatever its type, ends here, so the output cannot tell network
                    // failures from server failures.
                    out.onDeleteError()
                })
        compositeDisposable.add(disposable)
    }

    companion object {
        private val TAG = DeleteAddressInteractor::class.java.simpleName
        private val PACKAGE_NAME = DeleteAddressInteractor::class.java.`package`?.name
    }
}
