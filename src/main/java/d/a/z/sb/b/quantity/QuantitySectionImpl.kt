/*
 * Connects the quantity section to the section framework. On construction it builds two data model
 * transformers, wraps them in a routing transformer and gives that to a QuantityBundleFactory.
 * bindSection turns each product item into a QuantityBundle, installs it with the dependencies
 * into the shared QuantityDependencyHolder, and attaches the child flow to the installed
 * component's view. onStart and onDestroyView reset and release that same view. Every view access
 * goes through the holder's component, so those calls do nothing while no component is installed.
 */
package d.a.z.sb.b.quantity

import app.lists.rename.info
import logging.frontend.LogFrameworkStarter
import app.inventory.WellarexInventoryStore
import app.pdp.quantity.transform2.RoutingTransformer as DataModelTransformer
import app.pdp.quantity.transform2.FlooringAndWallpaperTransformer as FlooringWallpaperDataModelTransformer
import app.pdp.quantity.transform2.ProductDataModelTransformer
import app.pdp.quantity.bridge.QuantityDependencyHolder
import d.a.z.sb.b.quantity.bundle.QuantityBundleFactory
import app.pdp.quantity.di.ProductSessionImpl
import app.pdp.quantity.view.QuantitySectionDependencies
import app.section.SectionContract.SectionFlow
import app.section.SectionContract.SectionId
import app.section.SectionContract.SectionItem
import app.section.SectionContract.SectionItem.PlainSectionItem
import app.section.SectionContract.SectionItem.ProductSectionItem
import app.section.SectionContract.SectionOwner
import app.section.SectionContract.SectionParent
import app.section.SectionContract.SectionRepository.NoRepository
import app.section.SectionContract.SectionRouter.NoRouter

class QuantitySectionImpl(
    override val id: SectionId,
    private val shim: QuantitySectionDependencies,
    inventoryManager: WellarexInventoryStore
) : QuantitySection {

    private val logTag = QuantitySectionImpl::class.java.simpleName

    /**
     * The flooring and wallpaper transformer needs only the inventory store, while the product
     * transformer takes resources and repositories from shim.
     */
    private val flooringAndWallpaperDataModelTransformer = FlooringWallpaperDataModelTransformer(
        inventoryManager
    )

    private val productDataModelTransformer = ProductDataModelTransformer(
        shim.getResources(),
        shim.getDomainRepository(),
        shim.getCartRepository()
    )

    private val dataModelTransformer = DataModelTransformer(
        flooringAndWallpaperDataModelTransformer,
        productDataModelTransformer
    )

    private val quantityBundleFactory = QuantityBundleFactory(dataModelTransformer)

    /**
     * The nullable cast and safe calls skip the reset when no component is installed; a component
     * of another type would make the cast throw.
     */
    override fun onStart() {
        (QuantityDependencyHolder.component as ProductSessionImpl?)?.getView()?.reset()
    }

    override fun bindSection(child: SectionFlow, bundle: SectionItem) {
        when (bundle) {
            is PlainSectionItem -> {
                LogFrameworkStarter.info(logTag, "Preload reached.")
            }

            is ProductSectionItem -> {
                val quantityBundle = quantityBundleFactory.create(bundle)
                // Installing first means the getView call that follows reaches the component built
                // for this bundle.
                QuantityDependencyHolder.install(shim, quantityBundle)
                (QuantityDependencyHolder.component as ProductSessionImpl?)?.getView()?.attachChild3(child)
            }

            else -> Unit
        }
    }

    override fun createFlow(
        parent: SectionParent,
        owner: SectionOwner<QuantitySection.QuantitySectionCallbacks, QuantitySection.QuantitySectionPresenter, QuantitySection.QuantitySectionView, NoRepository, NoRouter>,
        bundle: SectionItem
    ): SectionFlow {
        // Throws ClassCastException if the owner's view is not a QuantitySectionView.
        return (owner.view as QuantitySection.QuantitySectionView).createChild3(parent)
    }

    override fun onDestroyView() {
        (QuantityDependencyHolder.component as ProductSessionImpl?)?.getView()?.release()
    }

}
