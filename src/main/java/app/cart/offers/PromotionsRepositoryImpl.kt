/*
 * Applies and removes basket-level discounts (promotion codes, rewards, store credit, gift cards
 * and employee discount) by sending basket requests under the current transaction id. Each
 * response is turned into a BasketShipmentsDataModel and written back onto the cached last basket.
 * The read methods answer from that cached basket, so they show the most recent successful change.
 * Every action brackets its request with the listener's onLoadingStart and onLoadingEnd, runs the
 * call on networkThread and delivers results on mainThread. Subscriptions collect in one
 * CompositeDisposable that clear() empties, and setListener must be called before any action.
 */
package app.cart.offers

import android.content.res.Resources
import app.auth.LoginStateProvider
import app.cart.basket.BasketMarker
import app.cart.basket.LastBasketHolder
import app.basket.shipments.BasketDataModel
import app.basket.shipments.BasketGiftCertificateDataModel
import app.basket.shipments.BasketShipmentsDataModel
import app.basket.shipments.OrderTotalsDataModel
import app.basket.shipments.PromotionDataModel
import app.basket.shipments.RewardDataModel
import app.cart.checkout.CheckoutStateListener
import app.checkout.request.GiftCertificateRequest
import app.checkout.request.PromotionIdRequest
import app.checkout.request.PromotionRequest
import app.checkout.request.QuantityChanges
import app.checkout.request.RewardsRequest
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.logError
import app.locale.LocaleManager
import logging.frontend.LogFrameworkStarter
import app.price.PriceFormatter
import app.resources6.StoreConfig
import app.tracking.TransactionToken
import com.eldaza.errors.AbstractErrorWrapper
import com.eldaza.models.responses.WFBasketShipmentsView
import com.eldaza.models.responses.WFPromotion
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal

/**
 * A repository for managing promotions and performing actions related to them.
 */
