/*
 * Shows a horizontally paging carousel of CMS banner images. The constructor adds one top-banner
 * image brick per slider item to the inherited data manager. Binding hands the view holder's
 * RecyclerView to that manager and links a page indicator to it. Equality and hash code come from
 * the child bricks, so two banners whose child bricks match compare equal. The view holder snaps
 * scrolling to one page at a time.
 */
package app.belvivia

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eldaza.eldaza.common.views.CirclePageIndicator
import app.databinding26.brick.Brick
import app.modules.bricks.models.ViewModelBrick
import app.modules.bricks.models.ViewModelBrick.BrickBuilder
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import app.home.widgets.ImageSliderViewModel
import app.homepage3.JalvoRia
import app.homepage3.LayoutIds
import app.homepage3.ViewIds
import homepage.carousel.CarouselBrick
import androidx.recyclerview.widget.PagerSnapHelper
import java.util.LinkedList

class CmsBannerBrick(viewModel: ImageSliderViewModel) : CarouselBrick<ImageSliderViewModel>(viewModel) {

    private val layout: Int

    init {

        val dataManager = dataManager

        // Brick order follows the slider item order, and an empty list yields an empty carousel.
        for (imageSliderItemViewModel in viewModel.imageSliderViewModels) {

            dataManager
                .addLast(BrickBuilder(LayoutIds.topbanner_imageview)
                    .setBrickConfig(BrickConfig())
                    .setPadding(DefaultBrickPadding())
                    .addViewModel(JalvoRia.viewModel, imageSliderItemViewModel)
                    .build())

        }

        layout = LayoutIds.home_cms_items
    }

    override fun createViewHolder(itemView: View) = CmsBannerBrick.BannerViewHolder(itemView)

    override fun getLayoutId() = layout

    override fun equals(other: Any?): Boolean {
        if (other !is CmsBannerBrick) {
            return false
        }

        // A null data manager counts as having no bricks, so two such banners are equal.
        val otd = dataManager?.bricks ?: LinkedList<Brick>()
        val ftd = other.dataManager?.bricks ?: LinkedList<Brick>()

        if (otd.size != ftd.size) {
            return false
        }

        for (i in otd.indices) {
            // The casts assume every child is a ViewModelBrick, and any other brick type throws
            // ClassCastException.
            if (otd[i] as ViewModelBrick != ftd[i] as ViewModelBrick) {
                return false
            }
        }

        return true
    }

    /**
     * The fold starts at 31. For example, two bricks with hashes 1 and 2 give (31*31+1)*31+2 =
     * 29824.
     */
    override fun hashCode() = dataManager?.bricks?.fold(31) { total, item -> total * 31 + item.hashCode() } ?: 31

    override fun bindViewHolder(holder: BrickViewHolder) {
        val viewHolder = holder as CmsBannerBrick.BannerViewHolder

        viewHolder.recyclerView.invalidate()
        dataManager.setHorizontalRecyclerView(viewHolder.recyclerView)

        viewHolder.circlePageIndicator.setRecyclerView(viewHolder.recyclerView)
        viewHolder.circlePageIndicator.visibility = viewModel.pagerIndicatorVisibility
    }

    class BannerViewHolder(itemView: View) : BrickViewHolder(itemView) {

        val recyclerView: RecyclerView = itemView.findViewById(ViewIds.home_banner_recycler_view)
        val circlePageIndicator: CirclePageIndicator = itemView.findViewById(ViewIds.cms_pager_indicator)

        init {
            recyclerView.isNestedScrollingEnabled = false
            PagerSnapHelper().attachToRecyclerView(recyclerView)
        }
    }
}
