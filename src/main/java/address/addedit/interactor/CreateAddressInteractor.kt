/*
 * Sends a new address to the repository on the network scheduler and reports the outcome on the
 * main scheduler through a CreateAddressOutput. A failure counter kept across calls sets the retry
 * flag of the next request. HTTP errors are parsed for a server message, which is shown instead of
 * the generic error. Each subscription is added to one composite, so dispose cancels pending
 * requests.
 */
package address.addedit.interactor

import address.addedit.view.AddressRepository
import app.addressbook.model.AddressDataModel
import app.errors.network.NetworkErrorMapper
import app.lists.rename.logError
import checkout.address.mode.AddressMode
import com.eldaza.models.responses.WFAddress
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import network.error.ErrorResponseParser
import retrofit2.HttpException

open class CreateAddressInteractor(
    private val addressDataModel: AddressDataModel,
    private val repository: AddressRepository,
    private val addressMode: AddressMode?,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler,
    private val errorBodyParser: ErrorResponseParser
) {
    private val compositeDisposable = CompositeDisposable()

    /**
     * Counts failed create attempts for the life of this instance; nothing resets it, even after a
     * success.
     */
    private var errorResponseCount = 0

    interface CreateAddressOutput : InteractorOutput {

        fun onAddressCreated(addressDataModel: AddressDataModel)

        fun onCreateErrorMessage(errorMessage: String)

        fun onCreateError()
    }

    open fun dispose() {
        // clear cancels pending requests but keeps the composite usable, so createAddress still
        // works after dispose.
        compositeDisposable.clear()
    }

    open fun createAddress(specialDeliveryInstructions: String, out: CreateAddressOutput) {
        // Retry is true only on the call after exactly one failure: counts 0, 2 and 3 give false,
        // and count 1 gives true.
        val retry = errorResponseCount == 1
        val disposable = repository.createAddress(addressDataModel, specialDeliveryInstructions, retry, addressMode)
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .doOnSubscribe(StartConsumer(out))
                .doOnTerminate(CompleteRunnable(out))
                .subscribe(ItemConsumer(out), {
                    // Incremented before the error is classified, so every failure type, HTTP or
                    // not, moves the retry state.
                    errorResponseCount += 1
                    if (it is HttpException) {
                        // CATCH COMMON ERROR MAPPING AND SEND SPECIFIC ERROR MESSAGE TO USER
                        val address = errorBodyParser.parseErrorBody(it, WFAddress::class.java)
                        // A null parse result or an empty error list falls back to the generic
                        // onCreateError; otherwise only the first server message reaches the user.
                        if (address?.errors != null && !address.errors.isEmpty()) {
                            val s = "Create address failed with server error: " + address.errors[0].message
                            logError(
                                    logging.frontend.LogFrameworkStarter,
                                    TAG,
                                    s,
                                    NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, s, it)
                            )
                            out.onCreateErrorMessage(address.errors[0].message)
                        } else {
                            logUnknownCreateError(it)
                            out.onCreateError()
                        }
                    } else {
                        logUnknownCreateError(it)
                        out.onCreateError()
                    }
                })
        compositeDisposable.add(disposable)
    }

    companion object {
        private val TAG = CreateAddressInteractor::class.java.simpleName
        private val PACKAGE_NAME: String? = CreateAddressInteractor::class.java.`package`?.name

        private fun logUnknownCreateError(e: Throwable) {
            val s = "Create address failed with unknown error."
            logError(
                    logging.frontend.LogFrameworkStarter,
                    TAG,
                    s,
                    NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, s, e)
            )
        }
    }
}
