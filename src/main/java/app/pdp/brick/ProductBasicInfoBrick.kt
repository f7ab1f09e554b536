/*
 * Displays a product's name, manufacturer, SKU and rating summary as one brick backed by a
 * ProductSummaryViewModel. createViewHolder wraps the inflated layout in
 * ProductBasicInfoViewHolder, which looks up each child view once. bindViewHolder then reads the
 * view model and gives every text and star view a fresh component model. It also sets each view's
 * visibility from the view model's visibility fields and attaches the click handlers.
 */
package app.pdp.brick

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ar.util.HelperUtils
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import app.databinding26.padding.DefaultBrickPadding
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.mvp.BaseViewModelItem
import com.eldaza.jossandmain.R
import app.pdp.carousel.ForwardingClickListener
import app.pdp.carousel.ProductSummaryViewModel
import app.textcomponent.style.SpacedTextStyle
import app.ui.components.extensions.bindClickListener
import app.ui.reviewstars.ReviewStarsFactory
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * The view model given here is the only data source for binding, and it is reached through the
 * inherited viewModel property.
 */
class ProductBasicInfoBrick(viewModel: ProductSummaryViewModel) : BaseViewModelItem<ProductSummaryViewModel>(viewModel, BrickConfig(), DefaultBrickPadding()) {
    private val layout: Int = R.layout.pdp_product_basic_info_brick

    /**
     * The holder returned here is the type bindViewHolder expects, so both must change together.
     */
    override fun createViewHolder(itemView: View): BrickViewHolder {
        return ProductBasicInfoViewHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return layout
    }

    override fun bindViewHolder(holder: BrickViewHolder) {
        // Any other holder type is silently left unbound.
        if (holder is ProductBasicInfoViewHolder) {
            // Starts from the helper's default text model and limits the product name to two
            // lines.
            holder.productName.componentViewModel = (HelperUtils.createDefaultTextViewModel(TextComponentFactory)
                    .apply {
                        text = viewModel.productName
                        maxLines = 2
                    })
            holder.manufacturerName.componentViewModel = (TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.PrimaryLabelFontColor, TextStyle.Size1000, FontStyle.Regular)))
                    .apply {
                        // A null title gives empty text, not the format string. Otherwise the
                        // title's string form is inserted into the "by manufacturer" resource
                        // format.
                        text = (viewModel.title.let { title ->
                            if (title != null)
                                HelperUtils.formatArgs(arrayOf<Any>(title.toString()), 1,
                                        viewModel.getString(R.string.pdp_basic_info_by_manufacturer_format),
                                        "java.lang.String.format(format, *args)")
                            else
                                ""
                        })
                        maxLines = 2
                        ellipsizeEnd = true
                    })
            // SKU and its label share the muted colour, so they read as one secondary line.
            holder.sku.componentViewModel = (TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.MutedLabelFontColor, TextStyle.Size1000, FontStyle.Regular)))
                    .apply {
                        // When the view model has no SKU, this message is shown in the SKU slot
                        // instead.
                        text = viewModel.sku ?: "We're sorry! We couldn't find this item."
                        maxLines = 1
                    })
            holder.skuLabel.componentViewModel = (TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.MutedLabelFontColor, TextStyle.Size1000, FontStyle.Regular)))
                    .apply {
                        // The label is built as the resource text followed by a colon.
                        text = viewModel.getString(R.string.pdp_sku) + ":"
                        maxLines = 1
                    })

            // The manufacturer line follows badgeVisibility rather than its own flag. Tapping it
            // forwards the view to a new ForwardingClickListener built around the view model.
            holder.manufacturerName.setVisibility(viewModel.badgeVisibility)
            holder.manufacturerName.bindClickListener(true) { view ->
                ForwardingClickListener(viewModel).onClick(view)
            }
            // The label and value use the same flag, so they always show or hide together.
            holder.sku.visibility = viewModel.storeVisibility
            holder.skuLabel.visibility = viewModel.storeVisibility

            // Hiding the container hides the stars and both count texts placed inside it.
            holder.ratingBarContainer.visibility = viewModel.ratingVisibility
            holder.ratingBar.componentViewModel = (ReviewStarsFactory.createSmallStars()
                    .apply { setReviewRating(viewModel.averageRatingValue) })

            // Formats to one decimal place in the default locale. For example, 3.66 becomes "3.7",
            // and some locales show "3,7".
            holder.ratingCountText.componentViewModel = (TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000, FontStyle.Regular))).apply { text = (java.lang.String.format("%.1f", viewModel.averageRatingValue)) })
            // For example, a count of 12 becomes "12 " followed by the reviews resource text.
            holder.reviewCountText.componentViewModel = (
                    TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular))).apply { text = (viewModel.ratingCount.toString() + " " + viewModel.getString(R.string.pdp_reviews_top_text)) })

            // The whole rating area is the tap target. The listener receives this brick, not the
            // view model.
            holder.ratingBarContainer.setOnClickListener(RefreshClickListener(this))
        }
    }

    /**
     * Each field is resolved once when the holder is created, so binding does no view lookups.
     */
    class ProductBasicInfoViewHolder(itemView: View) : BrickViewHolder(itemView) {
        val ratingBarContainer: ConstraintLayout
        val ratingBar: ReviewStarsComponent
        val ratingCountText: TextComponent
        val reviewCountText: TextComponent
        val productName: TextComponent
        val manufacturerName: TextComponent
        val sku: TextComponent
        val skuLabel: TextComponent

        /**
         * Every id must exist in the brick layout with the declared view type. Otherwise holder
         * creation fails.
         */
        init {
            ratingBarContainer = itemView.findViewById(R.id.review_stars_container)
            ratingBar = itemView.findViewById(R.id.product_rating_bar)
            ratingCountText = itemView.findViewById(R.id.rating_value_text)
            reviewCountText = itemView.findViewById(R.id.review_count)
            productName = itemView.findViewById(R.id.product_name)
            manufacturerName = itemView.findViewById(R.id.product_manufacturer_name)
            sku = itemView.findViewById(R.id.product_sku)
            skuLabel = itemView.findViewById(R.id.sku_label)
        }
    }
}
