package app.cart.checkout

import android.content.res.Resources
import com.eldaza.models.responses.WFBasketShipmentsView
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WFReward
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import app.auth.LoginStateProvider
import app.basket.shipments.BasketShipmentProductDataModel
import app.basket.shipments.BasketShipmentsDataModel
import app.basket.shipments.RewardDataModel
import app.cart.basket.BasketCheckoutModel
import app.cart.basket.BasketMarker
import app.cart.basket.LastBasketHolder
import app.checkout.request.ProductUpdateTracker
import app.lists.rename.logErrorWrapper as reportError
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.payment.savedcards.SavedCardsLoader
import app.payment.onboarding.PaymentToken.CardPaymentTokenDataModel as SavedCardDataModel
import app.price.PriceFormatter
import app.resources6.StoreConfig
import app.tracking.TransactionToken
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.addTo
import logging.frontend.LogFrameworkStarter

/**
 * This class is responsible for loading the cart through checkoutBasketShow, together with the
 * reward and the saved credit cards, and for reporting the loading state to its [CheckoutStateListener].
 */
 open class Cart2Repository(
    private val basketRequests: BasketRequests,
    private val trackingInfo: TransactionToken,
    private val wholeBasketProvider: LastBasketHolder,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val localeManager: LocaleManager,
    private val cartShim: BasketMarker,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val loginStateProvider: LoginStateProvider,
    private val getSavedCreditCards: SavedCardsLoader,
    private val storeFeatureProvider: StoreConfig,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler
) : SetRemovalPresenter  {

    /**
     * The package may be null, so PACKAGE_NAME is nullable.
     */
    companion object {
        private const val TAG = "Cart2Repository"
        private val PACKAGE_NAME = Cart2Repository::class.java.`package`?.name
    }

    /**
     * Starts true so the first setConfirmAction always loads.
     */
    private var isDataStale = true
    // Boolean indicator whether cart or checkout data has to be loaded again.
    private lateinit var listener: CheckoutStateListener // A listener that knows about the different checkout states
    private val compositeDisposable = CompositeDisposable()

    /**
     * Returns an empty list until a basket has been loaded.
     */
    override fun getSelectedSets(): List<BasketShipmentProductDataModel> {
        return wholeBasketProvider.lastBasket?.allItems ?: emptyList()
    }

    /**
     * Cancels an in-flight load but keeps the container usable. A cancelled load calls neither
     * onSuccess nor onLoadingEnd.
     */
    override fun clear() {
        compositeDisposable.clear()
    }

    /**
     * Allows for you to set the state listener of the checkout state.
     *
     * @param listener the listener to be assigned to the repository.
     */
    override fun setListener(listener: CheckoutStateListener) {
        this.listener = listener
    }

    override fun bindView(interactor: SetRemovalFragment) = setListener(interactor)

    /**
     * Returns false when no basket is loaded.
     */
    override fun isEditMode(): Boolean {
        return wholeBasketProvider.lastBasket?.isShipmentsEmpty ?: false
    }

    /**
     * Only marks the data stale; the next setConfirmAction does the reload.
     */
    override fun refresh() {
        isDataStale = true
    }

    /**
     * Returns 0 if any link in the chain is null.
     */
    override fun getSetCount(): Int {
        return wholeBasketProvider.lastBasket?.basketShipmentsViewDataModel?.basketDataModel?.itemsCount ?: 0
    }

    /**
     * Only making any kind of calls if the data we're viewing might be dirty.
     * We call checkoutBasketShow to get the list of items.
     * When logged in we call getReward to get the reward information and load the saved credit cards.
     *
     * Failures are logged.
     */
    override fun setConfirmAction(onSuccess: () -> Unit) {
        // With fresh data, onSuccess runs synchronously on the caller's thread. A stale load calls
        // it later on mainThread.
        if (isDataStale) {
            listener.onLoadingStart()
            val requestBody = ProductUpdateTracker()

            val itemsObservable = basketRequests.checkoutBasketShow(requestBody, trackingInfo.transactionId)
                    .map {
                        BasketShipmentsDataModel(it.response as WFBasketShipmentsView, resources, priceFormatter,
                            localeManager, cartShim, featureTogglesHelper, loginStateProvider,
                            false, storeFeatureProvider)
                    }

            // Logged-out users get an empty reward without a network call, because zip still needs
            // a source for all three slots.
            val wflReward: Single<RewardDataModel> = if (loginStateProvider.isLoggedIn()) {
                basketRequests.getReward(trackingInfo.transactionId)
                    .map { it.body() as WFResponse }
                    .map { RewardDataModel(it.response) }
            } else {
                val empty = RewardDataModel(WFReward())
                Single.just(empty)
            }

            val savedCreditCards: Single<List<SavedCardDataModel>> =
                if (loginStateProvider.isLoggedIn()) {
                    getSavedCreditCards.loadSavedCards()
                } else {
                    Single.just(emptyList())
                }

            // If any of the three sources fails, the whole load fails. In that case nothing is
            // stored, isDataStale stays true so the next call retries, and onSuccess is not
            // called.
            Single.zip(itemsObservable, wflReward, savedCreditCards,
                Function3<BasketShipmentsDataModel, RewardDataModel, List<SavedCardDataModel>, BasketCheckoutModel> { shipmentsDataModel, rewardDataModel, creditCardDataModels ->
                    BasketCheckoutModel(shipmentsDataModel, creditCardDataModels, emptyList(), rewardDataModel, null)
                })
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .doOnTerminate {
                    // Runs for both success and failure, before the subscriber's callbacks. So
                    // onLoadingEnd always precedes onSuccess.
                    listener.onLoadingEnd()
                }
                .subscribe(
                    {
                        // Stored before clearing the flag and calling onSuccess, so the getters
                        // already return the new basket inside onSuccess.
                        wholeBasketProvider.lastBasket = it
                        isDataStale = false
                        onSuccess()
                    },
                    {
                        LogFrameworkStarter.reportError(TAG, "Get cart failed",
                            NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "Get cart failed", it)
                        )
                    }
                )
                .addTo(compositeDisposable)
        } else {
            onSuccess()
        }
    }
}
