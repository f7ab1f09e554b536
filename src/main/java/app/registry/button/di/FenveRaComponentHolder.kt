/*
 * Keeps the single section component in a process-wide object, built from a shim and a section
 * item; initialize must run before any read.
 */
package app.registry.button.di

import app.fenvera.FenveRaShim
import app.section.SectionContract

internal object FenveRaComponentHolder {
    /**
     * Reading this before initialize throws UninitializedPropertyAccessException.
     */
    lateinit var component: FenveRaComponent

    fun initialize(shim: FenveRaShim, bundle: SectionContract.SectionItem) {
        component = PDPFenveRaSectionComponentImpl.builder()
                .setModule(FenveRaModule(shim, bundle))
                .build()
    }

    /** The component as the implementation its readers name. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getComponentAs")
    fun <T : FenveRaComponent> getComponent(): T = component as T
}
