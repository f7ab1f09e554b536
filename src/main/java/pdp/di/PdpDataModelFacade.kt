/*
 * Wraps PdpGeneralProvisionsDataModel and re-exposes each of its dependencies through a getter
 * that returns the matching property unchanged. Nothing is cached, built or checked here: every
 * call reads the wrapped model at that moment. Several getter names differ from the property they
 * read and from the type they return, so callers should go by the return type. For example,
 * getImageHelper returns the model's requestsFactory as a ServiceLocator.
 */
package pdp.di

import android.content.Context
import android.content.res.Resources
import app.ar.ArFeatureChecker
import app.auth.CustomerStore
import app.auth.LoginStateProvider
import app.errorhandler.ErrorHandler
import app.favorites.BrareFenSource
import app.featuretoggles.FeatureTogglesHelper
import app.di.ServiceLocator
import app.inventory.InventoryLookup
import app.inventory.WellarexInventoryStore
import app.inventory.ProductInventoryQuery
import app.libra.LibraRepositoryImpl
import app.locale.LocaleManager
import app.locale.TelephonyChecker
import app.lists.service.SFListsService
import app.optionchange.OptionStreams
import app.perf.metric.PerformanceManager
import app.price.PriceFormatter
import app.resources6.StoreConfig
import app.cache.ttl.TimedCache
import app.text.HtmlTextFormatter
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager as TrackingManager
import pdp.config.ProductRequestBundle.Registry as Registry2
import app.pdp.addtocart.PdpGeneralProvisionsDataModel
import addtocart.ZipCodeDialogView
import addtocart.ZipCodeView
import d.a.z.addtocart.AddToCartDataSource
import d.a.buildinfo.BuildConfigProvider
import d.a.z.surface.SurfaceListener
import app.databinding26.padding.BrickPaddingFactory
import outofstock.recommendations.OutOfStockRecommendationsFetcher
import pdp.price.PriceCalculator
import scribe.page.TrackablePage
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale

/**
 * The data model is the only state; it is set at construction and never replaced.
 */
class PdpDataModelFacade(private val dataModel: PdpGeneralProvisionsDataModel) {

    fun getPriceFormatter(): PriceFormatter {
        return dataModel.priceFormatter
    }


    fun getProductRepository(): ProductAndPdpRequests {
        return dataModel.productAndPDPRequests
    }


    fun getPdpRepository(): ProductInventoryQuery {
        return dataModel.quantityManager
    }

    /**
     * Registry2 is the import alias of ProductRequestBundle.Registry from pdp.config.
     */
    fun getRegistryConfig(): Registry2 {
        return dataModel.registryConfig
    }

    /**
     * Returns repositoryCache, whose type is TimedCache, not an array.
     */
    fun getArrayCache(): TimedCache {
        return dataModel.repositoryCache
    }

    fun getImageHelper(): ServiceLocator {
        return dataModel.requestsFactory
    }

    fun getResources(): Resources {
        return dataModel.resources
    }

    /**
     * Returns sfListsService, an SFListsService, under the shared-preferences getter name.
     */
    fun getSharedPreferences(): SFListsService {
        return dataModel.sfListsService
    }

    fun getStoreFeatureProvider(): StoreConfig {
        return dataModel.storeFeatureProvider
    }

    fun getStringUtil(): HtmlTextFormatter {
        return dataModel.stringUtil
    }

    /**
     * Returns systemFeatureHelper, typed as TelephonyChecker.
     */
    fun getSystemFeatureHelper(): TelephonyChecker {
        return dataModel.systemFeatureHelper
    }

    fun getTrackingInfo(): TransactionToken {
        return dataModel.trackingInfo
    }

    /**
     * TrackingManager is the import alias of app.tracking.WfTrackingManager.
     */
    fun getTrackingManager(): TrackingManager {
        return dataModel.trackingManager
    }

    fun getXRHelper(): ArFeatureChecker {
        return dataModel.xRHelper
    }

    fun getLocaleManager(): LocaleManager {
        return dataModel.localeManager
    }

    fun getAddToCartDataModelFactory(): AddToCartDataSource {
        return dataModel.addToCartDataModelFactory
    }

    /**
     * Both add-to-cart getters return zip code view types: the interactor is a ZipCodeView, and
     * the router below is a ZipCodeDialogView.
     */
    fun getAddToCartInteractor(): ZipCodeView {
        return dataModel.addToCartInteractor
    }

    fun getAddToCartRouter(): ZipCodeDialogView {
        return dataModel.addToCartRouter
    }

    fun getBrickPaddingFactory(): BrickPaddingFactory {
        return dataModel.brickPaddingFactory
    }

    fun getBuildInfoProvider(): BuildConfigProvider {
        return dataModel.buildConfigProvider
    }

    /**
     * Returns cameraPreviewManager, typed as a SurfaceListener.
     */
    fun getCameraPreviewManager(): SurfaceListener {
        return dataModel.cameraPreviewManager
    }

    /**
     * Compute, UI and network schedulers are three separate model properties; the getters do not
     * check which thread a caller is on.
     */
    fun getComputeThread(): io.reactivex.Scheduler {
        return dataModel.computeThread
    }

    /**
     * A BehaviorSubject replays its latest Boolean to each new subscriber, so a subscriber gets
     * the current connection value at once if one was emitted.
     */
    fun getConnectionBehaviorSubject(): BehaviorSubject<Boolean> {
        return dataModel.connectionBehaviorSubject
    }

    fun getContext(): Context {
        return dataModel.context
    }

    fun getCustomerProvider(): CustomerStore {
        return dataModel.customerProvider
    }

    fun getDeliveryInventoryManager(): InventoryLookup {
        return dataModel.deliveryInventoryManager
    }

    fun getErrorHandler(): ErrorHandler {
        return dataModel.errorHandler
    }

    fun getFeatureTogglesHelper(): FeatureTogglesHelper {
        return dataModel.featureTogglesHelper
    }

    fun getGraphQLRequests(): GraphQLRequests {
        return dataModel.graphQLRequests
    }

    fun getBrareFenChangeProvider(): BrareFenSource {
        return dataModel.brareFenChangeProvider
    }

    /**
     * Unlike getDeliveryInventoryManager and getPdpRepository, this returns a different
     * inventory-related model property, so the three are not interchangeable.
     */
    fun getInventoryManager(): WellarexInventoryStore {
        return dataModel.inventoryManager
    }

    fun getLibraRepository(): LibraRepositoryImpl {
        return dataModel.libraRepository
    }

    /**
     * Returns the model's stored Locale, separate from getLocaleManager; nothing here keeps the
     * two consistent.
     */
    fun getLocale(): Locale {
        return dataModel.locale
    }

    fun getLoginStateProvider(): LoginStateProvider {
        return dataModel.loginStateProvider
    }

    fun getUiThread(): io.reactivex.Scheduler {
        return dataModel.uiThread
    }

    fun getNetworkThread(): io.reactivex.Scheduler {
        return dataModel.networkThread
    }

    fun getOptionChangeProvider(): OptionStreams {
        return dataModel.optionChangeProvider
    }

    fun getOutOfStockRepository(): OutOfStockRecommendationsFetcher {
        return dataModel.outOfStockRepository
    }

    fun getPageTracker(): TrackablePage {
        return dataModel.pageTracker
    }

    fun getPerformanceManager(): PerformanceManager {
        return dataModel.performanceManager
    }

    fun getPriceCalculator(): PriceCalculator {
        return dataModel.priceCalculator
    }
}
