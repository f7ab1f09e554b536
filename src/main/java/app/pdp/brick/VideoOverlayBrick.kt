/*
 * Shows a video's preview image as an overlay on the product page. Each bind loads the VideoItem's
 * preview image id into the holder's drawee view and attaches an ItemClickListener constructed
 * with this brick.
 */
package app.pdp.brick

import android.view.View
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import app.mvp.BaseViewModelItem
import com.eldaza.jossandmain.R.id as IdRes
import com.eldaza.jossandmain.R.layout as LayoutRes
import app.product.options.VideoItem
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

class VideoOverlayBrick(viewModel: VideoItem) : BaseViewModelItem<VideoItem>(viewModel, BrickConfig(), DefaultBrickPadding()) {
    private val layout = LayoutRes.pdp_product_video_player_overlay

    override fun createViewHolder(itemView: View): BrickViewHolder {
        return VideoOverlayHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return layout
    }

    override fun bindViewHolder(holder: BrickViewHolder) {
        if (holder !is VideoOverlayHolder) { return }

        val productImage = holder.productImage

        // The preview is loaded by ire id only; no URL is set here.
        productImage.setIreId(viewModel.videoPreviewImageId)
        // A new listener is attached on every bind, replacing any listener set on an earlier bind.
        productImage.setOnClickListener(ItemClickListener(this))
    }

    class VideoOverlayHolder(itemView: View) : BrickViewHolder(itemView) {
        /**
         * The cast throws when the holder is created if product_image is missing or is not a
         * WFSimpleDraweeView.
         */
        val productImage: WFSimpleDraweeView = itemView.findViewById<View>(IdRes.product_image) as WFSimpleDraweeView
    }
}
