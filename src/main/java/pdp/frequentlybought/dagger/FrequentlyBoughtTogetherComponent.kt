/*
 * Declares the section's Dagger graph, built only from FrequentlyBoughtTogetherModule; because it
 * extends Dependencies it exposes the shared services too, and it adds the five section parts as
 * properties.
 */
package pdp.frequentlybought.dagger

import dagger.Component
import pdp.frequentlyboughttogether.Dependencies
import android.content.res.Resources
import app.perf.metric.PerformanceManager
import app.price.PriceFormatter
import app.resources6.StoreConfig
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Scheduler
import scribe.page.TrackablePage
import pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection

@Component(modules = [FrequentlyBoughtTogetherModule::class])
interface FrequentlyBoughtTogetherComponent : Dependencies {
    /**
     * The implementation classes read these through ComponentHolder.component when they are
     * called, instead of having them injected.
     */
    val presenter: FrequentlyBoughtTogetherSection.Presenter
    val router: FrequentlyBoughtTogetherSection.Router
    val repository: FrequentlyBoughtTogetherSection.Repository
    val interactor: FrequentlyBoughtTogetherSection.Interactor
    val view: FrequentlyBoughtTogetherSection.View
}
