/*
 * Lists the services the host hands to the section; FrequentlyBoughtTogetherModule forwards each
 * property into the Dagger graph.
 */
package pdp.frequentlyboughttogether

import android.content.res.Resources
import app.perf.metric.PerformanceManager
import app.price.PriceFormatter
import app.resources6.StoreConfig
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Scheduler
import scribe.page.TrackablePage

interface Dependencies {
    val skuListener: SkuListener

    val transactionToken: TransactionToken

    val resources: Resources

    /**
     * Three properties share the type Scheduler; PresenterImpl subscribes on this one and observes
     * on uiScheduler.
     */
    val ioScheduler: Scheduler

    val graphQLRequests: GraphQLRequests

    val uiScheduler: Scheduler

    val computationScheduler: Scheduler

    val pageTracker: TrackablePage

    val performanceManager: PerformanceManager

    val userState: PriceFormatter

    val deviceInfo: StoreConfig
}
