/*
 * A Dagger module that feeds the graph from two constructor values: the shim dependencies and the
 * section's bundle. Every binding either returns the bundle, part of it, or a getter on the shim.
 * The one exception is the transformer, which is built fresh from the shim's resources and price
 * formatter.
 */
package app.pdp.quantity.di

import android.content.res.Resources
import app.cart.quantity.model.QuantityDataModel
import app.inventory.WellarexInventoryStore
import app.inventory.ProductInventoryQuery
import app.price.PriceFormatter
import d.a.z.sb.b.quantity.bundle.QuantityBundle
import app.pdp.quantity.transform.FlooringAndWallpaperViewModelTransformer
import app.pdp.quantity.view.QuantitySectionDependencies
import app.resources6.StoreConfig
import app.section.SectionContract
import scribe.page.TrackablePage
import dagger.Module
import dagger.Provides

@Module
class QuantitySectionModule(
    private val shimComponent: QuantitySectionDependencies,
    private val bundle: QuantityBundle
) {
  /**
   * The same bundle object is also bound as QuantityBundle in providePostLoadBundle. Both types
   * therefore resolve to one instance.
   */
  @Provides
  fun provideBundle(): SectionContract.SectionItem = bundle

  @Provides
  fun provideDataModel(): QuantityDataModel = bundle.dataModel

  /**
   * There is no scope annotation, so each injection builds a new transformer. It uses whatever
   * resources and formatter the shim returns at that moment.
   */
  @Provides
  fun provideFlooringAndWallpaperViewModelTransformer(): FlooringAndWallpaperViewModelTransformer = FlooringAndWallpaperViewModelTransformer(
      shimComponent.getResources(),
      shimComponent.getPriceFormatter()
  )

  /**
   * The WellarexInventoryStore binding comes from the shim's getDomainRepository(), and the
   * ProductInventoryQuery binding below comes from getCartRepository().
   */
  @Provides
  fun provideInventoryManager(): WellarexInventoryStore = shimComponent.getDomainRepository()

  @Provides
  fun providePageTracker(): TrackablePage = shimComponent.getTracker()

  @Provides
  fun providePostLoadBundle(): QuantityBundle = bundle

  @Provides
  fun providePriceFormatter(): PriceFormatter = shimComponent.getPriceFormatter()

  @Provides
  fun provideQuantityManager(): ProductInventoryQuery = shimComponent.getCartRepository()

  @Provides
  fun provideResources(): Resources = shimComponent.getResources()

  /**
   * The StoreConfig binding is whatever the shim's getSchedulers() returns.
   */
  @Provides
  fun provideStoreFeature(): StoreConfig = shimComponent.getSchedulers()
}
