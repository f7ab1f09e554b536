/*
 * Declares the Dagger component built from PDPConciergeSectionModule. By extending
 * ConciergeDependencies it exposes every host collaborator as a provision method, and it adds the
 * section's view, interactor and router.
 */
package app.pdp.concierge.di

import app.ids3.ConciergeDependencies
import dagger.Component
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
import app.ids3.PDPConciergeSection

@Component(
        modules = [PDPConciergeSectionModule::class]
)
interface ConciergeComponent : ConciergeDependencies {
    /**
     * Dagger needs a binding for each of these three types before it can generate the component.
     */
    val view: PDPConciergeSection.View
    val interactor: PDPConciergeSection.Interactor
    val router: PDPConciergeSection.Router
}
