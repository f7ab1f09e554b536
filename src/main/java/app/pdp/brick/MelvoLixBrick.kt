/*
 * Binds an entry card that leads into a camera-based view. The background image, glyph image and
 * entry button take their component view models straight from the ArViewModel. The title and
 * description get the same drop shadow, and a live camera preview is started on the card's
 * SurfaceView. Every bind repeats all of this, so each rebind of a recycled holder calls
 * startPreview again with that holder's surface.
 */
package app.pdp.brick

import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import app.mvp.BaseViewModelItem
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import app.databinding26.padding.DefaultBrickPadding
import com.eldaza.jossandmain.R.color as Color2
import com.eldaza.jossandmain.R.id as IdRes
import com.eldaza.jossandmain.R.layout as LayoutRes
import app.product.options.ArViewModel
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.image.ImageComponent

class MelvoLixBrick(
    viewModel: ArViewModel
) : BaseViewModelItem<ArViewModel>(
    viewModel,
    BrickConfig(),
    DefaultBrickPadding()
) {

    /**
     * Shadow geometry shared by both labels: setShadowLayer takes these in pixels, so the shadow
     * blurs by 2 px and sits 1 px right and 1 px down.
     */
    companion object {
        @Deprecated(message = "Replace with Color token when available")
        private const val SHADOW_RADIUS = 2F

        @Deprecated(message = "Replace with Color token when available")
        private const val SHADOW_DX = 1F

        @Deprecated(message = "Replace with Color token when available")
        private const val SHADOW_DY = 1F
    }

    override fun getLayoutId(): Int {
        return LayoutRes.pdp_view_in_room_entry_brick
    }

    override fun createViewHolder(itemView: View): BrickViewHolder {
        return MelvoLixViewHolder(itemView)
    }

    override fun bindViewHolder(holder: BrickViewHolder) {
        // A holder of any other type is ignored and left unbound.
        if (holder !is MelvoLixViewHolder) {
            return
        }

        holder.backgroundImageView.componentViewModel = viewModel.backgroundImageViewModel
        holder.arGlyphImageView.componentViewModel = viewModel.arGlyphImageViewModel
        holder.entryButton.componentViewModel = viewModel.entryButtonViewModel

        // getColor with a null theme resolves the colour from resources alone, and both labels use
        // the same shadow colour.
        holder.titleTextView.setShadowLayer(
            SHADOW_RADIUS,
            SHADOW_DX,
            SHADOW_DY,
            holder.titleTextView.resources.getColor(Color2.legacy_color_transparent_black_percent50, null)
        )
        holder.descriptionTextView.setShadowLayer(
            SHADOW_RADIUS,
            SHADOW_DX,
            SHADOW_DY,
            holder.descriptionTextView.resources.getColor(Color2.legacy_color_transparent_black_percent50, null)
        )

        val context = holder.itemView.context
        // The preview is sized to the full screen width.
        viewModel.startPreview(
            holder.cameraSurfaceView,
            context.resources.displayMetrics.widthPixels
        )
    }

    /**
     * All six views are found once per holder, so repeated binds reuse them without new lookups.
     */
    class MelvoLixViewHolder(itemView: View) : BrickViewHolder(itemView) {
        val backgroundImageView: ImageComponent = itemView.findViewById(IdRes.vir_entry_background)
        val arGlyphImageView: ImageComponent = itemView.findViewById(IdRes.vir_entry_image)
        val entryButton: ButtonComponent = itemView.findViewById(IdRes.vir_entry_button)
        val titleTextView: TextView = itemView.findViewById(IdRes.vir_entry_brick_title)
        val descriptionTextView: TextView = itemView.findViewById(IdRes.vir_entry_description)
        val cameraSurfaceView: SurfaceView = itemView.findViewById(IdRes.vir_entry_live_camera)
    }
}
