/*
 * Shows a highlights video card in a brick list. The brick supplies a fixed layout and creates a
 * VideoViewHolder that looks up its four views once. It then binds those views from two view
 * models: the image id, click handler, title, description and their visibilities come from the
 * media content block, while the see-more text forwards its clicks to the action view model. The
 * framework is expected to call getLayoutId, then createViewHolder on the inflated view, then
 * bindViewHolder with that holder.
 */
package app.pdp.brick

import android.view.View
import app.databinding26.brick.Brick
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import app.databinding26.padding.BrickPaddingFactory
import com.eldaza.jossandmain.R.dimen as Dimen
import com.eldaza.jossandmain.R.id as IdRes
import com.eldaza.jossandmain.R.layout as LayoutRes
import app.pdp.carousel.ActionViewModel
import app.ralleBex.product.media.InteractiveMediaContentBlock
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.eldaza.common.views.textview.WFTextView

open class HighlightsVideoBrick(
    private val highlightsViewModel: ActionViewModel,
    private val ralleBexVideoViewModel: InteractiveMediaContentBlock,
    brickPaddingFactory: BrickPaddingFactory
) : Brick(
    BrickConfig(),
    brickPaddingFactory.createPadding(
        Dimen.two_dp,
        Dimen.two_dp,
        Dimen.two_dp,
        Dimen.two_dp,
        Dimen.eight_dp,
        Dimen.four_dp,
        Dimen.eight_dp,
        Dimen.four_dp
    )
) {
    private val layout = LayoutRes.pdp_brick_highlights_video_legacy

    override fun getLayoutId(): Int {
        return layout
    }

    override fun createViewHolder(itemView: View): BrickViewHolder =
        VideoViewHolder(itemView)

    override fun bindViewHolder(holder: BrickViewHolder) {
        // Binding is skipped silently when the holder was not made by createViewHolder, so its
        // views keep whatever state they had.
        if (holder !is VideoViewHolder) {
            return
        }

        holder.videoSimpleDraweeView.setIreId(ralleBexVideoViewModel.getIreID())
        holder.videoSimpleDraweeView.setOnClickListener(ralleBexVideoViewModel.getOnVideoClick())
        holder.titleTextView.text = ralleBexVideoViewModel.getTitle()
        holder.titleTextView.visibility = ralleBexVideoViewModel.titleVisibility()
        holder.descriptionTextView.text = ralleBexVideoViewModel.getDescription()
        holder.descriptionTextView.visibility = ralleBexVideoViewModel.descriptionVisibility()
        // The method reference passes the clicked View straight to onActionClicked on every tap.
        holder.seeMoreTextView.setOnClickListener(highlightsViewModel::onActionClicked)
    }

    open class VideoViewHolder(itemView: View) : BrickViewHolder(itemView) {
        val videoSimpleDraweeView: WFSimpleDraweeView = itemView.findViewById(IdRes.video_simple_drawee_view)
        val titleTextView: WFTextView = itemView.findViewById(IdRes.title_text_view)
        val descriptionTextView: WFTextView = itemView.findViewById(IdRes.description_text_view)
        val seeMoreTextView: WFTextView = itemView.findViewById(IdRes.see_more_text_view)
    }
}
