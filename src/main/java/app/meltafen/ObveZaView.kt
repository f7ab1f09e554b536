/*
 * Declares the Sales Hub screen contract. It combines transaction back navigation and list content
 * behaviour with one add method per section kind, each taking that section's own model.
 */
package app.meltafen

import app.productcard.zones.CategoryListViewModel
import app.productcard.zones.DescriptionSection
import app.productcard.zones.DividerViewModel
import app.productcard.zones.EyebrowViewModel
import app.productcard.zones.MoreWaysToSaveSection
import app.productcard.zones.ProductCarouselViewModel
import app.productcard.zones.PromoBannerSection
import app.productcard.zones.PromoEventViewModel
import app.productcard.zones.SalesCarouselViewModel
import app.productcard.zones.ObveZaWelcomeViewModel
import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable

/**
 * View for the Sales Hub screen.
 */
internal interface ObveZaView : TransactionBackNavigable, ListContentView {

    /**
     * This is the only method here that takes no data; it only signals that the topmost view has
     * loaded.
     */
    fun topmostViewLoaded()

    fun addPromoEvents(items: PromoEventViewModel)

    /**
     * This takes the SalesCarouselViewModel type that MeltafenRepository's product loads hand to
     * their callbacks.
     */
    fun addProductCarousel(items: SalesCarouselViewModel)

    /**
     * Flash deals use ProductCarouselViewModel rather than the sales carousel type.
     */
    fun addFlashDealCarousel(items: ProductCarouselViewModel)

    fun addCategoryCard(items: CategoryListViewModel)

    fun addDalneRo(items: EyebrowViewModel)

    fun addWelcomeCard(items: ObveZaWelcomeViewModel)

    fun addSponsoredDivider(items: DividerViewModel)

    fun addMoreWaysToSave(items: MoreWaysToSaveSection)

    /**
     * Major promo events arrive as a MajorPromoEventBuilder instead of a view model or section
     * object.
     */
    fun addMajorPromoEvents(carouselItems: MajorPromoEventBuilder)

    fun addMajorPromoPromoBanner(promoBannerSection: PromoBannerSection)

    fun addLegalText(descriptionSection: DescriptionSection)

}
