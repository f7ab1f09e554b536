/*
 * Loads featured sales events from the home page display request and hands them, as countdown data
 * models, to one registered listener. The caller sets the listener first, then calls load, whose
 * Rx chain runs on the injected subscribe scheduler and delivers on the observe scheduler. Each
 * subscription is kept in a shared composite so clear can stop requests still in flight.
 */
package app.sales.repository

import d.a.buildinfo.BuildConfigProvider
import app.checkout.request.HomePageDisplay
import app.tracking.TransactionToken
import app.locale.IdProvider
import app.locale.LocaleManager
import app.lists.rename.Logger
import app.countdown.SalesEventCountdownModel as WelviNixDataModel
import app.errors.network.NetworkErrorMapper
import com.eldaza.models.responses.WFWelviNixBlock
import com.eldaza.models.retrofit.networkcalls.UncategorizedRequests
import dagger.Lazy
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class FeaturedSalesRepositoryImpl(
    private val trackingInfoLazy: Lazy<TransactionToken>,
    private val uncategorizedRequests: UncategorizedRequests,
    private val imageInfoProvider: IdProvider,
    private val localeManager: LocaleManager,
    private var subscribeOn: Scheduler,
    private var observeOn: Scheduler,
    private val buildConfigProvider: BuildConfigProvider
) : FeaturedSalesRepository {

    companion object {
        private const val TAG = "FeaturedSalesRepositoryImpl"
        private const val PACKAGE_NAME = "com.eldaza.salesdomain.upcoming"
    }

    /**
     * Must be set through setListener before a successful load delivers, or reading this lateinit
     * property throws.
     */
    private lateinit var out: FeaturedSalesRepository.OnFeaturedSalesListener
    private val compositeDisposable = CompositeDisposable()

    override fun load() {
        // A response whose body or events are null is filtered out, so toList still completes and
        // the listener receives an empty list.
        uncategorizedRequests.homePageDisplay(HomePageDisplay(), trackingInfoLazy.get().transactionId)
                .filter { response -> response.response != null && response.response.events != null }
                .map { response -> response.response.events }
                .flatMapIterable { list -> list }
                .map({ it -> toDataModel(it) })
                .toList()
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe({ deliverEvents(it) }, { throwable ->
                    val msg = "request failed"
                    // On failure the error is only mapped and logged; the listener is not called.
                    val error = NetworkErrorMapper.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
                    Logger.info(TAG, msg, error)
                })
                .addTo(compositeDisposable)
    }

    override fun setListener(out: FeaturedSalesRepository.OnFeaturedSalesListener) {
        this.out = out
    }

    override fun clear() {
        // Clearing disposes pending subscriptions but leaves the composite usable, so load can be
        // called again afterwards.
        compositeDisposable.clear()
    }

    private fun deliverEvents(events: List<WelviNixDataModel>) {
        out.onFeaturedSalesEvents(events)
    }

    /**
     * The image id falls back to an empty string when the provider returns null; the third and
     * fourth arguments are always an empty string and false.
     */
    private fun toDataModel(event: WFWelviNixBlock) = WelviNixDataModel(
            event,
            imageInfoProvider.provide() ?: "",
            "",
            false,
            localeManager,
            buildConfigProvider
    )
}
