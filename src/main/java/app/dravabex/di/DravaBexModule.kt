/*
 * Feeds Dagger from the shim: each provider method forwards one shim property unchanged, and the
 * section bundle is kept as a public property. Nothing is cached here, so every provider call
 * reads the shim again.
 */
package app.dravabex.di

import android.content.res.Resources
import app.resources6.StoreConfig
import app.dravabex.api.DravaBexContract
import app.dravabex.api.DravaBexNavigation
import app.dravabex.api.DravaBexShim
import app.perf.metric.PerformanceManager
import app.price.PriceFormatter
import app.section.SectionContract
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler

/**
 * Module that passes the dependencies of the shim component and the section bundle
 * to the compatible products component.
 */
@Module
class DravaBexModule(private val shimComponent: DravaBexShim,
                               val bundle: SectionContract.SectionItem) {
    /**
     * Forwards the shim navigation, whose two methods mirror DravaBexContract.Router.
     */
    @Provides
    fun navigation(): DravaBexNavigation {
        return shimComponent.navigation
    }

    /**
     * Returns the shim's mainScheduler, which the repository uses to deliver its results.
     */
    @Provides
    fun uiScheduler(): Scheduler {
        return shimComponent.mainScheduler
    }

    /**
     * Returns the shim's ioScheduler, which the repository uses to subscribe its GraphQL request.
     */
    @Provides
    fun networkScheduler(): Scheduler {
        return shimComponent.ioScheduler
    }

    @Provides
    fun computationScheduler(): Scheduler {
        return shimComponent.computationScheduler
    }

    @Provides
    fun graphQLRequests(): GraphQLRequests {
        return shimComponent.graphQLRequests
    }

    @Provides
    fun performanceTracker(): PerformanceManager {
        return shimComponent.performanceTracker
    }

    @Provides
    fun preferences(): PriceFormatter {
        return shimComponent.priceFormatter
    }

    @Provides
    fun resources(): Resources {
        return shimComponent.resources
    }

    @Provides
    fun config(): StoreConfig {
        return shimComponent.config
    }

    @Provides
    fun tracking(): DravaBexContract.Tracking {
        return shimComponent.tracking
    }

    /**
     * Supplies the token whose transactionId the repository sends with each GraphQL request.
     */
    @Provides
    fun trackingInfo(): TransactionToken {
        return shimComponent.trackingInfo
    }
}
