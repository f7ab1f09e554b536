package app.ids3

import android.content.res.Resources
import app.auth.LoginStateProvider
import app.cache.ttl.TimedCache
import app.errorhandler.ErrorHandler
import app.core.featuretoggles.FeatureTogglesHelper
import app.locale.TelephonyChecker
import app.perf.metric.PerformanceManager
import scribe.page.TrackablePage
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests

/**
 * Everything the concierge section takes from its host. Section parts are read from here directly,
 * and the rest are forwarded by PDPConciergeSectionModule.
 */
interface ConciergeDependencies {

    val appSettings: LoginStateProvider

    val analytics: TimedCache

    val presenterModule: PDPConciergeSection.Presenter

    val repositoryModule: PDPConciergeSection.Repository

    val productTracker: TrackablePage

    val featureFlags: ErrorHandler

    /**
     * networkScheduler, mainScheduler and ioScheduler share the type l2.b.u, so only the member
     * name tells them apart.
     */
    val networkScheduler: l2.b.u

    val userSession: FeatureTogglesHelper

    val pdpRequests: ProductAndPdpRequests

    val phoneNumberCallback: PhoneNumberCallback

    val mainScheduler: l2.b.u

    val resources: Resources

    val ioScheduler: l2.b.u

    val view: PDPConciergeSection.View

    val imageLoader: PerformanceManager

    val interactor: PDPConciergeSection.Interactor

    val configManager: TelephonyChecker

    val loggedInStatus: l2.b.j0.a_2<Boolean>

    val router: PDPConciergeSection.Router
}
