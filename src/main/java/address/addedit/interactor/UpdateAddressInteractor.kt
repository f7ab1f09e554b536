/*
 * Sends edits of the shared address model to the repository. The response becomes either the
 * updated model or an error, which is delivered on the main scheduler to an UpdateAddressOutput.
 * As on the create path, a failure counter sets the retry flag of the next request.
 */
package address.addedit.interactor

import address.addedit.view.AddressRepository
import app.addressbook.model.AddressDataModel
import app.errors.network.NetworkErrorMapper
import app.lists.rename.logError
import app.ui.model.ErrorMessage
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

open class UpdateAddressInteractor(
    private val addressDataModel: AddressDataModel,
    private val repository: AddressRepository,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler
) {
    private val compositeDisposable = CompositeDisposable()

    /**
     * Never reset; counts failures across all updateAddress calls on this instance.
     */
    private var errorResponseCount = 0

    interface UpdateAddressOutput : InteractorOutput {

        fun onAddressUpdated(addressDataModel: AddressDataModel)

        fun showUpdateError(message: String?)
    }

    open fun dispose() {
        compositeDisposable.clear()
    }

    open fun updateAddress(specialDeliveryInstructions: String, out: UpdateAddressOutput) {
        // True only when exactly one earlier call failed; zero failures, or two or more, send
        // false.
        val retry = errorResponseCount == 1
        val disposable = repository.editAddress(addressDataModel, specialDeliveryInstructions, retry)
                .flatMap {
                    if (it.isSuccess) {
                        if (!it.addressDataModels.isNullOrEmpty()) Observable.just(it.addressDataModels[0])
                        else Observable.just(addressDataModel)
                    } else if (!it.errorDataModels.isNullOrEmpty()) {
                        Observable.error(Throwable((it.errorDataModels[0] as ErrorMessage).message))
                    } else Observable.error(Throwable())
                }
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .doOnSubscribe(ReloadConsumer(out))
                .doOnTerminate(DoneRunnable(out))
                .subscribe(BindingItemConsumer(out), {
                    errorResponseCount += 1
                    logError(
                            logging.frontend.LogFrameworkStarter,
                            TAG,
                            "Update address failed with server error: ",
                            NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "Update address failed with server error: ", it)
                    )
                    // For a bare Throwable the localized message is null, so showUpdateError
                    // receives null.
                    out.showUpdateError(it.getLocalizedMessage())
                })
        compositeDisposable.add(disposable)
    }

    companion object {
        private val TAG = UpdateAddressInteractor::class.java.simpleName
        private val PACKAGE_NAME = UpdateAddressInteractor::class.java.`package`?.name
    }

}
