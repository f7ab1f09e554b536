/*
 * Extends the host ShimComponent with getters for the section's repository, interactor, presenter,
 * view and router. The implementation classes cast ComponentHolder.component and reach one another
 * through these getters instead of holding references to each other.
 */
package pdp.shopthecollection.di

import app.ui.resources2.ShimComponent
import app.cache.ttl.TimedCache
import app.errorhandler.ErrorHandler
import app.perf.metric.PerformanceManager
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Scheduler
import scribe.page.TrackablePage
import app.ui.resources2.Section

/**
 * Exposes the host shim's getters and the section's own roles.
 */
interface ShopTheCollectionComponent : ShimComponent {
    fun getRepository(): Section.Repository
    fun getInteractor(): Section.Interactor
    fun getPresenter(): Section.Presenter
    fun getView(): Section.View
    fun getRouter(): Section.Router
}
