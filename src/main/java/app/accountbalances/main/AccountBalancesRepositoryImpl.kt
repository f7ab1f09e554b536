/*
 * Fetches account status from the BalancesMainRequests service found through the service locator.
 * Each request is tagged with the token's transaction id. The interactor applies schedulers and
 * subscribes to the returned Observable.
 */
package app.accountbalances.main

import com.eldaza.accountbalances.main.BalancesMainRequests
import com.eldaza.accountbalances.main.network.response.WFAccountBalances
import com.eldaza.models.responses.WFResponse
import app.di.ServiceLocator
import app.tracking.TransactionToken
import io.reactivex.Observable

class AccountBalancesRepositoryImpl(requestsFactory: ServiceLocator, private val trackingInfo: TransactionToken) : AccountBalancesRepository {
    private val requests = requestsFactory.getService(BalancesMainRequests::class.java)

    /**
     * The interactor asks for the account status itself, so nothing is kept of it here.
     */
    override fun bindView(interactor: AccountBalancesInteractor) {}

    fun getAccountStatus(): Observable<WFResponse<WFAccountBalances>> =
        requests.accountStatus(trackingInfo.transactionId, true)
}
