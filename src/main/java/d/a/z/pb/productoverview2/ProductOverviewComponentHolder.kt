/*
 * Keeps the current overview component in a process-wide object.
 */
package d.a.z.pb.productoverview2

import d.a.z.pb.productoverview2.ProductOverviewSectionComponent as DaggerProductOverviewComponent

import d.a.z.pb.productoverview.ProductOverviewComponentShim
import app.section.SectionContract

object ProductOverviewComponentHolder {

    /**
     * Reading this before initComponent throws UninitializedPropertyAccessException.
     */
    lateinit var component: ProductOverviewComponent

    /**
     * Each call builds a fresh graph and replaces the previous one, so singletons are not shared
     * across calls.
     */
    fun initComponent(shim: ProductOverviewComponentShim, bundle: SectionContract.SectionItem) {
        component = DaggerProductOverviewComponent
            .builder()
            .productOverviewSectionModule(ProductOverviewSectionModule(shim, bundle))
            .build()
    }

}
