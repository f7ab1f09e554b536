/*
 * Feeds a ViewPager one page per ProductImageItem, inflating the hotdeals_product_image layout
 * through data binding and using each page's root view as its key object.
 */
package app.hotdeals

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import product.databinding.ViewModelBinding
import app.hotdeals.ui.ProductImageItem

class HotDealsImagePagerAdapter(
        private val images: List<ProductImageItem>,
        private val layoutInflater: LayoutInflater
) : PagerAdapter() {
    override fun isViewFromObject(view: View, item: Any): Boolean {
        // The identity check holds because instantiateItem returns the page view itself as the
        // key.
        return view === item as View
    }

    override fun getCount(): Int {
        return images.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // Passing true attaches the page to the container here, so destroyItem has to remove that
        // same root view.
        val binding = DataBindingUtil.inflate<ViewModelBinding>(layoutInflater, R.layout.hotdeals_product_image,
                container, true)

        binding.viewModel = images[position]
        val view = binding.root

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
