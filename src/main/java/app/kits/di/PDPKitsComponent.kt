/*
 * Dagger component built over PDPKitsSectionModule. Because it extends KitsShimComponent, each
 * shim member is met by the module's matching provider getter, which forwards to the host shim. It
 * also exposes the section's presenter, view, interactor and router, the section item, two
 * transformers and three view creators.
 */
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
import app.pdp.Converter2
import app.pdp.kits.mapper.KitModelTransformer
import app.pdp.kits.model.KitItemLists
import app.pdp.kits.model.PdpKit
import app.section.SectionContract
import d.a.z.kb.kits.items.KitsSectionViewCreator
import d.a.z.optional.Optional

@Component(
    modules = [PDPKitsSectionModule::class]
)
interface PDPKitsComponent : KitsShimComponent {
    val presenter: PDPKitsSection.Presenter
    val view: PDPKitsSection.View
    val interactor: PDPKitsSection.Interactor
    val router: PDPKitsSection.Router
    fun bundle(): SectionContract.SectionItem
    /**
     * The output type here is the input type of the next transformer, so kit data can go from
     * request input to an Optional kit to Optional item lists.
     */
    fun pdpKitsDataModelTransformer(): Converter2<KitModelTransformer.Input, Optional<PdpKit>>
    fun pdpKitsViewModelTransformer(): Converter2<Optional<PdpKit>, Optional<KitItemLists>>
    fun notifyMeViewCreator(): KitsSectionViewCreator
    fun optionsViewCreator(): KitsSectionViewCreator
    fun quantityViewCreator(): KitsSectionViewCreator
}
