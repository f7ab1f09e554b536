/*
 * Answers each check by delegating to login state, store config or the last held basket, reading
 * the value fresh on every call.
 */
package d.a.l.emptybasket

import app.auth.LoginStateProvider
import app.cart.basket.LastBasketHolder
import app.resources6.StoreConfig

class EmptyBasketRepositoryImpl(
    private val wholeBasketProvider: LastBasketHolder,
    private val loginStateProvider: LoginStateProvider,
    private val storeFeatureProvider: StoreConfig
) : EmptyBasketRepository {
    override fun isLoggedIn(): Boolean = loginStateProvider.isLoggedIn()

    override fun isStoreFeatureEnabled(): Boolean = storeFeatureProvider.isStoreFeatureEnabled()

    /**
     * Returns true only when a last basket exists and its shipments are empty. A null basket gives
     * false.
     */
    override fun hasBasketItems(): Boolean = wholeBasketProvider.lastBasket?.isShipmentsEmpty == true
}
