package com.eldaza.creditcard.rtps

import app.addressbook.model.AddressDataModel
import app.payment.financing.FinancingCallbacks
import app.payment.financing.FinancingConstants
import creditcard.apply.address.AddressRequest as GetOfferRequest
import creditcard.apply.offer.CardOffer as GetOfferResponse
import app.model2.PrefillData
import app.model2.PrescreenState
import app.model2.TitledText
import app.errors.network.NetworkErrorMapper
import app.lists.rename.Logger
import app.network.NetworkConfig
import app.network.NetworkConfig2
import app.di.ServiceLocator
import com.eldaza.models.responses.WFResponse
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import java.util.LinkedHashMap

/**
 * Checks to see if prescreen offers are available for the current user.
 */
internal class RealTimePrescreenCheckerImpl
/**
 * Initialize the checker. Uses [RealTimePrescreenRequests] with Retrofit.
 *
 * @param requestsFactory    object to instantiating retrofit services
 * @param networkConfig      instance to create correct urls
 * @param networkThread      executes request on network thread
 * @param mainThread         used to return call back on main thread
 * @param dataModelGenerator used to convert response objects
 */(
    requestsFactory: ServiceLocator,
    networkConfig: NetworkConfig2,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler,
    private val dataModelGenerator: FinancingConstants
) : FinancingCallbacks {

    // retrofit service of the prescreen endpoint
    private val requests: RealTimePrescreenRequests =
        requestsFactory.getService(RealTimePrescreenRequests::class.java)

    // holds the pending request subscriptions
    private val compositeDisposable = CompositeDisposable()

    /**
     * Url of the get offer endpoint.
     */
    private val getOffersUrl =
        (networkConfig as NetworkConfig).baseUrl + MESSAGE + "?_show_summary=true"

    /**
     * Retrieves an available [GetOfferResponse] for the customer.
     *
     * @param addressDataModel selected [AddressDataModel] for current transaction
     * @param transactionId    transaction id sent with the request
     * @param listener         callback listener notified of the prescreen result
     * @param orderSubTotal    order sub total to check offers against
     */
    override fun fetchOffers(
        addressDataModel: AddressDataModel,
        transactionId: String,
        listener: FinancingCallbacks.FinancingCallbackListener,
        orderSubTotal: Double
    ) {
        // The request runs on networkThread and results arrive on mainThread. The subscription is
        // kept in compositeDisposable so dispose() can cancel it. Only the inner WFResponse
        // payload reaches onOfferResponse.
        requests
            .getOffers(
                getOffersUrl,
                GetOfferRequest.fromAddressId(addressDataModel.addressId),
                transactionId
            )
            .map { response -> response.response }
            .subscribeOn(networkThread).observeOn(mainThread)
            .subscribe(
                { response -> onOfferResponse(listener, addressDataModel, orderSubTotal, response) }, { throwable -> onOfferError(throwable); listener.onCancel() })
            .addTo(compositeDisposable)
    }

    /**
     * Kill any outstanding requests which may exist.
     */
    override fun dispose() {
        // After this, any subscription added by a later fetchOffers call is disposed at once, so
        // the checker cannot be reused.
        compositeDisposable.dispose()
    }

    /**
     * Allows access to endpoints from [RealTimePrescreenRequests]
     */
    interface RealTimePrescreenRequests {

        /**
         * Retrieves WFResponse which contains the available [GetOfferResponse] for the current customer.
         *
         * @param url              [RealTimePrescreenRequests] url.
         * @param addressDataModel request body built from the selected [AddressDataModel]
         * @param transactionId    transaction id sent with the request
         * @return single used to invoke offer request
         */
        @POST
        fun getOffers(
            @Url url: String,
            @Body addressDataModel: GetOfferRequest,
            @Header("X-PARENT-TXID") transactionId: String
        ): Single<WFResponse<GetOfferResponse>>
    }

    companion object {
        private val TAG = RealTimePrescreenCheckerImpl::class.java.simpleName
        private val PACKAGE_NAME =
            RealTimePrescreenCheckerImpl::class.java.`package`!!.name

        /**
         * Path of the get offer endpoint, also used as the log message.
         */
        private const val MESSAGE = "/plcc/prescreen/get_offer"

        /**
         * Handles a successful response. If the offer should be shown, notifies the listener with the
         * pre-approved state. Otherwise notifies that the customer is not pre-approved.
         *
         * @param listener         offers callback
         * @param addressDataModel selected [AddressDataModel] for current transaction
         * @param orderSubTotal    order sub total to check offers against
         * @param response         received offer response
         */
        private fun onOfferResponse(
            listener: FinancingCallbacks.FinancingCallbackListener,
            addressDataModel: AddressDataModel,
            orderSubTotal: Double,
            response: GetOfferResponse
        ) {
            if (response.showOffer == true) {
                // sub totals of 500 or more get the high value offer
                val isHighValue =
                    orderSubTotal >= 500.0
                // LinkedHashMap keeps the tags in response order. A repeated tag keeps its first
                // position but takes the later text.
                val disclosureMap: MutableMap<String, String> = LinkedHashMap()
                // A null list gives an empty map. Each entry must carry both a tag and a text, or
                // the non-null assertion throws.
                response.disclosureSuperScriptTagValues?.let { disclosureSuperScriptTagValues ->
                    disclosureSuperScriptTagValues.forEach { disclosureSuperScriptTagValue ->
                        disclosureMap[disclosureSuperScriptTagValue.tag!!] =
                            disclosureSuperScriptTagValue.text!!
                    }
                }

                // Example: a subtotal of 499.99 shows firstOrderPromotionMessage as the main
                // message, with an empty secondary message and an empty second disclosure. A
                // subtotal of 500.0 shows financingPromoMsg as the main message, moves
                // firstOrderPromotionMessage to second place and fills the second disclosure.
                // Fields asserted with !! must be present. Optional ones fall back to "", 0 or
                // 0.0. preApprovedDescription and offerDetailsTitle are each passed twice.
                listener.onResult(
                    PrescreenState(
                        response.prescreenId!!,
                        if (isHighValue) response.financingPromoMsg!! else response.firstOrderPromotionMessage!!,
                        if (isHighValue) response.firstOrderPromotionMessage!! else "",
                        response.promoSubTotal ?: "",
                        response.promoSubTotalAfterDiscount ?: "",
                        response.customerApprovedMessage!!,
                        response.cardImageIreId!!,
                        response.preApprovedDescription!!,
                        response.offerDetailsTitle!!,
                        PrefillData(
                            addressDataModel.firstName ?: "",
                            addressDataModel.lastName ?: "",
                            addressDataModel.phoneNumber ?: "",
                            addressDataModel.address1 ?: "",
                            addressDataModel.address2 ?: "",
                            addressDataModel.city ?: "",
                            addressDataModel.stateDataModel?.stateId
                                ?: 0,
                            addressDataModel.stateDataModel?.name ?: "",
                            addressDataModel.zipCode ?: ""
                        ),
                        response.preApprovedDescription!!,
                        response.successButtonText!!,
                        orderSubTotal,
                        response.promoAmount!!,
                        response.promoMinSubTotal!!,
                        if (isHighValue) TitledText(
                            response.secondOfferDisclosureTitle!!,
                            response.secondOfferDisclosure!!
                        ) else TitledText("", ""),
                        TitledText(
                            response.firstOfferDisclosureTitle!!,
                            response.firstOfferDisclosure!!
                        ),
                        response.offerDetailsTitle!!,
                        disclosureMap,
                        response.orderTotalAmount ?: 0.0,
                        response.financingProgramModel?.promotionId?.toString() ?: "",
                        response.landingPageUrl ?: ""
                    )
                )
            } else {
                // Also taken when showOffer is null, not just false.
                listener.onCancel()
            }
        }

        /**
         * Handles a failed request by logging the error.
         *
         * @param e throwable detailing the error
         */
        fun onOfferError(e: Throwable) {
            // Failures are only logged here. The listener is notified through onCancel by the
            // subscriber in fetchOffers.
            Logger.warning(
                TAG,
                MESSAGE,
                NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, MESSAGE, e)
            )
        }
    }
}
