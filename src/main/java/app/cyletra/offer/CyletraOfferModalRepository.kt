/*
 * Runs the three network actions of the offer modal: applying a financing plan and then reloading
 * the basket, removing the financing offer, and applying a promo code. Each chain subscribes on
 * the network scheduler and delivers results on the main scheduler. On success it tells the bound
 * interactor to close, first replacing the last basket's shipments data model where a basket was
 * returned. On failure it logs a warning and tells the interactor to hide the details. Results
 * reach the interactor only after bindView has been called, and clear cancels any request still in
 * flight.
 */
package app.cyletra.offer

import android.content.res.Resources
import app.auth.LoginStateProvider
import app.cart.basket.BasketMarker
import app.cart.basket.LastBasketHolder
import app.basket.shipments.BasketShipmentsDataModel
import app.checkout.request.ProductUpdateTracker
import app.mvp.ViperView
import app.tracking.TransactionToken
import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureTogglesHelper
import cyletra.requests.ApplyPromoOfferRequest
import cyletra.requests.FinancingOfferRequest
import app.locale.LocaleManager
import logging.frontend.LogFrameworkStarter
import app.price.PriceFormatter
import app.resources6.StoreConfig
import com.eldaza.cyletra.modal.network.CyletraOfferModalRequests
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

internal class CyletraOfferModalRepository(
    private val networkThread: Scheduler,
    private val mainThread: Scheduler,
    requestsFactory: ServiceLocator,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val localeManager: LocaleManager,
    private val cartShim: BasketMarker,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val loginStateProvider: LoginStateProvider,
    private val basketProvider: LastBasketHolder,
    private val trackingInfo: TransactionToken,
    private val storeFeatureProvider: StoreConfig,
) : CyletraBenefitsRepository {
    /**
     * Both request services are looked up once at construction and reused by every call.
     */
    private val cyletraRequests: CyletraOfferModalRequests = requestsFactory.getService(CyletraOfferModalRequests::class.java)
    private val basketRequests: BasketRequests = requestsFactory.getService(BasketRequests::class.java)
    /**
     * Stays null until bindView runs, so results that arrive before that are dropped without any
     * callback.
     */
    private var interactor: CyletraBenefitsInteractor? = null
    /**
     * Collects every subscription so that clear() can cancel all pending requests together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The basket reload starts only after the apply call emits, and a failure in either step goes
     * to the same error handler.
     */
    override fun selectFinancingPlan(id: Int) {
        cyletraRequests.applyFinancingOffer(FinancingOfferRequest(id))
            // Fetch the basket again once the offer has been applied
            .flatMap { basketRequests.checkoutBasketShow(ProductUpdateTracker(), trackingInfo.getTransactionId()) }
            .map { wfBasketShowResponse ->
                BasketShipmentsDataModel(
                    wfBasketShowResponse.response,
                    resources,
                    priceFormatter,
                    localeManager,
                    cartShim,
                    featureTogglesHelper,
                    loginStateProvider,
                    false,
                    storeFeatureProvider,
                )
            }
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe(
                { basketShipmentsDataModel ->
                    basketProvider.lastBasket?.basketShipmentsViewDataModel = basketShipmentsDataModel
                    // The basket is updated before the close callback, so whatever reacts to
                    // closing sees the new shipments model; if there is no last basket, only the
                    // close happens.
                    interactor?.onCloseClicked()
                },
                { throwable ->
                    val errorMessage = "Error applying financing offer"
                    // Logs the failure with this class's tag and package name, and wraps the
                    // throwable in the network error mapper.
                    LogFrameworkStarter.warning(
                        TAG,
                        errorMessage,
                        NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, errorMessage, throwable),
                        null,
                    )
                    // On failure the modal is not closed; only the details are hidden.
                    interactor?.onDetailsHidden()
                },
            )
            .addTo(compositeDisposable)
    }

    override fun clear() {
        // clear() disposes the current subscriptions but leaves the container usable, so later
        // calls can still add new requests.
        compositeDisposable.clear()
    }

    override fun removeFinancingOffer() {
        // Unlike the other two actions, this one does not rebuild the basket model; a successful
        // removal only closes the modal.
        cyletraRequests.removeFinancingOffer()
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe(
                { interactor?.onCloseClicked() },
                { throwable ->
                    val errorMessage = "Error removing financing offer"
                    LogFrameworkStarter.warning(
                        TAG,
                        errorMessage,
                        NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, errorMessage, throwable),
                        null,
                    )
                    interactor?.onDetailsHidden()
                },
            )
            .addTo(compositeDisposable)
    }

    /**
     * Only the most recently bound interactor receives callbacks; an earlier one is replaced.
     */
    override fun bindView(view: CyletraBenefitsInteractor) {
        interactor = view
    }

    /**
     * The promo code is sent as given, including null, and the response is turned into a basket
     * shipments model just as in selectFinancingPlan. Because the map comes after observeOn, the
     * model is built on the main scheduler.
     */
    override fun openRewardsTerms(promoCode: String?) {
        cyletraRequests.applyPromoCode(ApplyPromoOfferRequest(promoCode))
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .map { wfBasketShowResponse ->
                BasketShipmentsDataModel(
                    wfBasketShowResponse.response,
                    resources,
                    priceFormatter,
                    localeManager,
                    cartShim,
                    featureTogglesHelper,
                    loginStateProvider,
                    false,
                    storeFeatureProvider,
                )
            }
            .subscribe(
                { basketShipmentsDataModel ->
                    basketProvider.lastBasket?.basketShipmentsViewDataModel = basketShipmentsDataModel
                    // As with financing, the last basket is updated before the close callback.
                    interactor?.onCloseClicked()
                },
                { throwable ->
                    val errorMessage = "Error applying promo offer"
                    LogFrameworkStarter.warning(
                        TAG,
                        errorMessage,
                        NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, errorMessage, throwable),
                        null,
                    )
                    interactor?.onDetailsHidden()
                },
            )
            .addTo(compositeDisposable)
    }

    companion object {
        /**
         * These two constants identify this class in the log warnings and in the wrapped network
         * errors.
         */
        private const val TAG: String = "CyletraOfferModalRepository"
        private const val PACKAGE_NAME: String = "com.eldaza.cyletra.modal"
    }
}
