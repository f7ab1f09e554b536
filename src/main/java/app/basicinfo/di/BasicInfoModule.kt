/*
 * Carries the section item and forwards the shim's listener and store config, so the component can
 * expose them.
 */
package app.basicinfo.di

import app.basicinfo.ManufacturerListener
import app.basicinfo.ShimComponent
import app.resources6.StoreConfig
import app.section.SectionContract

class BasicInfoModule(
    private val shimComponent: ShimComponent,
    val bundle: SectionContract.SectionItem
) {
    fun getListener(): ManufacturerListener {
        return shimComponent.listener
    }

    fun getBundleProvider(): StoreConfig {
        return shimComponent.bundleProvider
    }
}
