/*
 * Supplies the Source config's carouselDataRepository, typed as a DataSource of carousel params
 * and items response, the type CarouselComponent2 declares for carouselRepository.
 */
package d.a.z.ta.factory

import d.a.z.ta.pdpcarousel.PDPCarouselGetCarouselParams
import d.a.z.ta.pdpcarousel.PDPCarouselGetItemsResponse
import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig as PdpCarouselSectionConfig
import app.data.loader.DataSource as Repository
import javax.inject.Provider

/** Repository Provider. */
class RepositoryProvider(
        private val module: CarouselModule,
        private val argsProvider: Provider<PdpCarouselSectionConfig.Source<*>>
) : Provider<Any> {
    override fun get(): Any {
        val args = argsProvider.get()
        // Generic arguments are erased, so only the DataSource type is checked here; other type
        // arguments fail later, at use.
        return args.carouselDataRepository as Repository<PDPCarouselGetCarouselParams, PDPCarouselGetItemsResponse<*>>
    }
}
