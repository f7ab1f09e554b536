/*
 * Renders the image zone of a horizontal product card: the view inflates a fixed layout, and its
 * nested view model holds an image and a sale-style label. The view model lazily creates a
 * ViewModelState that owns both child view models and the label colour, and its equality and hash
 * depend only on that state. A shimmer host protocol drives loading: a context state attaches a
 * shimmer layout to the image, idle or active states call onRendered to stop and drop it, and
 * setImageSrc notifies bindings only while that shimmer is attached.
 */
package app.productcard.imagezone

import android.content.Context
import android.util.AttributeSet
import app.animation.fade.ShimmerController
import app.animation.fade.ShimmerHost
import app.animation.fade.ShimmerLayout
import app.component.foundational.text.TextComponentFactory
import app.design.token.BorderRadius
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing
import app.design.token.SpacingStyle
import app.design.token.Spacing as Spacing2
import app.design.token.TextColor
import app.design.token.TextStyle
import app.image.url.RenderCallback
import app.productcard.AttributeIds
import app.productcard.LayoutResources
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.FrameComponent
import app.productcard.adapters.ModuleFactory
import app.textcomponent.style.SpacedTextStyle
import app.ui.drawable.DimenRes
import app.ui.drawable.DrawableIds
import app.ui.components.extensions.stopShimmer
import app.ui.image.ImageComponentFactory
import com.eldaza.component.common.oobproductcard.horizontal.container.ProductCardHorizontalComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

class ImageZoneView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameComponent(context, attributeSet, defStyleAttr) {
    override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding {}
    override val layoutId: Int
        get() = LayoutResources.components_common_oobproductcard_image_zone_horizontal

    open class ImageZoneViewModel(moduleFactory: ModuleFactory?) : ComponentViewModel(), ShimmerHost,
        RenderCallback, ProductCardHorizontalComponent.ImageZone {
        override val imageZoneResolver: ModuleFactory? = moduleFactory

        /**
         * Created on first access, so the image and label view models exist only once a getter, a
         * setter, equals or hashCode touches them.
         */
        val viewModelState: ViewModelState by lazy { ViewModelState() }

        open val imageViewModel: ImageComponent.ImageViewModel
            get() = viewModelState.imageViewModel

        open val textViewModel: TextComponent.TextViewModel
            get() = viewModelState.labelViewModel

        class ViewModelState(
            var labelColor: TextColor.FontColor = TextColor.FontColor.SaleLabelFontColor,
            val labelViewModel: TextComponent.TextViewModel =
                TextComponentFactory.deprecated.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(
                            fontColor = TextColor.FontColor.WhiteLabelFontColor,
                            fontSize = TextStyle.Size1000,
                            fontStyle = FontStyle.Regular
                        ),
                        0,
                        0,
                        backgroundDrawableRes = DrawableIds.components_foundational_reversed_label_background,
                        paddingTop = SpacingStyle.CompactSpacing.spacing.toDimenRes(),
                        paddingLeft = SpacingStyle.CompactSpacing.spacing.toDimenRes(),
                        paddingRight = Spacing2.Spacing500.toDimenRes(),
                        paddingBottom = DimenRes.components_foundational_margin_6
                    )
                ).apply {
                    /**
                     * The view model's background drawable is set here after creation, to a
                     * different drawable from the one given in the style.
                     */
                    backgroundDrawableRes = app.productcard.DrawableIds.components_common_current_label_background
                },
            val imageViewModel: ImageComponent.ImageViewModel = ImageComponentFactory.createImage().apply {
                // Default image view model with medium rounded corners; a caller may pass its own
                // instead.
                commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius
            }
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ViewModelState) {
                    return false
                }

                if (labelColor != other.labelColor) return false
                if (labelViewModel != other.labelViewModel) return false
                if (imageViewModel != other.imageViewModel) return false

                return true
            }

            // Standard 31-multiplier fold: with hashes 1, 2 and 3 the result is 31*(31*1+2)+3 =
            // 1026, consistent with equals over the same three fields.
            override fun hashCode(): Int {
                var result = labelColor.hashCode()
                result = 31 * result + labelViewModel.hashCode()
                result = 31 * result + imageViewModel.hashCode()

                return result
            }

            override fun toString(): String =
                "ViewModelState(labelColor=$labelColor, labelViewModel=$labelViewModel, imageViewModel=$imageViewModel)"
        }

        /**
         * Besides the label text, the colour and visibility ids are also notified, so bindings
         * refresh all label attributes together.
         */
        override fun setLabel(label: String) {
            textViewModel.text = label
            AttributeIds.labelViewModel.let {
                notifyPropertyChanged(it)
                notifyPropertyChanged(AttributeIds.labelColor)
                notifyPropertyChanged(AttributeIds.labelViewModelVisibility)
            }
        }

        /**
         * Only the stored colour changes here; the label view model is left untouched, and the
         * same three ids as in setLabel are notified.
         */
        override fun setLabelColor(color: TextColor.FontColor) {
            viewModelState.labelColor = color
            AttributeIds.labelViewModel.let {
                notifyPropertyChanged(it)
                notifyPropertyChanged(AttributeIds.labelColor)
                notifyPropertyChanged(AttributeIds.labelViewModelVisibility)
            }
        }

        override fun setImageSrc(src: String) {
            imageViewModel.run {
                imageIreId = src
                // The src id is notified only while a shimmer is attached, that is, after a
                // ContextState and before onRendered clears it.
                if (shimmerContract != null) {
                    notifyPropertyChanged(AttributeIds.src)
                }
            }
        }

        override fun onRendered() {
            imageViewModel.apply {
                // Stopping and then nulling the contract makes repeat calls harmless, because the
                // safe call skips a null contract.
                shimmerContract?.stopShimmer()
                shimmerContract = null
            }
            notifyPropertyChanged(AttributeIds.labelViewModelVisibility)
        }

        override fun equals(other: Any?): Boolean {
            // Equality depends only on viewModelState; any other type yields false because the
            // comparison becomes viewModelState == false.
            return viewModelState == (other as? ImageZoneViewModel)?.viewModelState ?: false
        }

        override fun hashCode(): Int = viewModelState.hashCode()

        // Starts the image shimmer once a context is available and stops it when idle or active.
        override fun dispatch(state: ShimmerHost.HostState) {
            when (state) {
                is ShimmerHost.HostState.ContextState -> {
                    // The context reference can be empty by this point; in that case no shimmer is
                    // attached.
                    state.context.get()?.let { context ->
                        imageViewModel.apply {
                            shimmerContainer = this@ImageZoneViewModel
                            shimmerContract = ShimmerLayout(context)
                        }
                    }
                }
                // Idle and active both end the shimmer through onRendered; InactiveState leaves it
                // running.
                ShimmerHost.HostState.IdleState, ShimmerHost.HostState.ActiveState -> onRendered()
                ShimmerHost.HostState.InactiveState -> {}
            }
        }

        override fun setActive(isActive: Boolean) {
        }

        /**
         * reset and release map to the base class's pause and stop notifications.
         */
        override fun reset() {
            notifyPaused()
        }

        override fun release() {
            notifyStopped()
        }
    }
}
