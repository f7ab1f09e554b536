/*
 * Dagger module for the kits section. It hands out the presenter, view, interactor and router by
 * casting the matching member of a SectionOwner, and provides every dependency of the host
 * KitsShimComponent again through annotated getters. The other three shims and the section item
 * are kept as public properties; no provider in this module reads them.
 */
package app.kits.di

import android.content.res.Resources
import d.a.z.addtocart.ShimComponent as AddToCartServiceDependencies
import app.inventory.InventoryLookup
import app.inventory.WellarexInventoryStore
import app.inventory.ProductInventoryQuery
import app.kits.KitsCallbacks
import app.kits.KitsShimComponent
import app.kits.PDPKitsSection
import app.pdp.quantity.view.QuantitySectionDependencies
import app.price.PriceFormatter
import app.resources6.StoreConfig
import app.section.SectionContract
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import dagger.Module
import dagger.Provides
import dagger.Reusable
import app.ui.layout.ShimComponent as OptionChangeDependencies
import pdp.price.PriceCalculator

@Module
class PDPKitsSectionModule(
    private val shimComponent: KitsShimComponent,
    val quantityShim: QuantitySectionDependencies,
    val optionsShim: OptionChangeDependencies,
    val addToCartShim: AddToCartServiceDependencies,
    val bundle: SectionContract.SectionItem
) {

    @Provides
    fun providePresenter(
        owner: SectionContract.SectionOwner<*, *, *, *, *>
    ): PDPKitsSection.Presenter {
        // The cast throws ClassCastException if the owner's presenter is not a
        // PDPKitsSection.Presenter; the view, interactor and router providers below fail the same
        // way.
        return owner.presenter as PDPKitsSection.Presenter
    }

    @Provides
    fun provideView(
        owner: SectionContract.SectionOwner<*, *, *, *, *>
    ): PDPKitsSection.View {
        return owner.view as PDPKitsSection.View
    }

    @Provides
    fun provideInteractor(
        owner: SectionContract.SectionOwner<*, *, *, *, *>
    ): PDPKitsSection.Interactor {
        return owner.interactor as PDPKitsSection.Interactor
    }

    @Provides
    fun provideRouter(
        owner: SectionContract.SectionOwner<*, *, *, *, *>
    ): PDPKitsSection.Router {
        return owner.router as PDPKitsSection.Router
    }

    @get:Provides
    @get:Reusable
    val inventoryLookup: InventoryLookup
        get() = shimComponent.inventoryLookup

    @get:Provides
    @get:Reusable
    val wellarexInventory: WellarexInventoryStore
        get() = shimComponent.wellarexInventory

    @get:Provides
    @get:Reusable
    val priceProvider: PriceCalculator
        get() = shimComponent.priceProvider

    /**
     * Dagger binds by type, so this supplies the PriceFormatter whatever the property is called;
     * the same holds for imageLoader, which supplies StoreConfig.
     */
    @get:Provides
    @get:Reusable
    val analytics: PriceFormatter
        get() = shimComponent.priceFormatter

    @get:Provides
    @get:Reusable
    val inventoryQueries: ProductInventoryQuery
        get() = shimComponent.inventoryQueries

    @get:Provides
    @get:Reusable
    val resources: Resources
        get() = shimComponent.resources

    @get:Provides
    @get:Reusable
    val errorType: KitsCallbacks
        get() = shimComponent.errorType

    @get:Provides
    @get:Reusable
    val imageLoader: StoreConfig
        get() = shimComponent.storeConfig

    @get:Provides
    @get:Reusable
    val appNavigator: TransactionToken
        get() = shimComponent.appNavigator

    @get:Provides
    @get:Reusable
    val sessionManager: WfTrackingManager
        get() = shimComponent.sessionManager

}
