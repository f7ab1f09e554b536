/*
 * Builds a horizontal product card view model from an image zone and a details zone, then lets two
 * applicators adjust each zone in place. Kotlin evaluates default arguments on every call, so each
 * call without explicit zones gets new zone models. Zones passed in are used as they are, so
 * passing one zone to two calls shares its state between both cards. The call-to-action model and
 * a medium corner radius are set last.
 */
package app.productcard.horizontal.container

import com.eldaza.component.common.oobproductcard.horizontal.container.ProductCardHorizontalComponent
import app.design.token.BorderRadius
import app.productcard.adapters.ComponentViewModel
import app.productcard.horizontal.detailszone.DetailsZoneView
import app.productcard.imagezone.ImageZoneView

object ProductCardHorizontalFactory {
    fun create(
        imageZoneApplicator: (ProductCardHorizontalComponent.ImageZone) -> Unit = DefaultImageZoneApplicator,
        detailsZoneApplicator: (ProductCardHorizontalComponent.DetailsZone) -> Unit = DefaultDetailsZoneApplicator,
        componentViewModel: ComponentViewModel? = null,
        defaultImageZone: ProductCardHorizontalComponent.ImageZone = ImageZoneView.ImageZoneViewModel(null),
        defaultDetailZone: ProductCardHorizontalComponent.DetailsZone =
            DetailsZoneView.DetailsZoneViewModel(
                namesOrder =
                    DetailsZoneView.DetailsZoneViewModel.NamesOrder.ProductFirst,
                detailsZoneResolver = null,
            )
    ): ProductCardHorizontalComponent.ProductCardHorizontalViewModel {
        val model = ProductCardHorizontalComponent.ProductCardHorizontalViewModel(defaultDetailZone, defaultImageZone)

        // The applicators run image zone first, then details zone, and each receives the zone
        // instance held by the model.
        imageZoneApplicator.invoke(model.imageZone)

        detailsZoneApplicator.invoke(model.detailsZone)
        // This runs after the applicators, so the call to action is the same whatever they changed.
        model.ctaViewModel = componentViewModel

        model.commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius
        return model
    }
}
