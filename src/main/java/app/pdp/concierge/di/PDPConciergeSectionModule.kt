/*
 * Bridges a ConciergeDependencies instance into Dagger. Each @Provides method reads one member of
 * shimComponent and returns it, so the module creates nothing itself and fetches the value again
 * on every request of these unscoped bindings. The bundle passed to the constructor is kept
 * alongside, but no method here binds it.
 */
package app.pdp.concierge.di

import android.content.res.Resources
import app.auth.LoginStateProvider
import app.cache.ttl.TimedCache
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureTogglesHelper
import app.locale.TelephonyChecker
import app.ids3.ConciergeDependencies
import app.ids3.PhoneNumberCallback
import app.perf.metric.PerformanceManager
import scribe.page.TrackablePage
import app.section.SectionContract.SectionItem
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests
import dagger.Module
import dagger.Provides

/**
 * Because the constructor takes arguments, Dagger needs an instance handed to the component
 * builder, as ConciergeComponentHolder.initialize does.
 */
@Module
class PDPConciergeSectionModule(
        val shimComponent: ConciergeDependencies,
        val bundle: SectionItem) {

    @Provides
    fun provideIOScheduler(): io.reactivex.Scheduler = shimComponent.ioScheduler

    /**
     * Dagger keys a binding by its full generic type, so consumers must request
     * io.reactivex.subjects.BehaviorSubject<Boolean> exactly.
     */
    @Provides
    fun provideLoggedInStatus(): io.reactivex.subjects.BehaviorSubject<Boolean> =
            shimComponent.loggedInStatus

    /**
     * Binds the ErrorHandler type; Dagger matches a binding by its return type, not by the method
     * name.
     */
    @Provides
    fun provideFeatureFlags(): ErrorHandler =
            shimComponent.errorHandler

    /**
     * Binds FeatureTogglesHelper, again keyed only by the return type.
     */
    @Provides
    fun provideUserSession(): FeatureTogglesHelper =
            shimComponent.featureTogglesHelper

    @Provides
    fun provideAppSettings(): LoginStateProvider =
            shimComponent.appSettings

    @Provides
    fun provideNetworkScheduler(): io.reactivex.Scheduler =
            shimComponent.networkScheduler

    @Provides
    fun provideMainScheduler(): io.reactivex.Scheduler = shimComponent.mainScheduler

    @Provides
    fun provideProductTracker(): TrackablePage =
            shimComponent.productTracker

    @Provides
    fun provideProductRequests(): ProductAndPdpRequests =
            shimComponent.pdpRequests

    @Provides
    fun provideAnalytics(): TimedCache =
            shimComponent.timedCache

    @Provides
    fun provideResources(): Resources = shimComponent.resources

    /**
     * Forwards the host's PhoneNumberCallback, so anything that invokes it reaches the host's
     * implementation.
     */
    @Provides
    fun providePhoneNumberCallback(): PhoneNumberCallback =
            shimComponent.phoneNumberCallback

    @Provides
    fun provideConfigManager(): TelephonyChecker =
            shimComponent.configManager

    @Provides
    fun provideImageLoader(): PerformanceManager =
            shimComponent.imageLoader
}
