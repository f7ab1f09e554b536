/*
 * Shows a brand video card in a list. The brick supplies the layout and wraps each inflated view
 * in a holder that finds its child views when it is built. Binding copies the VideoViewModel's
 * component models and visibility values into those views. A tap on the preview area is handed to
 * VideoPlayerClickListener along with the brick and the holder.
 */
package app.brivetec.brick

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.brand.LayoutIds
import com.eldaza.jossandmain.R
import app.brivetec.cards.VideoViewModel
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import app.databinding26.padding.DefaultBrickPadding
import app.mvp.BaseViewModelItem
import com.google.android.exoplayer2.ui.PlayerView
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

class BrandVideoBrick(
    viewModel: VideoViewModel
) : BaseViewModelItem<VideoViewModel>(
    viewModel,
    BrickConfig(),
    DefaultBrickPadding()
) {
    class BrandVideoHolder(
        itemView: View
    ) : BrickViewHolder(itemView) {
        /**
         * All child views are looked up once, when the holder is constructed, so each bind only
         * assigns values.
         */
        val shaderView = itemView.findViewById<View>(LayoutIds.shader_view)
        val playButton = itemView.findViewById<ImageView>(LayoutIds.play_button)
        val videoPlayerBrand = itemView.findViewById<PlayerView>(LayoutIds.video_player_brand)
        val previewImageBrand = itemView.findViewById<ImageComponent>(LayoutIds.preview_image_brand)
        val previewLayout: FrameLayout = itemView.findViewById(LayoutIds.video_preview_layout)
        val ctaHeaderText = itemView.findViewById<TextComponent>(LayoutIds.cta_header_text)
        val ctaButton = itemView.findViewById<ButtonComponent>(LayoutIds.cta_button)
        val cta = itemView.findViewById<View>(LayoutIds.cta)
        val ctaDescriptionText = itemView.findViewById<TextComponent>(LayoutIds.cta_description_text)
    }

    override fun getLayout(): Int = R.layout.brandlandingpages_brick_brand_video

    /**
     * bindViewHolder expects this concrete type, so the holder created here must stay a
     * BrandVideoHolder.
     */
    override fun createViewHolder(itemView: View): BrickViewHolder {
        return BrandVideoHolder(itemView)
    }

    override fun bindViewHolder(holder: BrickViewHolder) {
        // The as? cast gives null for any other holder type, so binding is skipped rather than
        // throwing.
        val videoHolder = holder as? BrandVideoHolder

        videoHolder?.let { videoHolder ->
            videoHolder.previewLayout.setOnClickListener(VideoPlayerClickListener(this, videoHolder))
            videoHolder.previewImageBrand.componentViewModel = viewModel.imageViewModel
            videoHolder.ctaHeaderText.componentViewModel = viewModel.ctaHeaderTextComponent
            videoHolder.ctaButton.componentViewModel = viewModel.ctaButtonComponent
            // ctaHeaderVisibility hides or shows the whole cta container, header and button
            // together. The description text has its own visibility, set below.
            videoHolder.cta.visibility = viewModel.ctaHeaderVisibility
            videoHolder.ctaDescriptionText.componentViewModel = viewModel.ctaDescriptionTextComponent
            videoHolder.ctaDescriptionText.visibility = viewModel.ctaDescriptionVisibility
        }
    }
}
