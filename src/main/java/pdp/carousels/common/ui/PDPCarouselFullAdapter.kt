/*
 * Binds each carousel position to a small product card that can carry a primary action button and
 * a white badge label. On every bind it asks the base adapter for the image, price, review stars
 * and circle button models, then adds the badge and the action. It builds a card through the
 * product card factory and inflates a fresh card view into the holder's container. Taps on the
 * card, the favorite button and the action button all go to the shared click callback with the
 * bound position and a target kind.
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
import app.pdp.model.PdpRating
import app.pdp.model.PDPImage as ProductImage
import app.productcard.small.ProductCardSmallFactory
import app.textcomponent.style.SpacedTextStyle
import app.ui.ids3.BrickFactory
import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.pdp.carouselscommon.R
import d.a.z.ta.pdpcarousel.CarouselItemAction
import d.a.z.ta.pdpcarousel.PdpCarouselPrice
import d.a.z.optional.Optional
import com.eldaza.component.foundational.R as FoundationalR

class PDPCarouselFullAdapter(
    has3D: Boolean, items: List<Item>, onClick: (Int, PdpCarouselAdapter.ItemClickTarget) -> Unit
) : PdpCarouselAdapter(has3D, items, onClick) {

    /**
     * Returns a one-line text model for a present badge, padded evenly on all four sides with one
     * spacing token, or null when the item has no badge, so the card shows no label.
     */
    fun buildLabel(item: PdpCarouselAdapter.PdpCarouselItem): TextComponent.TextViewModel? {
        return when (val badge = item.badge) {
            is Optional.Present -> {
                val textFactory = TextComponentFactory
                textFactory.deprecated
                val spacing = Spacing.Spacing500
                textFactory.create(
                    SpacedTextStyle(
                        FontAttributes(TextColor.FontColor.WhiteLabelFontColor, TextStyle.Size500, FontStyle.Medium),
                        backgroundDrawableRes = R.drawable.components_common_current_label_background,
                        paddingLeft = spacing.value,
                        paddingTop = spacing.value,
                        paddingRight = spacing.value,
                        paddingBottom = spacing.value
                    )
                ).apply {
                    setText3(badge.value)
                    setLines(1)
                }
            }
            is Optional.Absent -> null
        }
    }

    override fun onBindViewHolder(holder: PdpCarouselAdapter.ItemViewHolder, position: Int) {
        // The cast requires every item given to this adapter to be an Item; any other
        // PdpCarouselItem throws ClassCastException here.
        val item = getItems()[position] as Item
        val resources = holder.itemView.context.resources
        val image = buildImage(item)
        val reviewStars = buildReviewStars(item)
        val price = buildPrice(item)
        val label = buildLabel(item)
        val favorites = FavoritesButtonComponent.FavoritesButtonViewModel()
        val circle = buildCircleButton(resources)
        // A primary button exists only when the item carries an action, and clicking it reports
        // ACTION for this position.
        val action = when (val itemAction = item.action) {
            is Optional.Present -> ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
                setText(itemAction.value.text)
                setButtonClickListener {
                    // position is captured when the holder is bound, so the reported index is the
                    // one from bind time.
                    getOnItemClick().invoke(position, PdpCarouselAdapter.ItemClickTarget.ACTION)
                }
            }
            is Optional.Absent -> null
        }
        val viewModel = ProductCardSmallFactory.createWithButton(
            onClick = {
                // Tapping the card only opens items that have no badge
                if (item.badge !is Optional.Present) {
                    getOnItemClick().invoke(position, PdpCarouselAdapter.ItemClickTarget.VIEW)
                }
            },
            imageViewModel = image, priceViewModel = price, textViewModel = label, favoritesButtonViewModel = favorites,
            circleImageButtonViewModel = circle, reviewStarsViewModel = reviewStars, buttonViewModel = action
        )
        viewModel.commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius
        // Favorite and unfavorite report the same FAVORITE target, so the callback gets no sign of
        // direction; the button's starting state comes from the item.
        viewModel.getFavoritesButtonViewModel()?.let {
            it.isFavorited = item.isFavorited
            it.onFavorite = { getOnItemClick().invoke(position, PdpCarouselAdapter.ItemClickTarget.FAVORITE) }
            it.onUnfavorite = { getOnItemClick().invoke(position, PdpCarouselAdapter.ItemClickTarget.FAVORITE) }
            it.backgroundTint = TextColor.SurfaceColor
        }
        // The holder is created and bound on the new view before that view is attached to the
        // container.
        val cardBrick = BrickFactory(viewModel).createBrick()
        // Inflated against the container for layout params, then shown in it in place of the card
        // of an earlier bind of this holder.
        val view = LayoutInflater.from(
            holder.itemView.context
        ).inflate(
            cardBrick.getLayoutId(),
            holder.container,
            false
        )
        cardBrick.bindViewHolder(cardBrick.createViewHolder(view))
        holder.container.removeAllViews()
        holder.container.addView(view)
    }

    /**
     * Adds an optional call-to-action to the shared item fields; the action drives the card's
     * button and the ACTION click target.
     */
    class Item(isFavorited: Boolean, image: Optional<ProductImage>,
               rating: Optional<PdpRating>, price: Optional<PdpCarouselPrice>,
               badge: Optional<String>,
               val action: Optional<CarouselItemAction>) : PdpCarouselAdapter.PdpCarouselItem(isFavorited, image, rating, price, badge)
}
