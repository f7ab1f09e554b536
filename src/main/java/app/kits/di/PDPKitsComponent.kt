package app.kits.di

import app.kits.KitsShimComponent
import dagger.Component
import android.content.res.Resources
import app.inventory.InventoryLookup
import app.inventory.WellarexInventoryStore
import app.inventory.ProductInventoryQuery
import app.price.PriceFormatter
import app.resources6.StoreConfig
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import pdp.price.PriceCalculator
import app.kits.PDPKitsSection

@Component(
    modules = [PDPKitsSectionModule::class]
)
/**
 * The generated component satisfies KitsShimComponent, so it can stand in wherever the shim is
 * expected.
 */
interface PDPKitsComponent : KitsShimComponent {
    val presenter: PDPKitsSection.Presenter
    val view: PDPKitsSection.View
    val interactor: PDPKitsSection.Interactor
    val router: PDPKitsSection.Router
}
