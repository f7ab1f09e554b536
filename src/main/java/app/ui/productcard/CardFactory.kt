package app.ui.productcard

import app.design.token.Spacing
import app.design.token.Spacing as Spacing2
import app.mitadex.detailszone.MitaDexDetailsZone
import app.productcard.R
import app.ui.productcard.imagezone.ImageZoneBuilder
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent

object CardFactory {
    /**
     * Default zones are evaluated on each call, so every card gets fresh view models. The
     * configure block runs after construction, so it can override what the constructor set.
     */
    fun createSmallCard(
        imageZone: ProductCardVerticalComponent.ImageZoneHost = ImageZoneBuilder.FavoritesViewModel(),
        detailZone: ProductCardVerticalComponent.ShimmerZone = MitaDexDetailsZone.DetailsZoneViewModel(),
        configure: ProductCardVerticalComponent.Card.() -> Unit
    ) = ProductCardVerticalComponent.Card(CardLayout.SmallCard(), imageZone, detailZone)
        .apply(configure)

    fun createMediumCard(
        imageZone: ProductCardVerticalComponent.ImageZoneHost = ImageZoneBuilder.FavoritesViewModel(),
        detailZone: ProductCardVerticalComponent.ShimmerZone = MitaDexDetailsZone.DetailsZoneViewModel(),
        configure: ProductCardVerticalComponent.Card.() -> Unit
    ) = ProductCardVerticalComponent.Card(CardLayout.MediumCard(), imageZone, detailZone)
        .apply(configure)

    /**
     * Sealed class that contains desired information about the card size.
     *
     * [cardWidth] is the dimension of the image, and suggested card width
     * [detailZonePaddingStart] is the START padding before DetailsZone.
     * [detailZonePaddingEnd] is the END padding after DetailsZone.
     */
    sealed class CardLayout(
        val cardWidth: Int,
        val detailZonePaddingStart: Spacing = Spacing2.Spacing500,
        val detailZonePaddingEnd: Spacing = Spacing.SpacingExtraLarge
    ) {
        // cardWidth holds a dimension resource id, not pixels; it must be resolved through
        // Resources before use.
        class SmallCard : CardLayout(R.dimen.components_common_product_card_small_image_size)
        class MediumCard : CardLayout(R.dimen.components_common_product_card_medium_image_size)
        // Only LargeCard overrides padding: start grows to Spacing2000 and end shrinks to
        // Spacing500, while Small and Medium keep Spacing500 start and SpacingExtraLarge end.
        class LargeCard : CardLayout(
            R.dimen.components_common_product_card_large_image_size,
            Spacing2.Spacing2000,
            Spacing2.Spacing500
        )
    }
}
