/*
 * Builds the image carousel view model for a product: one ProductImageItem per entry in
 * dataModel.images, an out-of-stock label, and a ViewPager listener. Page selections are forwarded
 * with their position through onPageSelected, and taps on any image through onProductImageClicked.
 * refresh rebuilds the image list from the current dataModel.
 */
package app.hotdeals.ui

import android.content.res.Resources
import androidx.viewpager.widget.ViewPager
import app.hotdeals.R
import app.databinding26.base.BaseViewModel
import app.wellarex.inventory.ProductImages
import app.component.foundational.text.TextComponentFactory

open class ProductImageCarousel(
    dataModel: ProductImages,
    resources: Resources,
    private val interactions: ImageCarouselInteractions,
) : BaseViewModel<ProductImages>(dataModel) {

    interface ImageCarouselInteractions {
        fun onPageSelected(position: Int)

        fun onProductImageClicked()
    }

    /**
     * The same homebase_spacing_1000 dimension is used for all four paddings.
     */
    private val outOfStockText = TextComponentFactory.let { factory ->
        factory.initialize()
        factory.create(factory.defaultStyle())
    }.apply {
        text = resources.getString(R.string.hotdeals_out_of_stock)
        R.dimen.homebase_spacing_1000.let {
            paddingTopRes = it
            paddingBottomRes = it
            paddingLeftRes = it
            paddingRightRes = it
        }
    }

    /**
     * Only page selection is forwarded; both scroll callbacks are left empty.
     */
    private val pageChangeListener = object: ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {}

        override fun onPageSelected(position: Int) {
            interactions.onPageSelected(position)
        }
    }

    private var productImages = loadProductImages()

    /**
     * Each image entry becomes its item's id through toLong. Every item shares one click path,
     * which reports no position.
     */
    private fun loadProductImages() = dataModel.images.map {
        ProductImageItem(
            id = it.toLong(),
            interactions = object : ProductImageItem.ImageClickInteractions {
                override fun onImageClicked() {
                    interactions.onProductImageClicked()
                }
            }
        )
    }

    open fun getProductImages() = productImages

    open fun getOutOfStockText() = outOfStockText

    open fun getPageChangeListener() = pageChangeListener

    override fun refresh() {
        // The list is rebuilt before the base refresh, so that refresh runs with the new items in
        // place.
        productImages = loadProductImages()
        super.refresh()
    }
}
