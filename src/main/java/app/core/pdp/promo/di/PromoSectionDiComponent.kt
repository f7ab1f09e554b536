package app.core.pdp.promo.di

import app.pdp.promo.PromoSectionView

/**
 * What the promo section reads from its component (PromoSectionComponentHolder's): the section's
 * view, which starts, binds and ends the carousel.
 */
interface PromoSectionDiComponent {
    val promoSectionView: PromoSectionView
}
