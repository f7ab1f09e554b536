/*
 * Binds each carousel position to a compact product card with no action button and a sale-styled
 * badge label. It reuses the base adapter's builders for the image, price, review stars and circle
 * button. It then builds the card through the product card factory and inflates a fresh view into
 * the holder's container on every bind. Card taps always report VIEW, whether or not a badge is
 * shown.
 */
package pdp.carousels.common.ui

import android.view.LayoutInflater
import app.component.foundational.text.TextComponentFactory
import app.design.token.BorderRadius
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing
import app.design.token.TextColor
import app.design.token.TextStyle
import app.productcard.small.ProductCardSmallFactory
import app.textcomponent.style.SpacedTextStyle
import app.ui.ids3.BrickFactory
import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent
import d.a.z.optional.Optional
import com.eldaza.component.foundational.R as FoundationalR

class PdpCarouselSimpleAdapter(
    has3D: Boolean,
    items: List<PdpCarouselAdapter.PdpCarouselItem>,
    onItemClick: (Int, PdpCarouselAdapter.ItemClickTarget) -> Unit
) : PdpCarouselAdapter(has3D, items, onItemClick) {

    /**
     * Unlike the full adapter, items are used as the base type, so any PdpCarouselItem list works
     * here.
     */
    override fun onBindViewHolder(holder: PdpCarouselAdapter.ItemViewHolder, position: Int) {
        val item = getItems()[position]
        val context = holder.itemView.context
        val resources = context.resources
        val image = buildImage(item)
        val reviewStars = buildReviewStars(item)
        val price = buildPrice(item)
        // A present badge becomes a sale label whose left, top and right padding use a smaller
        // spacing token than the full adapter's label, and its line count is not limited. The
        // result is null when there is no badge.
        val label = when (val badge = item.badge) {
            is Optional.Present -> {
                val textFactory = TextComponentFactory
                textFactory.deprecated
                val spacing = Spacing.Spacing250
                textFactory.create(
                    SpacedTextStyle(
                        FontAttributes(TextColor.FontColor.SaleLabelFontColor, TextStyle.Size500, FontStyle.Medium),
                        backgroundDrawableRes = FoundationalR.drawable.components_foundational_sale_label_background,
                        paddingLeft = spacing.value,
                        paddingTop = spacing.value,
                        paddingRight = spacing.value,
                        paddingBottom = FoundationalR.dimen.components_foundational_margin_2
                    )
                ).apply { setText3(badge.value) }
            }
            is Optional.Absent -> null
        }
        val favorites = FavoritesButtonComponent.FavoritesButtonViewModel()
        val circle = buildCircleButton(resources)
        // createCompact takes no button model, so this card has no action target.
        val viewModel = ProductCardSmallFactory.createCompact(
            onClick = { getOnItemClick().invoke(position, PdpCarouselAdapter.ItemClickTarget.VIEW) },
            imageViewModel = image, priceViewModel = price, textViewModel = label, favoritesButtonViewModel = favorites,
            circleImageButtonViewModel = circle, reviewStarsViewModel = reviewStars
        )
        viewModel.commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius
        // The favorited state is set first; then favorite and unfavorite both report the same
        // FAVORITE target for this position.
        val favoritesViewModel = viewModel.getFavoritesButtonViewModel()
        favoritesViewModel?.isFavorited = item.isFavorited
        viewModel.getFavoritesButtonViewModel()?.let {
            it.onFavorite = { getOnItemClick().invoke(position, PdpCarouselAdapter.ItemClickTarget.FAVORITE) }
            it.onUnfavorite = { getOnItemClick().invoke(position, PdpCarouselAdapter.ItemClickTarget.FAVORITE) }
            it.backgroundTint = TextColor.SurfaceColor
        }
        // The brick supplies the layout id and the holder used to bind the card model to the new
        // view.
        val brick = BrickFactory(viewModel).createBrick()
        // Inflated with the container's layout params, then shown in it in place of the card of an
        // earlier bind of this holder.
        val view = LayoutInflater.from(
            context
        ).inflate(
            brick.getLayoutId(),
            holder.container,
            false
        )
        brick.bindViewHolder(brick.createViewHolder(view))
        holder.container.removeAllViews()
        holder.container.addView(view)
    }
}
