/*
 * Holds the current concierge component in a global object. Each initialize call replaces it, so
 * later readers see the newest one. Reading it before the first initialize throws
 * UninitializedPropertyAccessException.
 */
package app.pdp.concierge.di

import app.ids3.ConciergeDependencies
import app.section.SectionContract.SectionItem

object ConciergeComponentHolder {
    lateinit var component: ConciergeComponent

    /**
     * The property getter already compiles to getComponent(), and this erased generic function
     * would have the same JVM signature, so it gets a different JVM name.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getComponentAs")
    fun <T : ConciergeComponent> getComponent(): T = component as T
    fun initialize(shim: ConciergeDependencies, bundle: SectionItem) {
        val module = PDPConciergeSectionModule(shim, bundle)
        component = PDPConciergeSectionComponent.builder()
                .pDPConciergeSectionModule(module)
                .build()
    }
}
