/*
 * Keeps one shared component that the section classes read; each initialize call builds a new one
 * from the shim and item and replaces the last one, and reading it before any call throws.
 */
package pdp.frequentlybought.dagger

import pdp.frequentlybought.dagger.DaggerPDPFrequentlyBoughtTogetherSectionComponent as DaggerFrequentlyBoughtTogetherComponent

import app.section.SectionContract
import pdp.frequentlyboughttogether.Dependencies

object ComponentHolder {
    lateinit var component: FrequentlyBoughtTogetherComponent

    fun initialize(shim: Dependencies, bundle: SectionContract.SectionItem) {
        component = DaggerFrequentlyBoughtTogetherComponent.builder().frequentlyBoughtTogetherModule(FrequentlyBoughtTogetherModule(shim, bundle)).build()
    }
}
