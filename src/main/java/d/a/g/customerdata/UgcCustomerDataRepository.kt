/*
 * Fetches tried-and-true customer data from the UGC request service and exposes the brand
 * capabilities helper. Results are unwrapped from the response and observed on the main scheduler.
 */
package d.a.g.customerdata

import app.di.ServiceLocator
import app.resources2.BrandCapabilities
import com.eldaza.models.responses.WFTriedAndTrueCustomerData
import com.eldaza.ugc.UgcRequests
import io.reactivex.Observable
import io.reactivex.Scheduler

open class UgcCustomerDataRepository
constructor(
    requestsFactory: ServiceLocator,
    private val ugcStoreHelper: BrandCapabilities,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler
) {

    // Resolved once at construction and reused for every fetch.
    private val ugcRequests: UgcRequests = requestsFactory.getService(UgcRequests::class.java)

    // The request subscribes on the network scheduler; the unwrapped result is delivered on the
    // main scheduler.
    open fun fetchTriedAndTrueCustomerData(): Observable<WFTriedAndTrueCustomerData> {
        return ugcRequests.getTriedAndTrueCustomerData()
            .map { response -> response.response }
            .subscribeOn(networkThread)
            .observeOn(mainThread)
    }

    open val storeHelper: BrandCapabilities
        get() = ugcStoreHelper
}
