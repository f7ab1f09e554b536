/*
 * Declares the Dagger component built from DravaBexModule. It extends DravaBexShim, so the shim
 * dependencies can be read from it, and adds the section's view, interactor, router, presenter and
 * repository, which the impl classes read through ComponentHolder.
 */
package app.dravabex.di

import app.dravabex.api.DravaBexShim
import dagger.Component
import android.content.res.Resources
import app.resources6.StoreConfig
import app.perf.metric.PerformanceManager
import app.price.PriceFormatter
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Scheduler
import app.dravabex.api.DravaBexContract

@Component(modules = [DravaBexModule::class])
interface DravaBexComponent : DravaBexShim {
    val view: DravaBexContract.View
    val interactor: DravaBexContract.Interactor
    val router: DravaBexContract.Router
    val presenter: DravaBexContract.Presenter
    val repository: DravaBexContract.Repository
}
