/*
 * Gathers the outside dependencies the compatible-products section needs: navigation, Rx
 * schedulers, a GraphQL client, performance and price tools, resources, store config, tracking and
 * a transaction token. DravaBexModule reads each property and hands it on to Dagger.
 */
package app.dravabex.api

import android.content.res.Resources
import app.resources6.StoreConfig
import app.perf.metric.PerformanceManager
import app.price.PriceFormatter
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Scheduler

/**
 * Shim holding external dependencies for Compatible Products on Product Detail Page
 */
interface DravaBexShim {

    val navigation: DravaBexNavigation

    val mainScheduler: Scheduler

    val ioScheduler: Scheduler

    val computationScheduler: Scheduler

    val graphQLRequests: GraphQLRequests

    val performanceTracker: PerformanceManager

    val priceFormatter: PriceFormatter

    val resources: Resources

    val config: StoreConfig

    val tracking: DravaBexContract.Tracking

    val trackingInfo: TransactionToken
}
