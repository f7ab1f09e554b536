package app.ui.productcard

import android.content.Context
import android.view.ViewGroup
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
     * The placeholder of a product card while its page loads: a medium card that shimmers once
     * its builder has given it the context to run in, with the sizes the builder sets.
     */
    fun createVerticalStackedCard(configure: VerticalStackedCard.() -> Unit): ProductCardVerticalComponent.Card =
        VerticalStackedCard().apply(configure).let { builder ->
            createMediumCard {
                commonAttrs.layoutWidth = builder.attributes.layoutWidth
                commonAttrs.layoutHeight = builder.attributes.layoutHeight
                builder.context?.let { onAttach(it) }
            }
        }

    /**
     * What a stacked card is built from: its context and its own and its image's sizes.
     */
    class VerticalStackedCard {
        var context: Context? = null
        val attributes = Attributes()

        fun updateComponentAttributes(update: Attributes.() -> Unit) = attributes.update()

        class Attributes {
            var layoutWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
            var layoutHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT
            var imageWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
            var imageHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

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
