/*
 * Keeps one process-wide Dagger component, which each initialize call rebuilds from a shim and a
 * section bundle. Reading component before the first initialize throws
 * UninitializedPropertyAccessException because it is lateinit.
 */
package app.dravabex.di

import app.dravabex.di.DaggerPdpDravaBexSectionComponent as DaggerCompatibleProductsComponent

import app.dravabex.api.DravaBexShim
import app.section.SectionContract

object ComponentHolder {
    lateinit var component: DravaBexComponent

    fun initialize(shim: DravaBexShim, bundle: SectionContract.SectionItem) {
        component = DaggerCompatibleProductsComponent.builder()
                .dravaBexModule(DravaBexModule(shim, bundle))
                .build()
    }
}
