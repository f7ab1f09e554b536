/*
 * Shows the carousel's product image bricks in a ViewPager, with a page indicator and an
 * out-of-stock overlay. The same image bricks are appended to the carousel's dataManager at
 * construction and on each onChange. They are also copied into a fresh ImagePagerAdapter on every
 * bind. Page selections flow back to the view model through onImagePositionSelected, starting with
 * position 0 at bind.
 */
package app.pdp.brick

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import homepage.carousel.CarouselBrick
import app.databinding26.holder.BrickViewHolder
import app.databinding26.padding.BrickValue as BrickPadding
import app.bricks.size.BrickEvent as BrickSize
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing as Spacing2
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor
import com.eldaza.jossandmain.R
import app.pdp.carousel.ProductImageCarousel
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.viewbase.pindicator.PageIndicator

class ProductImagesBrick(viewModel: ProductImageCarousel,
                                       brickSize: BrickSize,
                                       padding: BrickPadding,
                         private val isHotDeals: Boolean) :
    CarouselBrick<ProductImageCarousel>(viewModel, brickSize, padding) {

    override fun getLayout(): Int = R.layout.pdp_product_images_brick

    /**
     * Fills dataManager at construction, so the first bind is not skipped by the empty check.
     */
    init {
        addImageBricks()
    }

    override fun createViewHolder(itemView: View): BrickViewHolder {
        return ProductImagesHolder(itemView)
    }

    override fun onChange() {
        // Clearing first stops the list from doubling, because addImageBricks only appends.
        dataManager.clear()
        addImageBricks()
        refresh()
    }

    override fun onBindData(holder: BrickViewHolder) {
        // With no image bricks the holder is left as it is, with no adapter and no listener
        // attached.
        if (dataManager.isEmpty) {
            return
        }
        if (holder !is ProductImagesHolder) {
            return
        }
        val productHolder = holder
        // A new adapter is made on every bind and reset to page 0 without animation, so the pager
        // always opens on the first image.
        productHolder.viewPager?.also { viewPager ->
            val inflater = LayoutInflater.from(viewPager.context)
            // The copy gives the adapter a snapshot, so later changes to productImageBricks reach
            // the pager only on the next bind.
            val list = ArrayList(viewModel.productImageBricks)
            viewPager.adapter = ImagePagerAdapter(inflater, list)
            viewPager.setCurrentItem(0, false)
        }

        // The holder can be bound more than once; removing the earlier listener stops each bind
        // from stacking another one and reporting every page change several times.
        productHolder.pageChangeListener?.let { productHolder.viewPager.removeOnPageChangeListener(it) }
        val pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only page selection is forwarded; scroll offsets and scroll state are ignored.
            override fun onPageSelected(position: Int) {
                viewModel.onImagePositionSelected(position)
            }
        }
        productHolder.pageChangeListener = pageChangeListener
        productHolder.viewPager.addOnPageChangeListener(pageChangeListener)

        val indicator = productHolder.indicator
        indicator.attachViewPager(productHolder.viewPager)
        indicator.setVisibility(viewModel.productBricksVisibility)
        productHolder.layout.setBackgroundColor(viewModel.legacyWhiteColor)
        productHolder.indicatorView.setBackgroundColor(viewModel.legacyWhiteColor)
        // The overlay is shown only for out-of-stock data, and its click goes to onInRoomClick.
        productHolder.oosNotification.visibility = if (viewModel.dataModel.isOutOfStock) View.VISIBLE else View.GONE
        productHolder.oosNotification.setOnClickListener(viewModel::onInRoomClick)

        productHolder.outOfStockText.componentViewModel = (TextComponentFactory.deprecated.createTextComponent(
            TitleTextStyle.TitleSubSectionStyle()
        ).apply { text = viewModel.getResourceString(R.string.pdp_domain_out_of_stock)
            // Hot-deals bricks add padding to this title and hide the subtext below it.
            if(isHotDeals){
                applyPaddingRes(Spacing2.Spacing2000.value)
            }
        })

        productHolder.outOfStockSubtext.componentViewModel = (TextComponentFactory.deprecated.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    FontColor.PrimaryLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                ),
                17, 17
            )
        ).apply { text = viewModel.getResourceString(R.string.pdp_view_similar_options)})
        if(isHotDeals) {
            productHolder.outOfStockSubtext.visibility = View.GONE
        }
        // The page listener was added after setCurrentItem(0), so the starting position is
        // reported here directly.
        viewModel.onImagePositionSelected(0)
    }

    /**
     * Appends without clearing; any caller other than init must clear dataManager first, as
     * onChange does.
     */
    fun addImageBricks() {
        for (brick in viewModel.productImageBricks) {
            dataManager.addLast(brick)
        }
    }

    class ProductImagesHolder(itemView: View) :
        CarouselBrick.ViewPagerHolder(itemView, R.id.view_pager) {
        val indicator: PageIndicator = itemView.findViewById(R.id.indicator)
        val oosNotification: LinearLayout = itemView.findViewById(R.id.oos_notification)
        val indicatorView: View = itemView.findViewById(R.id.linear_layout)
        val layout: ConstraintLayout = itemView.findViewById(R.id.product_images_layout)
        val outOfStockText: TextComponent = itemView.findViewById(R.id.oos_text)
        val outOfStockSubtext: TextComponent = itemView.findViewById(R.id.oos_subtext)
        /**
         * Kept on the holder so that the next bind can remove it.
         */
        var pageChangeListener: ViewPager.OnPageChangeListener? = null
    }
}