open class PromotionsRepositoryImpl(
    private val wholeBasketProvider: LastBasketHolder,
    private val trackingInfo: TransactionToken,
    private val basketRequests: BasketRequests,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val localeManager: LocaleManager,
    private val cartShim: BasketMarker,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val loginStateProvider: LoginStateProvider,
    private val storeFeatureProvider: StoreConfig,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler
) : OffersRepository {
    /**
     * Holds every in-flight request subscription. clear() disposes them but keeps the container
     * usable, so later actions can still add to it. A disposed request delivers neither its
     * callbacks nor onLoadingEnd.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Assigned only through setListener. Every action method reads it first, so calling one before
     * setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: CheckoutStateListener

    /**
     * Read from trackingInfo on every access rather than stored, so each request carries whatever
     * id it holds at call time.
     */
    private val transactionId: String
        get() = trackingInfo.transactionId

    /**
     * A non-null lastBasket is a precondition here and in most getters below.
     * hasQuoteAndAdjustments is the same flag the store credit actions check to decide whether
     * they succeeded.
     */
    override fun isStoreCreditApplied(): Boolean =
            wholeBasketProvider.lastBasket!!.basketShipmentsViewDataModel.basketDataModel.hasQuoteAndAdjustments()

    override fun clear() {
        compositeDisposable.clear()
    }

    override fun setListener(listener: CheckoutStateListener) {
        this.listener = listener
    }

    override fun getBasketProperties(): BasketDataModel = wholeBasketProvider.lastBasket!!.basketShipmentsViewDataModel.basketDataModel

    override fun removeStoreCredit(
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        listener.onLoadingStart()
        val giftCertificateRequest = GiftCertificateRequest().apply {
            removeGCBalance = true
        }
        // Store credit removal returns an Observable, so it goes through the private Observable
        // helpers rather than submitBasketRequest, which takes a Single.
        val errorNotifier = basketRequests.removeStoreCredit(
            giftCertificateRequest,
            transactionId
        )
            .mapToShipmentsDataModel().flatMap {
                // The request only counts as done once the store credit is gone from the basket
                if (!it.basketDataModel.hasQuoteAndAdjustments()) {
                    Observable.just(it)
                } else {
                    // For example, if the returned basket still has adjustments, the chain fails
                    // with this message, onError runs and the log reads "Remove store credit
                    // failed".
                    Observable.error<BasketShipmentsDataModel>(Throwable("Store credit not removed from order."))
                }
            }
            .applySchedulers().notifyListenerOnTerminate()
            .subscribe(
                {
                    // These handlers receive onNext, so the cache update and onSuccess happen
                    // before the stream completes and doOnTerminate calls onLoadingEnd.
                    updateCartCache(it)
                    onSuccess()
                },
                {
                    onError()
                    logWarning("Remove store credit", it)
                }
            )

        compositeDisposable.add(errorNotifier)
    }

    override fun isEmployeeDiscountApplied(): Boolean = wholeBasketProvider.lastBasket!!.basketShipmentsViewDataModel.isShowEmployeeDiscount

    override fun removeEmployeeDiscount(onSuccess: () -> Unit) {
        // Differs from applyEmployeeDiscount only in the QuantityChanges values, (1, 1) here and
        // (0, 0) there. Both go through submitBasketRequest, so a failure is only logged.
        val responseObservable = basketRequests.employeeDiscount(
            QuantityChanges(1, 1),
            transactionId
        )
        submitBasketRequest(responseObservable, onSuccess, ACTION_REMOVE_EMPLOYEE_DISCOUNT)
    }

    /**
     * Prefers the basket's rewardAmount. Only when that is null does it fall back to the rewards'
     * currentBalance, and that path throws if getRewards() returns null.
     */
    override fun getStoreCreditBalance(): BigDecimal = wholeBasketProvider.lastBasket!!.rewardAmount
                ?: BigDecimal.valueOf(getRewards()!!.currentBalance)

    override fun applyEmployeeDiscount(onSuccess: () -> Unit) {
        val responseObservable = basketRequests.employeeDiscount(
            QuantityChanges(0, 0),
            transactionId
        )
        submitBasketRequest(responseObservable, onSuccess, ACTION_APPLY_EMPLOYEE_DISCOUNT)
    }

    /**
     * Returns null when the cached basket has no applied promotion of type MANUAL.
     */
    override fun getManualPromotion(): PromotionDataModel? = wholeBasketProvider.lastBasket!!.basketShipmentsViewDataModel.basketDataModel.findAppliedPromotion(WFPromotion.Type.MANUAL)

    override fun removeGiftCard(giftCardId: String, onSuccess: () -> Unit) {
        val responseObservable = basketRequests.removeGiftCertificate(
            GiftCertificateRequest(giftCardId),
            transactionId
        )
        submitBasketRequest(responseObservable, onSuccess, ACTION_REMOVE_GIFT_CARD)
    }

    override fun applyMyRewards(onSuccess: () -> Unit, onError: () -> Unit) {
        listener.onLoadingStart()
        // The promo code comes from the cached rewards, so getRewards() must be non-null before
        // this call.
        val promotionRequest = PromotionRequest(getRewards()!!.promoCode, true)
        val responseObservable = basketRequests.applyPromotion(promotionRequest, transactionId)
            .flatMap {
                // A response that carries errors is treated as a failure
                if (it.response?.errors?.isNotEmpty() == true) {
                    // A response with a non-empty errors list becomes an error with no message, so
                    // onError fires and the log carries only the action name. A null response or a
                    // null errors list passes through as success.
                    Single.error<WFResponse<WFBasketShipmentsView>>(Throwable())
                } else {
                    Single.just(it)
                }
            }
            .map {
                // Same conversion as mapToShipmentsDataModel, written out again because that
                // helper is declared on Observable and this chain is a Single.
                BasketShipmentsDataModel(
                    it.response,
                    resources,
                    priceFormatter,
                    localeManager,
                    cartShim,
                    featureTogglesHelper,
                    loginStateProvider,
                    false,
                    storeFeatureProvider
                )
            }
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .doOnTerminate {
                // For a Single, doOnTerminate runs just before the result is passed downstream, so
                // onLoadingEnd fires before the cache update and onSuccess.
                listener.onLoadingEnd()
            }
            .subscribe(
                {
                    updateCartCache(it)
                    onSuccess.invoke()
                },
                {
                    logWarning("Apply my rewards", it)
                    onError.invoke()
                }
            )
        compositeDisposable.add(responseObservable)
    }

    override fun removeMyRewards(onSuccess: () -> Unit) {
        val promotionIdRequest =
            PromotionIdRequest(getRewards()!!.promotionId)
        val responseObservable = basketRequests.removePromotion(
            promotionIdRequest,
            transactionId
        )
        submitBasketRequest(responseObservable, onSuccess, ACTION_REMOVE_MY_REWARDS)
    }

    override fun applyStoreCredit(
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        listener.onLoadingStart()
        val rewardsRequest =
            RewardsRequest().apply {
                useCuAccountBalance = true
            }

        val errorNotifier = basketRequests.updatePromotionOrGiftCertificate(
            rewardsRequest,
            transactionId
        )
            .mapToShipmentsDataModel()
            .flatMap {
                // The request only counts as done once the store credit shows up in the basket
                if (it.basketDataModel.hasQuoteAndAdjustments()) {
                    Observable.just(it)
                } else {
                    // For example, if the basket in the response still lacks quote adjustments,
                    // onError runs and "Apply store credit failed" is logged, even though the
                    // network call itself returned normally.
                    Observable.error<BasketShipmentsDataModel>(Throwable("Store credit not applied to order."))
                }
            }
            .applySchedulers()
            .notifyListenerOnTerminate()
            .subscribe(
                {
                    updateCartCache(it)
                    onSuccess()
                },
                {
                    onError()
                    logWarning("Apply store credit", it)
                }
            )

        compositeDisposable.add(errorNotifier)
    }

    override fun getOrderTotals(): OrderTotalsDataModel = wholeBasketProvider.lastBasket!!.basketShipmentsViewDataModel.basketDataModel.orderTotalsDataModel

    override fun removePromotion(promotionId: String, onSuccess: () -> Unit) {
        val responseObservable = basketRequests.removePromotion(
            PromotionIdRequest(promotionId),
            transactionId
        )
        submitBasketRequest(responseObservable, onSuccess, ACTION_REMOVE_PROMOTION)
    }

    /**
     * Uses safe calls throughout, so unlike the other getters it returns false instead of throwing
     * when there is no cached basket. It is true only when an applied REWARDS promotion has a
     * non-null discount.
     */
    override fun hasRewardsApplied(): Boolean =
        wholeBasketProvider.lastBasket?.basketShipmentsViewDataModel?.basketDataModel?.findAppliedPromotion(
            WFPromotion.Type.REWARDS
        )?.discount != null

    override fun applyPromotion(
        promotionCode: String,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        listener.onLoadingStart()
        val rewardsRequest = RewardsRequest(promotionCode)

        // Unlike the store credit actions, this makes no check on the resulting basket. Any
        // response that maps without error counts as success and updates the cache.
        val errorNotifier = basketRequests.updatePromotionOrGiftCertificate(
            rewardsRequest,
            transactionId
        )
            .mapToShipmentsDataModel()
            .applySchedulers()
            .notifyListenerOnTerminate()
            .subscribe(
                {
                    updateCartCache(it)
                    onSuccess.invoke()
                },
                {
                    logWarning("Apply promotion", it)
                    onError.invoke()
                }
            )

        compositeDisposable.add(errorNotifier)
    }

    /**
     * Read from the cached last basket itself, not from the shipments model that updateCartCache
     * replaces.
     */
    override fun getRewards(): RewardDataModel? = wholeBasketProvider.lastBasket!!.rewardDataModel

    override fun getNonStoreCreditGiftCertificates(): List<BasketGiftCertificateDataModel> = wholeBasketProvider.lastBasket!!.basketShipmentsViewDataModel.basketDataModel.unappliedGiftCertificates

    /**
     * Performs a basket request, notifying the listener while it runs
     *
     * @param [request] - basket request
     * @param [onSuccess] - called after the cart cache has been updated
     * @param [action] - name of the action, used when logging a failure
     */
    open fun submitBasketRequest(
        request: Single<WFResponse<WFBasketShipmentsView>>,
        onSuccess: () -> Unit,
        action: String
    ) {
        // Loading starts before subscription. The matching onLoadingEnd comes from doOnTerminate,
        // which runs on mainThread because observeOn comes before it.
        listener.onLoadingStart()
        val errorNotifier = request
            .map {
                BasketShipmentsDataModel(
                    it.response,
                    resources,
                    priceFormatter,
                    localeManager,
                    cartShim,
                    featureTogglesHelper,
                    loginStateProvider,
                    false,
                    storeFeatureProvider
                )
            }
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .doOnTerminate {
                listener.onLoadingEnd()
            }
            .subscribe(
                {
                    updateCartCache(it)
                    onSuccess.invoke()
                },
                {
                    // Failures are only logged under the given action name; for example,
                    // ACTION_REMOVE_GIFT_CARD logs "Remove gift card failed". onSuccess is not
                    // called, and the cache keeps its previous model.
                    logWarning(action, it)
                }
            )

        compositeDisposable.add(
            errorNotifier
        )
    }

    fun logWarning(action: String, error: Throwable) {
        val message = "$action failed"
        // The error is wrapped with this class's TAG and package name before logging, so every
        // action's failure is logged under the same tag.
        val wrapper: AbstractErrorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, message, error)
        LogFrameworkStarter.logError(TAG, message, wrapper)
    }

    /*
     * Transform a response into a model describing the resulting basket
     */

    private fun Observable<WFResponse<WFBasketShipmentsView>>.mapToShipmentsDataModel(): Observable<BasketShipmentsDataModel> =
        map {
            // Builds the model from the response body plus the formatting, locale, feature and
            // login collaborators injected into this class. The two Single paths pass the same
            // arguments.
            BasketShipmentsDataModel(
                it.response,
                resources,
                priceFormatter,
                localeManager,
                cartShim,
                featureTogglesHelper,
                loginStateProvider,
                false,
                storeFeatureProvider
            )
        }

    // region Scheduling
    /*
     * Subscribe and observe on the appropriate threads
     */

    private fun <T> Observable<T>.applySchedulers(): Observable<T> =
        subscribeOn(networkThread).observeOn(mainThread)

    // endregion

    // region Listener updates
    /*
     * Notify the listener when a request terminates, whether it succeeded or not.
     */

    private fun <T> Observable<T>.notifyListenerOnTerminate(): Observable<T> =
        doOnTerminate {
            // Runs only on completion or error, not on disposal. Callers apply it after
            // applySchedulers, so it runs on mainThread.
            listener.onLoadingEnd()
        }
    // endregion

    // region Basket cache
    /*
     * Store the updated model on the last basket, if there is one
     */

    open fun updateCartCache(dataModel: BasketShipmentsDataModel) {
        // With no last basket, the new model is dropped and the caller's onSuccess still runs.
        // Otherwise the getters above read the replaced shipments model from here on.
        wholeBasketProvider.lastBasket?.also { it.basketShipmentsViewDataModel = dataModel }
    }
    // endregion

    companion object {
        private const val TAG = "PromotionsRepository"
        /**
         * A class's package can be null, so this name is nullable when passed to
         * NetworkErrorMapper.
         */
        private val PACKAGE_NAME = PromotionsRepositoryImpl::class.java.`package`?.name

        /**
         * Action names passed to submitBasketRequest, to which logWarning appends " failed".
         */
        const val ACTION_REMOVE_EMPLOYEE_DISCOUNT = "Remove employee discount"
        const val ACTION_APPLY_EMPLOYEE_DISCOUNT = "Apply employee discount"
        const val ACTION_REMOVE_GIFT_CARD = "Remove gift card"
        const val ACTION_REMOVE_MY_REWARDS = "Remove my rewards"
        const val ACTION_REMOVE_PROMOTION = "Remove promotion"
    }
}
