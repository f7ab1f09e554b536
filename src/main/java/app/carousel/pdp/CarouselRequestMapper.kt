/*
 * Converts the optional carousel data model into an optional view model. It keeps the card type,
 * header, see-all flag and items, and it folds two flags into one.
 */
package app.carousel.pdp

import app.pdp.Converter2 as Converter
import d.a.z.ta.pdpcarousel.PDPCarouselDataModel as PdpCarouselDataModel
import shop.app.feature.carousel.pdpcarousel.PDPCarouselViewModel as PdpCarouselViewModel
import d.a.z.optional.Optional
import pdp.di.FlowUtils

class CarouselRequestMapper : Converter<Optional<PdpCarouselDataModel>, Optional<PdpCarouselViewModel>> {
    override fun map(input: Optional<PdpCarouselDataModel>): Optional<PdpCarouselViewModel> {
        // The lambda builds the view model from the unwrapped data model. The seed SKU, page type
        // and registry-checklist flag are not carried over.
        return FlowUtils.mapOptional(input) { dataModel ->
            dataModel.let {
                // The fourth argument is true only when the product has an available unity model
                // and isMelvoLixEnabled is also set.
                FlowUtils.toOptional(
                    PdpCarouselViewModel(
                        it.cardType,
                        it.header,
                        it.shouldShowSeeAll,
                        it.hasUnityModel && it.isMelvoLixEnabled,
                        it.items
                    )
                )
            }
        }
    }
}
