/*
 * Renders one room photo with a heart button and a toggle that shows or hides the product tag
 * markers laid over it. Binding reads the view model's data model, wires the heart and the toggle,
 * and remembers the holder so that later heart updates can reach the bound views. Once the photo
 * image has downloaded, a JalreMexTagsRenderer is posted to the photo view. The toggle flips
 * shared state on this brick, and setTagsVisibility then changes only the tag marker views inside
 * the photo layout.
 */
package app.jalremex.photodetail.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import app.databinding26.brick.Brick
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import app.databinding26.padding.BrickPaddingFactory
import app.favorites.ListHeartIcons
import app.client.shopthelook.R
import d.a.k5.photodetail.PhotoDetailJalreMexViewModel
import com.facebook.imagepipeline.image.ImageInfo
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.graphql.JalreMex
import com.eldaza.eldaza.common.views.TintableImageButton
import com.eldaza.eldaza.common.views.textview.WFTextView

class JalreMexPhotoBrick(
        @Transient val viewModel: PhotoDetailJalreMexViewModel,
        brickPaddingFactory: BrickPaddingFactory
) : Brick(BrickConfig(), brickPaddingFactory.getPadding(R.dimen.eight_dp)) {

    @Transient
    val photoTags = ArrayList<ImageView>()
    @LayoutRes override fun getLayout() = R.layout.jalremex_photo_detail_room
    /**
     * Holder from the latest bind. It stays null until the first bind, and until then
     * updateHeartIcon returns without doing anything.
     */
    @Transient
    private var viewHolder: PhotoViewHolder? = null

    /**
     * This flag starts false and is flipped by each toggle click. It is not transient, so it is
     * kept when the brick is serialized.
     */
    private var tagsVisible: Boolean = false

    override fun createViewHolder(itemView: View): BrickViewHolder {
        return PhotoViewHolder(itemView)
    }

    fun setTagsEnabled(enabled: Boolean) {
        for (tag in photoTags) {
            tag.isEnabled = enabled
        }
    }

    /**
     * Matching views are collected in a first pass and changed in a second pass. Only ImageView
     * children whose view tag equals the jalremex_photo_tag drawable id are matched, and all other
     * children keep their visibility.
     */
    fun setTagsVisibility(layout: RelativeLayout, visibility: Int) {
        val childrenToHide = ArrayList<View>()
        val numChildren = layout.childCount
        for (i in 0 until numChildren) {
            val child = layout.getChildAt(i)
            if (child is ImageView) {
                val tag = child.tag
                // A child with a null tag is skipped before the Int cast.
                if (tag != null && tag as Int == R.drawable.jalremex_photo_tag) {
                    childrenToHide.add(child)
                }
            }
        }

        for (view in childrenToHide) {
            view.visibility = visibility
        }
    }

    fun updateHeartIcon(isFavorited: Boolean) {
        if (viewHolder == null) {
            return
        }
        viewHolder!!.heart.setImageDrawable(ListHeartIcons.getHeartDrawable(viewHolder!!.itemView.context, isFavorited))
    }

    /**
     * A tag is forwarded only when it has a product with a non-null sku. Missing matched options
     * are sent as an empty list.
     */
    fun onProductTagClick(tag: JalreMex.JalreMexTag, v: View) {
        val product = tag.product
        if (product?.sku != null) {
            viewModel.notifyOptionsChanged(product.sku, product.matchedOptions ?: emptyList())
        }
    }

    override fun bindViewHolder(viewHolder: BrickViewHolder) {
        if (viewHolder !is JalreMexPhotoBrick.PhotoViewHolder) {
            return
        }

        // Stored so that updateHeartIcon can redraw this holder's heart later.
        this.viewHolder = viewHolder

        val context = viewHolder.itemView.context
        val model = viewModel.dataModel

        viewHolder.photo.setIreId(model.photoIreId.toString())
        viewHolder.heart.setOnClickListener { viewModel.onSkuTapped(it) }
        // Update button UI to reflect favorite status
        viewHolder.heart.setImageDrawable(ListHeartIcons.getHeartDrawable(context, model.isFavorited))
        val tags = viewModel.getTags()
        // With no tags the toggle is set to GONE, so it also takes no layout space.
        if (tags.isEmpty()) {
            viewHolder.photoTag.visibility = View.GONE
        } else {
            viewHolder.photoTag.visibility = View.VISIBLE
        }

        // Toggle the product tags shown over the photo
        viewHolder.photoTag.setOnClickListener {
            // With three tags, the first click shows the markers and sets the label to the hide
            // string. The second click makes them INVISIBLE, which keeps their space, and sets the
            // label to "3".
            tagsVisible = !tagsVisible
            if (tagsVisible) {
                setTagsVisibility(viewHolder.photoLayout, View.VISIBLE)
                viewHolder.showHide.text = context.resources.getString(R.string.jalremex_hide)
            } else {
                setTagsVisibility(viewHolder.photoLayout, View.INVISIBLE)
                viewHolder.showHide.text = viewModel.getTags().size.toString()
            }
        }

        // Render rectangle when image downloaded
        viewHolder.photo.simpleDraweeViewDownloadListener = object : WFSimpleDraweeView.SimpleDraweeViewDownloadListener {
            override fun onImageDownloaded(imageInfo: ImageInfo) {
                // post queues the renderer on the photo view's message queue, so it runs after the
                // current work on that thread.
                viewHolder.photo.post(JalreMexTagsRenderer(viewHolder, this@JalreMexPhotoBrick, context))
            }
        }
    }

    class PhotoViewHolder(itemView: View) : BrickViewHolder(itemView) {
        val photo: WFSimpleDraweeView = itemView.findViewById(R.id.photo)
        val heart: TintableImageButton = itemView.findViewById(R.id.heart)
        val photoLayout: RelativeLayout = itemView.findViewById(R.id.photo_layout)
        val showHide: WFTextView = itemView.findViewById(R.id.show_hide)
        val photoTag: LinearLayout = itemView.findViewById(R.id.photo_tag)
    }

    companion object {
        private const val serialVersionUID = 4981027534567452546L
    }
}
