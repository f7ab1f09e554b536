package pdp.shopthecollection.di

import app.section.SectionContract
import app.ui.resources2.ShimComponent

/**
 * Implemented as an object so that the component can be reached through a static context.
 */
object ComponentHolder {

    /**
     * Reading this before initComponent throws. Each init replaces the graph shared by every
     * caller.
     */
    lateinit var component: ShopTheCollectionComponent

    fun initComponent(shim: ShimComponent, bundle: SectionContract.SectionItem) {

        val builder = PDPShopTheCollectionComponentImpl.ComponentBuilder()
            .pDPShopTheCollectionSectionModule(ComponentModule(shim, bundle))
        component = builder.build()
    }
}
