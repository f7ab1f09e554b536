package app.core.pdp.promo.di

import app.pdp.promo.PromoSectionIndexListener
import app.pdp.promo.PromoSectionView
import d.a.z.ta.factory.ComponentHolder

/**
 * What the promo section reads from its component (PromoSectionComponentHolder's): the section's
 * view, which starts, binds and ends the carousel; the carousel's own component, which its
 * presenter, interactor, view, router and repository delegate to; and the listener told how many
 * items the carousel shows.
 */
interface PromoSectionDiComponent {
    val promoSectionView: PromoSectionView
    val carouselComponent: ComponentHolder
    val promoSectionIndexListener: PromoSectionIndexListener
}
