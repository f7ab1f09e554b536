/*
 * Keeps one process-wide PdpComponent, replaced each time initComponent builds a new one from a
 * shim and a section item.
 */
package pdp.productinfo.di

import pdp.productinfo.di.DaggerPDPProductInfoSectionComponent as DaggerPdpComponent

import app.section.SectionContract.SectionItem
import pdp.productinfo.ShimComponent

object PdpComponentHolder {

    /**
     * Reading it before initComponent runs throws UninitializedPropertyAccessException.
     */
    lateinit var component: PdpComponent

    fun initComponent(shim: ShimComponent, bundle: SectionItem) {
        component = DaggerPdpComponent
            .builder()
            .pdpProductInfoModule(PdpProductInfoModule(shim, bundle))
            .build()
    }
}
