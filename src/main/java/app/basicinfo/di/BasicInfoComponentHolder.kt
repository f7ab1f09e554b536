/*
 * Keeps the single component that every basic-info class looks up on each call.
 */
package app.basicinfo.di

import app.basicinfo.ShimComponent
import app.section.SectionContract
import app.basicinfo.di.BasicInfoSectionComponentImpl as DaggerBasicInfoComponent

object BasicInfoComponentHolder {

    /**
     * Reading this before initComponent throws; each initComponent call replaces it, so later
     * lookups see the newest item.
     */
    lateinit var component: BasicInfoComponent

    fun initComponent(shim: ShimComponent, bundle: SectionContract.SectionItem) {
        component = DaggerBasicInfoComponent.builder().basicInfoModule(
            BasicInfoModule(
                shim,
                bundle
            )
        ).build()
    }
}
