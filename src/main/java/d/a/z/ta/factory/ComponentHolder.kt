/*
 * Builds the Dagger section component from the section config once, on first access, and generate
 * returns that same instance; subclasses may override component.
 */
package d.a.z.ta.factory

import d.a.z.ta.factory.DaggerPDPCarouselSectionComponent as DaggerCarouselComponent2
import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig as PdpCarouselSectionConfig

open class ComponentHolder(private val args: PdpCarouselSectionConfig<*>) {

    open val component: CarouselComponent2 by lazy {
        DaggerCarouselComponent2.builder().carouselModule(CarouselModule(args)).build()
    }

    fun generate(): CarouselComponent2 = component
}
