/*
 * Provider that returns the Display config's header, typed as the imported Formatter under the
 * alias PDPCarouselHeaderType.
 */
package d.a.z.ta.factory

import app.resources.layout3.Formatter as PDPCarouselHeaderType
import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig as PdpCarouselSectionConfig
import javax.inject.Provider

class HeaderTypeProvider(
        private val module: CarouselModule,
        private val argsProvider: Provider<PdpCarouselSectionConfig.Display<*>>
) : Provider<Any> {
    override fun get(): Any {
        val args = argsProvider.get()
        // Only the Formatter type is checked at runtime; the type argument is erased, so a
        // mismatched T fails only when format runs.
        return args.header as PDPCarouselHeaderType<Any>
    }
}
