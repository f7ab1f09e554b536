package d.a.z.ta.factory

import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig as PdpCarouselSectionConfig
import dagger.Module

/**
 * Module holding the arguments of the carousel section.
 */
@Module
class CarouselModule(val args: PdpCarouselSectionConfig<*>)
