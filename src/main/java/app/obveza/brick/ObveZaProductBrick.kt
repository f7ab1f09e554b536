/*
 * Renders one product card as a brick. The title, image, sale price and cadLabel text use
 * component view models built once from the card view model and price formatter, and each bind
 * attaches them to the views. The ViewHolder records the layout's original width, left margins and
 * card elevation when it is created. This lets bindViewHolder either apply the carousel or
 * background styling or restore those originals on a reused holder. A click anywhere on the card
 * calls the view model's onClick with its response and the view tagged as the image component.
 */
package app.obveza.brick

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import app.databinding26.brick.Brick
import app.databinding26.holder.BrickViewHolder
import app.databinding26.padding.BrickValue
import app.bricks.size.BrickEvent
import app.ui.image.ImageComponentFactory
import app.price.range.PriceComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Layer
import app.design.token.Spacing as Spacing2
import app.design.token.TextColor
import app.design.token.TextStyle
import app.price.PriceFormatter
import app.productcard.DimenIds
import app.ids.LayoutIds
import app.productcard.ViewIds
import d.a.sales.viewmodel.ObveZaProductCardViewModel
import app.touch.delegate.PressableHelper
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.price.PriceComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * isCarousel and hasBackground choose the styling in bindViewHolder. All four component view
 * models are built in property initialisers, so they reflect viewModel and priceFormatter as they
 * were at construction.
 */
class ObveZaProductBrick(
    private val viewModel: ObveZaProductCardViewModel,
    private val resources: Resources,
    brickSize: BrickEvent,
    brickPadding: BrickValue,
    private val isCarousel: Boolean,
    private val hasBackground: Boolean,
    private val priceFormatter: PriceFormatter,
) : Brick(brickSize, brickPadding) {

    /**
     * Layout resource returned by getLayoutResId; its views must carry the ids that the ViewHolder
     * looks up.
     */
    private val layout = LayoutIds.sales_obveza_product_card_brick

    /**
     * Bold Size500 title text, set once to the product name.
     */
    private val titleViewModel: TextComponent.TextViewModel =
        TextComponentFactory.deprecated.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size500,
                    FontStyle.Bold
                )
            )
        ).apply {
            text = viewModel.name
        }

    /**
     * Carries both the image id and the image URL from the card view model.
     */
    private val imageViewModel: ImageComponent.ImageViewModel =
        ImageComponentFactory.createImage().apply {
            imageIreId = viewModel.imageIreId
            imageUrl = viewModel.imageUrl
        }

    /**
     * Sale price, with the formatter's currencyLabel passed as the optional symbol.
     */
    private val priceViewModel: PriceComponent.PriceViewModel =
        PriceComponentFactory.buildPriceWithOptionalSymbol(viewModel.salePrice, priceFormatter.currencyLabel)

    /**
     * Bold Size1000 text that shows priceFormatter.cadLabel.
     */
    private val cadViewModel: TextComponent.TextViewModel =
        TextComponentFactory.deprecated.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Bold
                )
            )
        ).apply {
            text = priceFormatter.cadLabel
        }

    /**
     * Looks up the card's child views once per inflated item and records layout values before any
     * bind changes them, so a recycled holder can be reset.
     */
    class ViewHolder(itemView: View) : BrickViewHolder(itemView) {

        val titleView: TextComponent = itemView.findViewById(ViewIds.obveza_product_title)
        val imageView: ImageComponent = itemView.findViewById(ViewIds.obveza_product_image)
        val priceView: PriceComponent = itemView.findViewById(ViewIds.obveza_product_price)
        val cadView: TextComponent = itemView.findViewById(ViewIds.obveza_price_cad)
        val cardView: CardView = itemView.findViewById(ViewIds.obveza_product_card)
        /**
         * Null when the item view has no layout params yet; a non-carousel bind then leaves the
         * width as it is.
         */
        val layoutWidth: Int? = itemView.layoutParams?.width
        /**
         * Null if the params are not margin params, in which case the restore branch skips this
         * view.
         */
        val titleLeftMargin: Int? = (titleView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
        val cadLeftMargin: Int? = (cadView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
        /**
         * Elevation from the layout, restored when the card is shown without a background outside
         * a carousel.
         */
        val defaultElevation: Float = cardView.cardElevation
    }

    override fun getLayoutResId() = layout

    /**
     * The PressableHelper is built on itemView and not stored; the holder is created after it.
     */
    override fun createViewHolder(itemView: View): BrickViewHolder {
        PressableHelper(itemView)
        return ViewHolder(itemView)
    }

    private fun onProductClick(view: View) {
        // findViewWithTag returns null when the clicked view has no descendant tagged
        // ImageComponent.TAG, so the callback can receive null.
        viewModel.onClick.invoke(viewModel.toResponse(), view.findViewWithTag(ImageComponent.TAG))
    }

    /**
     * Holders of any other type are ignored. Both branches write the width, the left margins and
     * the elevation, each where a recorded value exists, so a recycled holder does not keep the
     * previous bind's styling.
     */
    override fun bindViewHolder(holder: BrickViewHolder) {
        (holder as? ViewHolder)?.let { viewHolder ->
            if (isCarousel) {
                // Carousel cards get a fixed width from the components_common_flash_deals_card
                // dimension, which replaces the width the layout declared.
                viewHolder.itemView.layoutParams.width = resources
                    .getDimensionPixelSize(DimenIds.components_common_flash_deals_card)
            } else {
                // Restores the width recorded when the holder was created, which undoes an earlier
                // carousel bind on the same view.
                viewHolder.layoutWidth?.let { viewHolder.itemView.layoutParams.width = it }
            }
            // Margins and elevation are added here, and restored to the layout values otherwise.
            if (hasBackground || isCarousel) {
                applyMargins(viewHolder.titleView)
                applyMargins(viewHolder.cadView)
                viewHolder.cardView.cardElevation = resources.getDimension(Layer.Layer30.resId)
            } else {
                viewHolder.titleLeftMargin?.let { setLeftMargin(viewHolder.titleView, it) }
                viewHolder.cadLeftMargin?.let { setLeftMargin(viewHolder.cadView, it) }
                viewHolder.cardView.cardElevation = viewHolder.defaultElevation
            }
            // Views are reused across binds, so the view models are reassigned on every bind
            // instead of once in createViewHolder.
            viewHolder.titleView.componentViewModel = titleViewModel
            viewHolder.imageView.componentViewModel = imageViewModel
            viewHolder.priceView.componentViewModel = priceViewModel
            viewHolder.cadView.componentViewModel = cadViewModel
            // The listener is replaced on each bind, so a recycled view reports clicks to this
            // brick's view model and not to the previous one.
            viewHolder.itemView.setOnClickListener { view: View ->
                onProductClick(view)
            }
        }
    }

    /**
     * Sets only the left margin, to the Spacing1000 dimension, and keeps the other three margins.
     */
    fun applyMargins(view: View) {
        setLeftMargin(view, resources.getDimensionPixelSize(Spacing2.Spacing1000.resId))
    }

    /**
     * Does nothing when the view's params are not MarginLayoutParams.
     */
    private fun setLeftMargin(view: View, left: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            setMargins(left, topMargin, rightMargin, bottomMargin)
        }
    }
}
