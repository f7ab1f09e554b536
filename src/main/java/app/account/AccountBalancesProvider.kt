/*
 * Wraps the balances request service and the basket store for the account screen. Account status
 * comes back as a single Rx result keyed by the tracking transaction id, and clearing the basket
 * is passed straight to the basket store.
 */
package app.account

import app.cart.basket.BasketRepository
import app.di.ServiceLocator
import app.mvp.ViperView
import app.tracking.TransactionToken
import com.eldaza.accountbalances.BalancesMainRequests
import com.eldaza.accountbalances.WFAccountBalances
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single

open class AccountBalancesProvider(
    requestsFactory: ServiceLocator,
    private val trackingInfo: TransactionToken,
    private val basketHelper: BasketRepository
) : AccountScreen {
    /**
     * The service is resolved once at construction, so every loadAccountStatus call reuses it.
     */
    private val requests: BalancesMainRequests = requestsFactory.getService(BalancesMainRequests::class.java)
    private var interactor: AccountView? = null

    open fun loadAccountStatus(): Single<WFResponse<WFAccountBalances>> {
        return requests.accountStatus(trackingInfo.transactionId, true)
    }

    open fun clearBasket() {
        basketHelper.clearSelections()
    }

    override fun bindView(interactor: AccountView) {
        this.interactor = interactor as AccountView
    }
}
