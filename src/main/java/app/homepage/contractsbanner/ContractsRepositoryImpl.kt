/*
 * Fetches account contact info over the network with RxJava and delivers it to the bound
 * interactor. Each request subscribes on one scheduler and is observed on the other. Every
 * subscription is added to a CompositeDisposable, and clear cancels all of them. Failures are
 * mapped and logged, and the interactor is not told about them.
 */
package app.homepage.contractsbanner

import app.tracking.TransactionToken
import com.eldaza.homepage.network.B2bContactRequests
import io.reactivex.Scheduler
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.lists.rename.Logger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

internal class ContractsRepositoryImpl(
    private val contactRequests: B2bContactRequests,
    private var subscribeOn: Scheduler,
    private var observeOn: Scheduler,
    private val trackingInfo: TransactionToken
) : ContractsRepository {

    /**
     * Must be set through bindView before a fetch succeeds, or the success callback throws.
     */
    private lateinit var interactor: ContractsBannerInteractor
    /**
     * clear() disposes the current subscriptions but leaves the container usable, so fetches after
     * a clear are still tracked.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun bindView(interactor: ContractsBannerInteractor) {
        this.interactor = interactor
    }

    override fun fetchContactInfo() {
        // Sends the transaction id from trackingInfo with each request, then unwraps the response
        // envelope so the interactor receives only the inner contact info.
        contactRequests.fetchContactInfo(
            trackingInfo.transactionId
        ).subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .map { response -> response.response }
            .subscribe(
                { contactInfo -> interactor.onContactInfo(contactInfo) },
                { throwable ->
                    val msg = "/v/personalization/get_b2b_account_contact_info"
                    // On error the interactor is never called, so no banner is shown, and the
                    // endpoint path is used as the log message.
                    val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
                    Logger.warning(TAG, msg, error)
                }
            )
            .addTo(compositeDisposable)
    }

    override fun clear() {
        compositeDisposable.clear()
    }

    companion object {

        /**
         * Passed to the error mapper together with TAG.
         */
        private const val PACKAGE_NAME = "com.storefront.homepage.contractsbannerdialog"

        private const val TAG = "B2bContractsBannerRepository"
    }
}
