package app.crosssell.carousel.factory

import app.pdp.promo.PromoSectionDependencies
import dagger.Component

@PerScreen
@Component(
    modules = [
        PromoSectionModule::class
    ]
)
interface PromoSectionComponent : PromoSectionDependencies
