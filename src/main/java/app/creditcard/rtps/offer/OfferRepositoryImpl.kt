/*
 * Runs the two network calls of the offer screen, fetching the full application data and
 * submitting the user's answer, and reports the results to the bound interactor. Each call
 * subscribes on networkThread, delivers on mainThread and is held in one CompositeDisposable so
 * clear can cancel it. bindView must run before any result arrives, because the interactor field
 * is lateinit. A failed submission is still reported as submitted, while a failed fetch is only
 * logged.
 */
package app.creditcard.rtps.offer

import com.eldaza.creditcard.citi.network.response.ApplicationInitialDataResponse
import com.eldaza.creditcard.rtps.modal.RealTimePrescreenRequests
import com.eldaza.creditcard.rtps.modal.network.response.MadeOfferResponse
import com.eldaza.models.responses.WFResponse
import app.checkout.request.BaseCheckoutRequest
import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper
import app.lists.rename.info
import app.lists.rename.warning
import app.model2.PrescreenState
import app.network.NetworkConfig2 as BaseNetworkConfig
import app.network.NetworkConfig
import app.prescreen.model.PrescreenAnswer as MadeOfferRequest
import app.tracking.TransactionToken
import creditcard.application.response.ApplicationResponse
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.lists.rename.Logger

class OfferRepositoryImpl(
    requestsFactory: ServiceLocator,
    networkConfig: BaseNetworkConfig,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler,
    private val trackingInfo: TransactionToken
) : OfferRepository {

    companion object {
        /**
         * Throws at class load if the class has no package; used as the source name when wrapping
         * errors.
         */
        private val PACKAGE_NAME = OfferRepositoryImpl::class.java.`package`!!.name
        /**
         * Relative path joined to the configured host by RepositoryUrlBuilder.
         */
        private const val FULL_APPLICATION = "/a/wfcc/wfcc_application/get_full_application_initial_data"
        /**
         * Both the log message and the error context for a failed submission.
         */
        private const val MESSAGE = "/plcc/prescreen/get_offer"
        private const val TAG = "q"
    }

    /**
     * The interactor object.
     */
    private lateinit var interactor: OfferInteractor

    /**
     * The requests object.
     */
    private val requests: RealTimePrescreenRequests =
        requestsFactory.getService(RealTimePrescreenRequests::class.java)

    /**
     * The Composite Disposable object instance.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Endpoint url to submit the made offer response.
     */
    private val submitMadeOfferUrl: String =
        "${(networkConfig as NetworkConfig).baseUrl}/plcc/prescreen/made_offer_response?_show_summary=true"

    /**
     * Endpoint url to retrieve the full application initial data.
     */
    private val getPrequalDataUrl: String = RepositoryUrlBuilder(
        (networkConfig as NetworkConfig).host,
        FULL_APPLICATION
    ).url

    override fun bindView(interactor: OfferInteractor) {
        this.interactor = interactor
    }

    /**
     * Called from showOffer each time the view attaches, so each attach starts a new fetch.
     */
    fun requestFullApplication() {
        requests.getFullApplicationData(getPrequalDataUrl, trackingInfo.transactionId)
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe({ fullAppDataResponse -> onFullApplicationLoaded(fullAppDataResponse) }, { throwable -> onPrequalDataFailed(throwable) })
            .addTo(compositeDisposable)
    }

    /**
     * The URL is built once from the base URL with _show_summary=true; the reply body is never
     * read.
     */
    fun submitMadeOffer(offerAccepted: Boolean, dataModel: PrescreenState) {
        // Response code 1 means accepted and 2 means declined; the answer names the prescreen and the choice.
        requests.submitMadeOffer(
            submitMadeOfferUrl,
            MadeOfferRequest(dataModel.offerId, if (offerAccepted) 1 else 2),
            trackingInfo.transactionId
        )
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe({ response -> onMakeOfferSubmitted(offerAccepted, response) }, { throwable -> onMakeOfferFailed(offerAccepted, throwable) })
            .addTo(compositeDisposable)
    }

    fun clear() {
        // After dispose, any request added later is disposed at once, so no further results
        // arrive.
        compositeDisposable.dispose()
    }

    private fun onFullApplicationLoaded(wfResponse: WFResponse<ApplicationInitialDataResponse>) {
        val response: ApplicationInitialDataResponse = wfResponse.response as ApplicationInitialDataResponse
        var applicationData: ApplicationResponse? = null
        // When applicationData is null the interactor is never told, so its accept and decline
        // stay no-ops.
        response.applicationData?.let {
            applicationData = it
            interactor.onCreditAppDataLoaded(applicationData!!, response.applicationContext)
        }
    }

    private fun onMakeOfferSubmitted(offerAccepted: Boolean, wfResponse: WFResponse<MadeOfferResponse>) {
        // The response body is ignored; only the user's choice is passed on.
        interactor.onOfferSubmitted(offerAccepted)
    }

    /**
     * Accepting after a failed submission still routes to the next step with the loaded
     * application data.
     */
    private fun onMakeOfferFailed(offerAccepted: Boolean, throwable: Throwable) {
        Logger.warning(
            TAG,
            MESSAGE,
            NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, MESSAGE, throwable)
        )
        // proceed even when the submission fails
        interactor.onOfferSubmitted(offerAccepted)
    }

    /**
     * Only logs; nothing is sent to the interactor, so the screen gets no error signal.
     */
    private fun onPrequalDataFailed(throwable: Throwable) {

        Logger.info(
            TAG,
            "WFCC_DOMAIN: getPrequalData() failed with exception",
            NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME,
                "WFCC_DOMAIN: getPrequalData() failed with exception", throwable)
        )
    }

    /**
     * Reuses BaseCheckoutRequest only to build the full-application URL from host and path via its
     * url property.
     */
    class RepositoryUrlBuilder(baseUrl: String, path: String) : BaseCheckoutRequest(baseUrl, path)
}
