/*
 * Holds the single Dagger component for the highlights section, built from the host dependencies
 * and the section item.
 */
package pdp.highlights.di

import pdp.highlights.di.DaggerPdpHighlightsSectionComponent as DaggerHighlightsComponent

import pdp.highlights.HighlightsDependencies
import app.section.SectionContract

internal object ComponentHolder {

    /**
     * Reading this before initialize has run throws UninitializedPropertyAccessException, and each
     * later initialize call replaces the component.
     */
    lateinit var component: HighlightsComponent

    fun initialize(
        shim: HighlightsDependencies,
        bundle: SectionContract.SectionItem
    ) {
        component = DaggerHighlightsComponent
            .builder()
            .highlightsSectionModule(HighlightsSectionModule(shim, bundle))
            .build()
    }
}
