/*
 * Supplies the bindings for the product info component from two sources. The five section roles
 * are read off a SectionOwner and cast to their PdpProductInfoSection types. Every other
 * dependency is forwarded from the ShimComponent given to the constructor, and the SectionItem
 * passed alongside is returned as is. No provider is scoped, so each injection calls its method
 * again and yields whatever the owner or shim returns at that moment.
 */
package pdp.productinfo.di

import android.content.res.Resources
import app.auth.CustomerStore
import app.auth.LoginStateProvider
import d.a.buildinfo.BuildConfigProvider
import app.cache.ttl.TimedCache
import app.resources6.StoreConfig
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.pdp.DataState
import app.pdp.selection.PdpZipCodeState
import app.pdp.variants.VariantsStore
import app.inventory.WellarexInventoryStore
import pdp.price.PriceCalculator
import app.perf.metric.PerformanceManager
import app.price.PriceFormatter
import app.section.SectionContract.SectionItem
import app.section.SectionContract.SectionOwner
import app.text.HtmlTextFormatter
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests
import dagger.Module
import dagger.Provides
import pdp.productinfo.PdpRouterApi
import pdp.productinfo.ShimComponent
import pdp.productinfo.PdpProductInfoSection
import java.util.Locale
import javax.inject.Named

@Module
class PdpProductInfoModule(private val shimComponent: ShimComponent, private val bundle: SectionItem) {
    /**
     * Casts rather than checks, so an owner whose view has another type throws ClassCastException
     * when the View is injected. The presenter, interactor, repository and router providers below
     * behave the same way.
     */
    @Provides
    fun view(owner: SectionOwner<*, *, *, *, *>): PdpProductInfoSection.View =
        owner.view as PdpProductInfoSection.View

    @Provides
    fun presenter(owner: SectionOwner<*, *, *, *, *>): PdpProductInfoSection.Presenter =
        owner.presenter as PdpProductInfoSection.Presenter

    @Provides
    fun interactor(owner: SectionOwner<*, *, *, *, *>): PdpProductInfoSection.Interactor =
        owner.interactor as PdpProductInfoSection.Interactor

    @Provides
    fun repository(owner: SectionOwner<*, *, *, *, *>): PdpProductInfoSection.Repository =
        owner.repository as PdpProductInfoSection.Repository

    @Provides
    fun router(owner: SectionOwner<*, *, *, *, *>): PdpProductInfoSection.Router =
        owner.router as PdpProductInfoSection.Router

    /**
     * Binds the shim's trackingManager as TrackingManager, the import alias of WfTrackingManager.
     */
    @Provides
    fun tracker(): TrackingManager = shimComponent.trackingManager

    @Provides
    fun provideBundle(): SectionItem = bundle

    @Provides
    fun graphQLRequests(): GraphQLRequests = shimComponent.graphQLRequests

    @Provides
    fun featureFlags(): BuildConfigProvider = shimComponent.featureFlags

    /**
     * Forwards the shim's productInfoState, typed as a BehaviorSubject of
     * DataState<PdpZipCodeState>.
     */
    @Provides
    fun provideObservableZipcodeSource(): io.reactivex.subjects.BehaviorSubject<DataState<PdpZipCodeState>> = shimComponent.productInfoState

    @Provides
    fun providePDPProductInventoryManager(): WellarexInventoryStore = shimComponent.inventoryManager

    /**
     * Binds PriceCalculator from the shim's priceCalculator.
     */
    @Provides
    fun getPhotoProvider(): PriceCalculator = shimComponent.priceCalculator

    @Named("io")
    @Provides
    fun ioScheduler(): io.reactivex.Scheduler = shimComponent.ioScheduler

    @Named("main")
    @Provides
    fun mainScheduler(): io.reactivex.Scheduler = shimComponent.mainScheduler

    @Named("computation")
    @Provides
    fun computationScheduler(): io.reactivex.Scheduler = shimComponent.computationScheduler

    @Provides
    fun locale(): Locale = shimComponent.locale

    /**
     * Binds the unqualified BehaviorSubject<Boolean>. A second provider of that exact type would
     * need a qualifier to avoid a duplicate binding.
     */
    @Provides
    fun loading(): io.reactivex.subjects.BehaviorSubject<Boolean> = shimComponent.loadingState

    @Provides
    fun loginStateProvider(): LoginStateProvider = shimComponent.loginStateProvider

    @Provides
    fun formatter(): PriceFormatter = shimComponent.priceFormatter

    @Provides
    fun productAndPdpRequests(): ProductAndPdpRequests = shimComponent.productAndPdpRequests

    @Provides
    fun resources(): Resources = shimComponent.resources

    @Provides
    fun routerApi(): PdpRouterApi = shimComponent.routerApi

    /**
     * The FeatureTogglesHelper comes from the shim property named preferences.
     */
    @Provides
    fun featureTogglesHelper(): FeatureTogglesHelper = shimComponent.preferences

    @Provides
    fun customerStore(): CustomerStore = shimComponent.customerStore

    @Provides
    fun transactionToken(): TransactionToken = shimComponent.transactionToken

    @Provides
    fun dataFormatter(): HtmlTextFormatter = shimComponent.dataFormatter

    @Provides
    fun configProvider(): StoreConfig = shimComponent.configProvider

    @Provides
    fun localeManager(): LocaleManager = shimComponent.localeManager

    @Provides
    fun performanceManager(): PerformanceManager = shimComponent.performanceManager

    @Provides
    fun timedCache(): TimedCache = shimComponent.timedCache

    @Provides
    fun errorProcessor(): ErrorHandler = shimComponent.errorProcessor

    @Provides
    fun variantsStore(): VariantsStore = shimComponent.variantsStore

    @Provides
    fun zipCodeState(): PdpZipCodeState = shimComponent.zipCodeState
}
