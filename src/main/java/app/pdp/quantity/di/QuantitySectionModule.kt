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

/**
 * Every binding comes from the shim dependencies or the bundle given here, so each bundle needs
 * its own module instance.
 */
@Module
class QuantitySectionModule(
    private val shimComponent: QuantitySectionDependencies,
    private val bundle: QuantityBundle
) {
  /**
   * The same bundle instance is exposed both as BundleBase and as QuantityBundle.
   */
  @Provides
  fun getBundleBase(): SectionContract.BundleBase = bundle

  @Provides
  fun productModel(): QuantityDataModel = bundle.quantityDataModel

  /**
   * Unscoped, so each injection builds a new transformer from the shim's resources and price
   * formatter.
   */
  @Provides
  fun resourcesAndTracker(): FlooringAndWallpaperViewModelTransformer = FlooringAndWallpaperViewModelTransformer(
      shimComponent.resources(),
      shimComponent.priceFormatter()
  )

  @Provides
  fun inventoryManager(): WellarexInventoryStore = shimComponent.domainRepository()

  @Provides
  fun pricingTracker(): TrackablePage = shimComponent.tracker()

  @Provides
  fun quantityBundle(): QuantityBundle = bundle

  @Provides
  fun tracker(): PriceFormatter = shimComponent.priceFormatter()

  @Provides
  fun quantityManager(): ProductInventoryQuery = shimComponent.cartRepository2()

  @Provides
  fun resources(): Resources = shimComponent.resources()

  @Provides
  fun displayConfig(): StoreConfig = shimComponent.schedulers()
}
