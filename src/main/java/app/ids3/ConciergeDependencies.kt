/*
 * Lists what a host must supply before the concierge section can be built: schedulers, a cache,
 * product requests, tracking, error handling, a telephony check, and the section's own presenter
 * and repository. ConciergeSectionNode passes an implementation to
 * ConciergeComponentHolder.initialize. PDPConciergeSectionModule then forwards most of these
 * members into the Dagger graph, reading each one when it is requested.
 */
package app.ids3

import android.content.res.Resources
import app.auth.LoginStateProvider
import app.cache.ttl.TimedCache
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureTogglesHelper
import app.locale.TelephonyChecker
import app.perf.metric.PerformanceManager
import scribe.page.TrackablePage
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject

interface ConciergeDependencies {

    val appSettings: LoginStateProvider

    val timedCache: TimedCache

    /**
     * PresenterFactory2 returns this unchanged as the section's presenter.
     */
    val presenterModule: PDPConciergeSection.Presenter

    val repositoryModule: PDPConciergeSection.Repository

    val productTracker: TrackablePage

    val errorHandler: ErrorHandler

    /**
     * networkScheduler, mainScheduler and ioScheduler share the type Scheduler, so only the member
     * name tells them apart.
     */
    val networkScheduler: Scheduler

    val featureTogglesHelper: FeatureTogglesHelper

    val pdpRequests: ProductAndPdpRequests

    val phoneNumberCallback: PhoneNumberCallback

    val mainScheduler: Scheduler

    val resources: Resources

    val ioScheduler: Scheduler

    val imageLoader: PerformanceManager

    val configManager: TelephonyChecker

    /**
     * A BehaviorSubject replays its latest login flag to each new subscriber, so a late subscriber
     * still sees the current state.
     */
    val loggedInStatus: BehaviorSubject<Boolean>

}
