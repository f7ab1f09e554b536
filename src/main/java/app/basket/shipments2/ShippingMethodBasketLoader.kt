/*
 * Loads basket shipments in the background and hands the result to a bound ShippingMethodView.
 * loadBasket runs the fetch on the network scheduler and delivers the result on the main
 * scheduler. A success becomes a BasketShipmentsDataModel, which is stored on the last basket
 * before the view applies the shipping selection. An error goes to the view's error display.
 */
package app.basket.shipments2

import android.annotation.SuppressLint
import android.content.res.Resources
import app.auth.LoginStateProvider
import app.cart.basket.BasketMarker
import app.cart.basket.LastBasketHolder
import app.cart.basket.BasketCheckoutModel as WFBasket
import app.checkout.request.ProductUpdateTracker
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.mvp.ViperView
import app.price.PriceFormatter
import app.resources6.StoreConfig
import app.basket.shipments.BasketShipmentsDataModel
import com.eldaza.models.responses.WFBasketShipmentsView
import io.reactivex.Scheduler

/**
 * Loads the basket shipments and stores them on the last basket.
 */
class ShippingMethodBasketLoader(private val retrofitModel: ShippingMethodMarker,
                                 private val wholeBasketProvider: LastBasketHolder,
                                 private val resources: Resources,
                                 private val priceFormatter: PriceFormatter,
                                 private val localeManager: LocaleManager,
                                 private val cartShim: BasketMarker,
                                 private val featureTogglesHelper: FeatureTogglesHelper,
                                 private val loginStateProvider: LoginStateProvider,
                                 private val storeFeatureProvider: StoreConfig,
                                 private val networkThread: Scheduler,
                                 private val mainThread: Scheduler
) : ShippingMethodRepository {
    /**
     * Stays null until bindView is called; without it, load results and errors are dropped.
     */
    private var interactor: ShippingMethodView? = null

    override fun bindView(interactor: ShippingMethodView) {
        this.interactor = interactor
    }

    fun onBasketError(throwable: Throwable) {
        interactor?.showError(throwable)
    }

    /**
     * A new BasketShipmentsDataModel is built from the response on every load, replacing any model
     * from an earlier load.
     */
    fun onBasketLoaded(wfBasketShipmentsView: WFBasketShipmentsView) {
        val model = BasketShipmentsDataModel(wfBasketShipmentsView,
                resources,
                priceFormatter,
                localeManager,
                cartShim,
                featureTogglesHelper,
                loginStateProvider,
                false,
                storeFeatureProvider)

        // With no last basket, the model is thrown away, but the view is still told to apply the
        // selection.
        val wfBasket: WFBasket? = wholeBasketProvider.lastBasket
        //Shipping info is part of the WF Basket so update the basket with the latest basket shows
        wfBasket?.basketShipmentsViewDataModel = model

        interactor?.applyShippingSelection()
    }

    /**
     * The returned Disposable is ignored, so this subscription is never cancelled from here.
     */
    @SuppressLint("CheckResult")
    fun loadBasket(checkoutBasketShow: ProductUpdateTracker) {
        (retrofitModel as BasketShipmentsService).fetchShipments(checkoutBasketShow)
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe({
                    // This runs on mainThread because of observeOn, so the bound view can be
                    // touched.
                    onBasketLoaded(it)
                },
                {
                    onBasketError(it)
                })
    }
}
