/*
 * Binds a kit product's name, SKU text, price, image, rating and details action into a list row,
 * taking every value from the view model.
 */
package app.pdp.brick

import android.annotation.SuppressLint
import android.view.View
import android.widget.RatingBar
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import app.mvp.BaseViewModelItem
import com.eldaza.jossandmain.R.id as IdRes
import com.eldaza.jossandmain.R.layout as LayoutRes
import app.pdp.carousel.KitProductViewModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.eldaza.common.views.textview.WFTextView

class ProductKitBrick(viewModel: KitProductViewModel) : BaseViewModelItem<KitProductViewModel>(
    viewModel, BrickConfig(), DefaultBrickPadding()) {

    private val layout = LayoutRes.pdp_fragment_kit_product

    override fun getLayoutId(): Int = layout

    override fun createViewHolder(itemView: View): BrickViewHolder {
        return ProductKitViewHolder(itemView)
    }

    /**
     * The lint warning is suppressed because a touch listener is set on the rating bar.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun bindViewHolder(holder: BrickViewHolder) {
        if (holder !is ProductKitViewHolder)
            return
        holder.productNameTextView.setText(viewModel.kitName)
        holder.shippingTextView.setText(viewModel.getSkuText())
        holder.priceTextView.setText(viewModel.getPriceText())

        // A kit product id of 0 means none is set; the image then loads from the description
        // string used as a URL.
        if (viewModel.kitProductId != 0L) {
            holder.productImageView.setIreId(viewModel.kitProductId)
        } else {
            holder.productImageView.setUrl(viewModel.description)
        }

        holder.kitLayout.setOnClickListener(viewModel.clickListener)

        // The count and the bar share one visibility value, so both show or both hide.
        holder.ratingCount.visibility = viewModel.getRatingVisibility()
        holder.ratingCount.text = viewModel.getDomainCountText()
        holder.ratingBar.visibility = viewModel.getRatingVisibility()
        // Touches on the rating bar go to the view model's onTouchReviews.
        holder.ratingBar.setOnTouchListener(viewModel::onTouchReviews)
        holder.ratingBar.rating = viewModel.rating
        holder.viewDetails.componentViewModel = viewModel.buildActionText()
    }

    class ProductKitViewHolder(itemView: View) : BrickViewHolder(itemView) {

        val productNameTextView: WFTextView = itemView.findViewById(IdRes.product_name_text)
        val shippingTextView: WFTextView = itemView.findViewById(IdRes.shipping_text)
        val priceTextView: WFTextView = itemView.findViewById(IdRes.price_text)
        val productImageView: WFSimpleDraweeView = itemView.findViewById(IdRes.product_image)
        val ratingBar: RatingBar = itemView.findViewById(IdRes.product_rating_bar)
        val ratingCount: WFTextView = itemView.findViewById(IdRes.product_rating_count)
        val kitLayout: View = itemView.findViewById(IdRes.layout)
        val viewDetails: ActionTextComponent = itemView.findViewById(IdRes.view_details)

        /**
         * Clears the image so a reused row does not show the previous product's picture while the
         * new one loads.
         */
        override fun recycle() {
            productImageView.clearImage()
        }
    }

}
