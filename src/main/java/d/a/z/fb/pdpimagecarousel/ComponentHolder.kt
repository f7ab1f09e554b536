/*
 * Keeps one Dagger image-carousel component in a global object. initialize must run before
 * component is read, or the lateinit property throws, and each call replaces the previous
 * component.
 */
package d.a.z.fb.pdpimagecarousel

import d.a.z.fb.pdpimagecarousel.PDPImageCarouselComponentImpl as DaggerImageCarouselComponent

import pdp.imagecarousel.ShimComponent
import app.section.SectionContract

object ComponentHolder {

    lateinit var component: ImageCarouselComponent

    fun initialize(shim: ShimComponent, bundle: SectionContract.SectionItem) {
        component = DaggerImageCarouselComponent.builder()
            .imageCarouselModule(ImageCarouselModule(shim, bundle))
            .build()
    }
}
