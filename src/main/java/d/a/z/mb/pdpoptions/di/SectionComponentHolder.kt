package d.a.z.mb.pdpoptions.di

import app.section.SectionContract.SectionItem
import app.ui.layout.ShimComponent

/**
 * Global holder: every section part reads the component from here.
 */
object SectionComponentHolder {

    // Rebuilt every time the section is bound or its view is created.
    lateinit var component: SectionComponent

    /**
     * Replaces the previous component with one for this bundle. Reading the component before the
     * first call throws UninitializedPropertyAccessException.
     */
    fun initialize(shim: ShimComponent, bundle: SectionItem) {
        component = PDPOptionsSectionComponent.Builder()
            .setModule(SectionModule(shim, bundle))
            .build()
    }
}
