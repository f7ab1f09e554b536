/*
 * Groups image-with-CTA entries for one carousel, with its component type, square flag, optional
 * mobile layout and headline, and the current store.
 */
package app.brand.data

import app.brivetec.model.BrandRankableComponent
import app.locale.LocaleManager

data class BrandImageCarouselDataModel(
        val componentType: String,
        val isSquare: Boolean,
        val mobileLayout: String?,
        val brandImageWithCtaDataModels: List<BrandImageWithCtaDataModel>,
        val currentStore: LocaleManager.Store,
        val headline: String?
) : BrandRankableComponent()
