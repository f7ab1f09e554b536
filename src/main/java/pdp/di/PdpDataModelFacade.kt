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
import pdp.config.Registry2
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
 * Pure pass-through over PdpGeneralProvisionsDataModel. Nothing is cached or checked here, so each
 * getter returns whatever the data model returns at call time, including its failures.
 */
class PdpDataModelFacade(private val dataModel: PdpGeneralProvisionsDataModel) {

    fun getPriceFormatter(): PriceFormatter {
        return dataModel.getPriceFormatter()
    }


    fun getProductRepository(): ProductAndPdpRequests {
        return dataModel.getProductAndPdpRequests()
    }


    /**
     * Returns the data model's quantity manager typed as ProductInventoryQuery; go by the return
     * type, not the method name.
     */
    fun getPdpRepository(): ProductInventoryQuery {
        return dataModel.getQuantityManager()
    }

    fun getRegistryConfig(): Registry2 {
        return dataModel.getRegistryConfig()
    }

    /**
     * Yields the data model's repository cache, a TimedCache.
     */
    fun getArrayCache(): TimedCache {
        return dataModel.getRepositoryCache()
    }

    /**
     * Returns the data model's requests factory, typed as ServiceLocator.
     */
    fun getImageHelper(): ServiceLocator {
        return dataModel.getRequestsFactory()
    }

    fun getResources(): Resources {
        return dataModel.getResources()
    }

    /**
     * Hands out the data model's SFListsService; callers get that type whatever the name suggests.
     */
    fun getSharedPreferences(): SFListsService {
        return dataModel.getSfListsService()
    }

    fun getStoreFeatureProvider(): StoreConfig {
        return dataModel.getStoreFeatureProvider()
    }

    /**
     * The returned object is an HtmlTextFormatter.
     */
    fun getStringUtil(): HtmlTextFormatter {
        return dataModel.getStringUtil()
    }

    /**
     * The returned object is a TelephonyChecker.
     */
    fun getSystemFeatureHelper(): TelephonyChecker {
        return dataModel.getSystemFeatureHelper()
    }

    /**
     * Yields a TransactionToken.
     */
    fun getTrackingInfo(): TransactionToken {
        return dataModel.getTrackingInfo()
    }

    fun getTrackingManager(): TrackingManager {
        return dataModel.getTrackingManager()
    }

    /**
     * Yields an ArFeatureChecker.
     */
    fun getXRHelper(): ArFeatureChecker {
        return dataModel.getXRHelper()
    }

    fun getLocaleManager(): LocaleManager {
        return dataModel.getLocaleManager()
    }

    fun getAddToCartDataModelFactory(): AddToCartDataSource {
        return dataModel.getAddToCartDataModelFactory()
    }

    /**
     * Returns a ZipCodeView taken from the data model's add-to-cart interactor.
     */
    fun getAddToCartInteractor(): ZipCodeView {
        return dataModel.getAddToCartInteractor()
    }

    /**
     * Returns a ZipCodeDialogView taken from the data model's add-to-cart router.
     */
    fun getAddToCartRouter(): ZipCodeDialogView {
        return dataModel.getAddToCartRouter()
    }

    fun getBrickPaddingFactory(): BrickPaddingFactory {
        return dataModel.getBrickPaddingFactory()
    }

    fun getBuildInfoProvider(): BuildConfigProvider {
        return dataModel.getBuildConfigProvider()
    }

    /**
     * The camera preview manager is exposed as a SurfaceListener.
     */
    fun getCameraPreviewManager(): SurfaceListener {
        return dataModel.getCameraPreviewManager()
    }

    /**
     * Compute, UI and network accessors share one return type, so swapping them compiles silently;
     * choose by method name.
     */
    fun getComputeThread(): io.reactivex.Scheduler {
        return dataModel.getComputeThread()
    }

    /**
     * A BehaviorSubject replays its latest value, so a new subscriber gets the current connection
     * flag immediately.
     */
    fun getConnectionBehaviorSubject(): BehaviorSubject<Boolean> {
        return dataModel.getConnectionBehaviorSubject()
    }

    fun getContext(): Context {
        return dataModel.getContext()
    }

    fun getCustomerProvider(): CustomerStore {
        return dataModel.getCustomerProvider()
    }

    fun getDeliveryInventoryManager(): InventoryLookup {
        return dataModel.getDeliveryInventoryManager()
    }

    fun getErrorHandler(): ErrorHandler {
        return dataModel.getErrorHandler()
    }

    fun getFeatureTogglesHelper(): FeatureTogglesHelper {
        return dataModel.getFeatureTogglesHelper()
    }

    fun getGraphQLRequests(): GraphQLRequests {
        return dataModel.getGraphQLRequests()
    }

    fun getBrareFenChangeProvider(): BrareFenSource {
        return dataModel.getBrareFenChangeProvider()
    }

    fun getInventoryManager(): WellarexInventoryStore {
        return dataModel.getInventoryManager()
    }

    fun getLibraRepository(): LibraRepositoryImpl {
        return dataModel.getLibraRepository()
    }

    fun getLocale(): Locale {
        return dataModel.getLocale()
    }

    fun getLoginStateProvider(): LoginStateProvider {
        return dataModel.getLoginStateProvider()
    }

    /**
     * Same type as getComputeThread and getNetworkThread; do not interchange them.
     */
    fun getUiThread(): io.reactivex.Scheduler {
        return dataModel.getUiThread()
    }

    /**
     * Same type as the other two thread getters; pick this one by name only.
     */
    fun getNetworkThread(): io.reactivex.Scheduler {
        return dataModel.getNetworkThread()
    }

    fun getOptionChangeProvider(): OptionStreams {
        return dataModel.getOptionChangeProvider()
    }

    fun getOutOfStockRepository(): OutOfStockRecommendationsFetcher {
        return dataModel.getOutOfStockRepository()
    }

    fun getPageTracker(): TrackablePage {
        return dataModel.getPageTracker()
    }

    fun getPerformanceManager(): PerformanceManager {
        return dataModel.getPerformanceManager()
    }

    fun getPriceCalculator(): PriceCalculator {
        return dataModel.getPriceCalculator()
    }
}
