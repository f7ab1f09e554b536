/*
 * Sends the close-account request for the current transaction and reports the outcome to the bound
 * interactor. The endpoint URL is built once at construction from the configured host. Each call
 * subscribes on the network scheduler and delivers its result on the main scheduler, where success
 * goes straight to the interactor. Errors are wrapped and logged before the interactor hears of
 * the failure. The subscription is added to a CompositeDisposable held by this repository.
 */
package app.cyletra.approval.close

import app.checkout.request.BaseCheckoutRequest
import app.di.ServiceLocator as RequestsServiceLocator
import app.errors.network.NetworkErrorMapper
import app.lists.rename.Logger
import app.network.NetworkConfig
import app.tracking.TransactionToken
import com.eldaza.cyletra.application.approval.modal.CyletraCloseAccountModalRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

internal class CloseAccountRepositoryImpl(
    private val networkThread: Scheduler,
    private val mainThread: Scheduler,
    networkConfig: NetworkConfig,
    requestsFactory: RequestsServiceLocator,
    private val trackingInfo: TransactionToken
) : CloseAccountRepository {
    /**
     * Stays null until bindView, and results arriving before then are dropped.
     */
    private var interactor: CloseAccountInteractor? = null

    private var requests: CyletraCloseAccountModalRequests =
        requestsFactory.getService(CyletraCloseAccountModalRequests::class.java)

    /**
     * Built once, so a change to the host after construction is not picked up.
     */
    private val closeAccountUrl = CloseAccountUrlBuilder(
        networkConfig.host,
        CLOSE_ACCOUNT_ENDPOINT
    ).url

    private val compositeDisposable = CompositeDisposable()

    override fun bindView(interactor: CloseAccountInteractor) {
        this.interactor = interactor
    }

    fun closeAccount() {
        // Every call starts a new request, and the transaction id comes from the TransactionToken
        // given at construction.
        requests.closeAccount(closeAccountUrl, trackingInfo.transactionId)
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe(
                { onCloseAccountSuccess() },
                { error -> onCloseAccountError(error) }
            ).addTo(compositeDisposable)
    }

    private fun onCloseAccountSuccess() {
        interactor?.onCloseAccountSuccess()
    }

    private fun onCloseAccountError(error: Throwable) {
        // The wrapped error is used only for the log entry; the interactor is told of the failure
        // without any details.
        val errorWrapper = NetworkErrorMapper.wrapError(
            TAG,
            PACKAGE_NAME,
            "$CLOSE_ACCOUNT_ENDPOINT closeAccount() failed with an error",
            error
        )
        Logger.warning(
            TAG,
            "$CLOSE_ACCOUNT_ENDPOINT closeAccount() failed with an error",
            errorWrapper
        )
        interactor?.onCloseAccountFailed()
    }

    private companion object {
        const val TAG = "CyletraCloseAccountModalRepository"
        const val PACKAGE_NAME = "com.eldaza.cyletra.application.approval.modal"
        const val CLOSE_ACCOUNT_ENDPOINT = "/v/financing/cyletra/application/close_account"
    }

    /**
     * Exists only to obtain the url that BaseCheckoutRequest builds from host and path.
     */
    class CloseAccountUrlBuilder(
        baseUrl: String,
        path: String
    ) : BaseCheckoutRequest(baseUrl, path)
}
