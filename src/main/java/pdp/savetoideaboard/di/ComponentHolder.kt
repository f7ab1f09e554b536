/*
 * Holds the one process-wide component that the save section reads from. component is lateinit, so
 * any access before initialize() throws. Each initialize() builds a fresh component from the shim
 * and bundle and replaces the old one.
 */
package pdp.savetoideaboard.di

import pdp.savetoideaboard.di.PDPSaveToBrareFenSectionComponentImpl as DaggerPDPSaveToBrareFenComponent

import app.daltevel.save.SaveComponent
import app.section.SectionContract

object ComponentHolder {
    lateinit var component: PDPSaveToBrareFenComponent

    fun initialize(
        shim: SaveComponent,
        bundle: SectionContract.SectionItem
    ) {
        component = DaggerPDPSaveToBrareFenComponent.builder()
            .pDPSaveToBrareFenSectionModule(PDPSaveToBrareFenSectionModule(shim, bundle))
            .build()
    }
}
