package d.a.z.ta.factory

import d.a.z.ta.pdpcarousel.PdpCarouselSectionConfig
import dagger.Module

/**
 * Module holding the arguments of the carousel section.
 */
@Module
class CarouselModule(val args: PdpCarouselSectionConfig<*>)
