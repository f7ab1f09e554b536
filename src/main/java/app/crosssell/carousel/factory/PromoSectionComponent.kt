/*
 * Declares the Dagger component for the promo section, whose only module is PromoSectionModule.
 * Because it extends PromoSectionDependencies, every accessor of that interface becomes a
 * provision method alongside the four getters here, and Dagger must resolve a binding for each
 * one. A built component can then be passed anywhere those dependencies are expected.
 */
package app.crosssell.carousel.factory

import app.pdp.promo.PromoSectionDependencies
import dagger.Component
import android.content.Context
import android.content.res.Resources
import app.ar.ArFeatureChecker
import app.cache.ttl.TimedCache
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureTogglesHelper
import app.inventory.WellarexInventoryStore
import app.libra.LibraRepositoryImpl
import app.lists.service.SFListsService
import app.perf.metric.PerformanceManager
import app.price.PriceFormatter
import app.resources.layout3.CarouselAnalyticsListener
import app.resources.layout3.CarouselAnalyticsTracker
import app.resources.layout3.CarouselInteractor
import app.resources.layout3.CarouselPresenter
import app.resources.layout3.CarouselView
import app.resources.layout3.ShopCollectionLoader
import app.resources6.StoreConfig
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Scheduler
import outofstock.recommendations.OutOfStockRecommendationsFetcher
import scribe.page.TrackablePage
import java.util.Locale
import app.pdp.promo.PromoSectionInteractor
import app.pdp.promo.PromoSectionPresenter
import app.pdp.promo.PromoSectionRepository
import app.pdp.promo.PromoSectionRouter

/**
 * This is a scope annotation on the component. None of the module's provider methods carries it,
 * so Dagger calls those methods again on every request instead of caching the result.
 */
@PerScreen
@Component(
    modules = [
        PromoSectionModule::class
    ]
)
interface PromoSectionComponent : PromoSectionDependencies {
    fun getInteractor(): PromoSectionInteractor
    fun getPresenter(): PromoSectionPresenter
    fun getRepository(): PromoSectionRepository
    fun getRouter(): PromoSectionRouter
}
