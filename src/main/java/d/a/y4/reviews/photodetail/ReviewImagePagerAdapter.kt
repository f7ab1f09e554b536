/*
 * Shows review images in a ViewPager, with one inflated photo layout per position of images.
 * instantiateItem adds the layout to the container and returns that same view as the page key.
 * isViewFromObject can therefore compare by identity, and destroyItem removes the view by casting
 * the key back.
 */
package d.a.y4.reviews.photodetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.eldaza.jossandmain.R.layout as LayoutIds
import app.reviews.ProductReviewImageDataContainer as ProductReviewImageContainer
import com.eldaza.jossandmain.R.id as ViewIds2
import app.ui.image.ImageComponentFactory
import com.eldaza.component.foundational.image.ImageComponent

class ReviewImagePagerAdapter : PagerAdapter() {

    var images: MutableList<ProductReviewImageContainer>? = null

    override fun getCount(): Int {
        // A null list counts as zero pages.
        return if (images == null) {
            0
        } else images!!.size
    }

    override fun isViewFromObject(view: View, otherView: Any): Boolean {
        return view === otherView
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(LayoutIds.reviews_product_image_photo_detail, container, false)
        val group = view as ViewGroup

        val customerReviewImageView: ImageComponent = group.findViewById(ViewIds2.customer_review_image)
        // When images is null the page is still added, just without an image set.
        images?.get(position)?.let {
            val imageViewModel = ImageComponentFactory.createImage()
            imageViewModel.imageUrl = it.productImageDataModel.imageUrl
            customerReviewImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            customerReviewImageView.componentViewModel = imageViewModel
        }

        container.addView(group)
        return group
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }
}
