/*
 * Shows a horizontally snapping carousel of registry product images, with a page indicator, a
 * hidden out-of-stock banner and its two text lines. The view model's productImageBricks fill the
 * carousel's dataManager when the brick is built and again on every onChange. Each bind replaces
 * the holder's scroll listener, scrolls to the position stored in the view model's dataModel, and
 * the listener writes the first visible position back to that dataModel when a scroll moves to
 * another page. currentPosition is shared by bindViewHolder and the listener, so it always holds
 * the last position either one restored or reported.
 */
package app.registry.productview.listeners

import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.component.foundational.text.TextComponentFactory
import app.databinding26.holder.BrickViewHolder
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor
import app.textcomponent.style.SpacedTextStyle
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.viewbase.pindicator.PageIndicator
import d.a.s.favorites.ProductImagesViewModel
import homepage.carousel.CarouselBrick
import androidx.recyclerview.widget.PagerSnapHelper
import app.ui.R

/**
 * Registry-specific Product Images Brick
 */
class ProductImagesBrick(private val
                         registryProductImagesViewModel: ProductImagesViewModel) : CarouselBrick<ProductImagesViewModel>(
    registryProductImagesViewModel
) {
    private val layout = R.layout.registry_quickview_product_images_brick
    /**
     * Last carousel position restored or reported; the listener compares against it so a scroll
     * state change that stays on the same page does not call setCurrentPosition again. It is 0
     * until the first bind.
     */
    private var currentPosition = 0

    /**
     * Looks up the indicator, banner and layout views once per item view, and keeps the listener
     * added on the latest bind so the next bind can remove it.
     */
    class ProductImagesViewHolder(itemView: View) :
        CarouselBrick.RecyclerViewHolder(itemView) {
        val indicator: PageIndicator = itemView.findViewById(R.id.indicator)
        val oosNotification: ConstraintLayout = itemView.findViewById(R.id.oos_notification)
        val indicatorView: View = itemView.findViewById(R.id.linear_layout)
        val layout: RelativeLayout = itemView.findViewById(R.id.product_images_layout)
        val outOfStockText: TextComponent = itemView.findViewById(R.id.oos_text)
        val outOfStockSubText: TextComponent = itemView.findViewById(R.id.oos_subtext)
        var positionScrollListener: RecyclerView.OnScrollListener? = null

        init {
            // The snap helper makes the list settle on one image after a fling, so
            // findFirstVisibleItemPosition in the listener matches the image in view;
            // attachToRecyclerView throws IllegalStateException if the list already has a fling
            // listener.
            PagerSnapHelper().attachToRecyclerView(recyclerView)
        }
    }

    init {
        // Fills the dataManager up front so the first bind is not cut short by the isEmpty check.
        dataManager.updateBricks(registryProductImagesViewModel.productImageBricks)
    }

    override fun createViewHolder(itemView: View): BrickViewHolder {
        return itemView.let { ProductImagesViewHolder(it) }
    }

    override fun getLayoutId(): Int = layout

    override fun onChange() {
        dataManager.updateBricks(registryProductImagesViewModel.productImageBricks)
    }

    override fun bindViewHolder(holder: BrickViewHolder) {
        val resources = holder.itemView.context.resources

        // With no images the method returns before the parent bind, so the listener, indicator and
        // texts stay as any earlier bind left them.
        if (dataManager.isEmpty) {
            return
        }
        super.bindViewHolder(holder)

        when (holder) {
            is ProductImagesViewHolder -> {
                // Each bind's listener takes the place of the one an earlier bind of this holder
                // added.
                holder.positionScrollListener?.let { holder.recyclerView.removeOnScrollListener(it) }
                holder.positionScrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Keep the item's position in step with the image shown
                        val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        // Example: after scrolling from image 0 to image 2 the list settles with
                        // position 2, which differs from 0, so currentPosition becomes 2 and the
                        // dataModel gets 2; a later state change still at 2 is skipped, and
                        // NO_POSITION (nothing laid out) is ignored.
                        if (position != RecyclerView.NO_POSITION && position != currentPosition) {
                            currentPosition = position
                            viewModel.dataModel.setCurrentPosition(position, false)
                        }
                    }
                }.also { holder.recyclerView.addOnScrollListener(it) }
                holder.indicator.attachToRecyclerView(holder.recyclerView)
                holder.indicator.setVisibility(viewModel.indicatorVisibility)
                holder.layout.setBackgroundColor(viewModel.indicatorBackgroundColor)
                holder.indicatorView.setBackgroundColor(viewModel.indicatorBackgroundColor)
                holder.oosNotification.visibility = View.GONE
                holder.oosNotification.setOnClickListener(ViewModelClickListener(this))

                // ensureInitialized runs before any createTextComponent call; both text models are
                // built fresh on each bind, using the resources of the holder's context.
                TextComponentFactory.ensureInitialized()
                val outOfStockViewModel = TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(
                            fontColor = FontColor.DefaultLabelFontColor,
                            fontSize = TextStyle.Size1000,
                            fontStyle = FontStyle.Bold
                        )
                    )
                )
                outOfStockViewModel.text = resources.getString(R.string.registry_quickview_out_of_stock)
                holder.outOfStockText.componentViewModel = outOfStockViewModel

                // Differs from the out-of-stock label only in primary colour, regular weight and
                // 17 of padding above and below.
                val viewSimilarViewModel = TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(
                            fontColor = FontColor.PrimaryLabelFontColor,
                            fontSize = TextStyle.Size1000,
                            fontStyle = FontStyle.Regular
                        ),
                        paddingTop = 17,
                        paddingBottom = 17
                    )
                )
                viewSimilarViewModel.text = resources.getString(R.string.registry_quickview_view_similar_options)

                holder.outOfStockSubText.componentViewModel = viewSimilarViewModel

                val layoutManager = holder.recyclerView.layoutManager as LinearLayoutManager
                // An offset of 0 puts the stored image flush with the start edge, so the carousel
                // reopens on the page the dataModel holds.
                layoutManager.scrollToPositionWithOffset(viewModel.dataModel.currentPosition, 0)
                // Synced before the listener can fire, so the restored page is not reported back
                // as a new position.
                currentPosition = viewModel.dataModel.currentPosition
                // Sends the item's stored position back to it with the same false flag the scroll
                // listener passes.
                viewModel.dataModel.apply {
                    this.setCurrentPosition(this.currentPosition, false)
                }
            }
        }
    }
}
