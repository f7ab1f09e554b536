/*
 * Displays an image in a Fresco drawee view, driven by a bindable view model. Each view model
 * setter raises a binding id through notifyPropertyChanged. bindViewModel matches that id to an
 * Attribute and applies just that one property to the view or its drawee hierarchy. refresh
 * separately rebuilds the background and visibility from the view model's common attributes. The
 * Source types let a caller set one of four image kinds through src; setSrc then copies it into
 * the matching property, whose setter raises its own binding id.
 */
package com.eldaza.component.foundational.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import app.productcard.adapters.ComponentMarker as BitmapProvider
import app.productcard.adapters.ColorOpacity
import app.productcard.adapters.BindingAdaptersComponents
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.UiComponent
import app.ui.common.attrs.ViewActionProvider
import app.animation.fade.SpacingProvider
import app.ui.drawable.JalvoRia
import app.ui.drawable.DrawableIds
import app.image.binding.DraweeBindingAdapters
import app.image.binding.ImageViewBindingAdapters
import app.ui.image.ImageComponentBinder
import app.image.url.RenderCallback
import app.design.token.BorderRadius
import app.design.token.TextColor
import app.ui.components.extensions.asView
import app.ui.components.extensions.resolveColor
import app.ui.components.extensions.setDefaultBackground
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import java.net.URL

/**
 * A [UiComponent] that encapsulates [WFSimpleDraweeView].
 *
 * Consumers must provide an [ImageViewModel] to be bound to the component.
 */
open class ImageComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WFSimpleDraweeView(context, attrs, defStyleAttr),
    UiComponent {

    /**
     * Reads and writes go through a ComponentViewModelBinding delegate built around an
     * ImageComponentBinder for this view; final, so subclasses cannot replace that delegate.
     */
    final override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding(
        ImageComponentBinder(this, context)
    )

    /**
     * Bind a ViewModel attribute to this ImageComponent
     * @param viewModel the view model to bind; ignored unless it is an [ImageViewModel]
     * @param bindingId the binding id of the attribute to apply
     */
    override fun bindViewModel(viewModel: ComponentViewModel, bindingId: Int) {
        // Any view model that is not an ImageViewModel is ignored silently, so no attribute is
        // applied and nothing throws.
        val vm = viewModel as? ImageViewModel ?: return
        // Scans Attribute entries in declaration order for a matching bindingId; an id with no
        // entry yields null and reaches the throwing branch below.
        val attr = Attribute.values().firstOrNull { it.bindingId == bindingId }

        when (attr) {
            Attribute.LAYOUTHEIGHT -> setHeight(vm)
            Attribute.LAYOUTWIDTH -> setWidth(vm)
            Attribute.BITMAP -> {
                // A null bitmap leaves the image currently shown in place.
                vm.bitmap?.let { setImageBitmap(it) }
            }
            Attribute.DRAWABLERESID -> {
                BindingAdaptersComponents.setImageResource(this, vm.drawableResId)
            }
            Attribute.IMAGEIREID -> {
                ImageViewBindingAdapters.bindIreId(this, vm.imageIreId)
            }
            Attribute.IMAGEURL -> {
                DraweeBindingAdapters.setImageUrl(this, vm.imageUrl)
            }
            Attribute.PLACEHOLDER -> {
                // showPlaceholder raises the placeholder id too, so toggling it lands here: true
                // applies the placeholder colour, false removes the placeholder image.
                if (vm.showPlaceholder) {
                    DraweeBindingAdapters.setPlaceholderColor(this, vm.placeholder)
                } else {
                    hierarchy.setPlaceholderImage(null)
                }
            }
            Attribute.CONTENTDESCRIPTION -> {
                this.contentDescription = vm.contentDescription
            }
            Attribute.FORCEPNG -> {
                this.forcePng = vm.forcePng
            }
            Attribute.IMAGESCALETYPE -> {
                // A null scale type keeps whatever scale type the hierarchy already has.
                vm.imageScaleType?.let {
                    hierarchy.setActualImageScaleType(it)
                }
            }
            Attribute.OVERRIDESCALETYPE -> {
                this.overrideScaleType = vm.overrideScaleType
            }
            Attribute.ROUNDASCIRCLE -> {
                // Only true sets rounding; false leaves any rounding params already on the
                // hierarchy untouched.
                if (vm.roundAsCircle) {
                    val rounding = RoundingParams()
                    rounding.roundAsCircle = true
                    hierarchy.roundingParams = rounding
                }
            }
            Attribute.SRC -> {
                setSrc(vm)
            }
            Attribute.IMAGEASPECTRATIO -> {
                this.useImageAspectRatio = vm.imageAspectRatio
            }
            Attribute.VIEWASPECTRATIO -> {
                setAspectRatio(vm.aspectRatio)
            }
            Attribute.OVERLAY -> {
                // True draws a colour overlay from InkShadeColor, passed through
                // ColorOpacity.withOpacity with the argument 8; false removes any overlay.
                if (vm.overlay) {
                    val overlayColor = ColorOpacity.withOpacity(
                        context,
                        TextColor.InkShadeColor,
                        8
                    )
                    hierarchy.setOverlayImage(ColorDrawable(overlayColor))
                } else {
                    hierarchy.setOverlayImage(null)
                }
            }
            // showShadow has an entry so its id does not throw, but binding it changes nothing on
            // the view.
            Attribute.SHOWSHADOW -> Unit
            null -> throw UnsupportedOperationException("No bindings are registered for: $bindingId")
        }
    }

    override val view: View get() = asView(this)

    private fun setHeight(vm: ComponentViewModel) {
        // A non-zero commonHeight is passed on as the height resource. Otherwise only a height of 0
        // or 1 is replaced with WRAP_CONTENT, and any other height is kept.
        if (vm.commonHeight != 0) {
            BindingAdaptersComponents.setHeightResource(this, vm.commonHeight)
        } else if (
            layoutParams.height == 0 ||
            layoutParams.height == 1
        ) {
            BindingAdaptersComponents.setHeightResource(this, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun setSrc(vm: ImageViewModel) {
        // For example, a UrlSource holding a URL becomes imageUrl via toString, and that setter
        // raises the imageUrl id, which Attribute maps to IMAGEURL; a null src changes nothing.
        when (val src = vm.src) {
            is Source.ResourceSource -> {
                vm.drawableResId = src.source
            }
            is Source.BitmapSource -> {
                vm.bitmap = src.source
            }
            is Source.UrlSource -> {
                vm.imageUrl = src.source.toString()
            }
            is Source.StringSource -> {
                vm.imageIreId = src.source
            }
            null -> Unit
        }
    }

    private fun setWidth(vm: ComponentViewModel) {
        // A non-zero commonWidth is passed on as the width resource. Otherwise only a width of 0
        // or 1 is replaced with MATCH_PARENT.
        if (vm.commonWidth != 0) {
            BindingAdaptersComponents.setWidthResource(this, vm.commonWidth)
        } else if (layoutParams.width == 0 ||
            layoutParams.width == 1
        ) {
            BindingAdaptersComponents.setWidthResource(this, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Rebuilds the background from the view model's background color, corner radius
     * and round-as-circle setting.
     */
    override fun refresh() {
        // The default background is set first and then overwritten below, so the drawable chosen
        // here is what remains.
        setDefaultBackground(this)

        val viewModel = componentViewModel as? ImageViewModel
        // Falls back to the surface colour when there is no ImageViewModel, no common attrs, or no
        // resolved background colour.
        val color = viewModel?.commonAttrs?.resolveBackgroundColor(context)
            ?: resolveColor(TextColor.SurfaceColor, context).colorValue
        val corners = viewModel?.commonAttrs?.cornerRadius ?: BorderRadius.NoBorderRadius
        // Only an explicit false hides the view; true or a missing view model leaves visibility as
        // it is, so this never makes a GONE view visible again.
        if (viewModel?.commonAttrs?.isVisible == false) visibility = View.GONE
        // roundAsCircle wins over corners: a circle model with a corner radius still gets the
        // circle drawable, a non-circle model with a radius gets a PaintDrawable with rounded
        // corners, and otherwise the rectangle drawable is used.
        val background = when {
            viewModel != null && viewModel.roundAsCircle -> {
                // getDrawable returns null if the resource cannot be loaded, in which case the
                // background ends up null.
                ContextCompat.getDrawable(
                    context,
                    DrawableIds.components_base_background_shadowcast_circle
                )?.apply {
                    setTint(color)
                }
            }
            corners != BorderRadius.NoBorderRadius -> {
                PaintDrawable(color).apply {
                    this.setCornerRadius(corners.getDimension(context))
                }
            }
            else -> {
                ContextCompat.getDrawable(
                    context,
                    DrawableIds.components_base_background_shadowcast_rectangle
                )?.apply {
                    setTint(color)
                }
            }
        }
        this.background = background
    }

    /**
     * View model bound to [ImageComponent].
     */
    open class ImageViewModel @JvmOverloads constructor(
        bitmapProvider: BitmapProvider = BitmapProvider()
    ) : ComponentViewModel(), ViewActionProvider, RenderCallback, SpacingProvider {

        /**
         * Reads onClick on every access, so assigning a new onClick later takes effect without
         * rebinding.
         */
        override val onViewAction: (View) -> Unit get() {
            return onClick
        }

        override val isEnabled: Boolean get() {
            return commonAttrs.clickable
        }

        /**
         * Forwards to the shimmer container when it is a RenderCallback; otherwise resets it, and
         * does nothing if there is no container.
         */
        override fun onRendered() {
            (shimmerContainer as? RenderCallback)?.onRendered() ?: shimmerContainer?.reset()
        }

        /**
         * Fourteen properties take part; placeholder, showPlaceholder, onClick and commonAttrs do
         * not, and src compares by reference because the Source subclasses do not override equals.
         */
        override fun equals(other: Any?): Boolean {
            return other is ImageViewModel &&
                other.imageIreId == imageIreId &&
                other.imageUrl == imageUrl &&
                other.drawableResId == drawableResId &&
                other.roundAsCircle == roundAsCircle &&
                other.src == src &&
                other.bitmap == bitmap &&
                other.contentDescription == contentDescription &&
                other.aspectRatio == aspectRatio &&
                other.imageAspectRatio == imageAspectRatio &&
                other.forcePng == forcePng &&
                other.showShadow == showShadow &&
                other.overrideScaleType == overrideScaleType &&
                other.imageScaleType == imageScaleType &&
                other.overlay == overlay
        }

        override fun hashCode(): Int {
            // Folds in the same fourteen properties as equals, in the same order, starting from
            // the seed 31; any property added to equals must be added here as well to keep the two
            // consistent.
            var hash = combineHash(31, imageIreId)
            hash = combineHash(hash, imageUrl)
            hash = combineHash(hash, drawableResId)
            hash = combineHash(hash, roundAsCircle)
            hash = combineHash(hash, src)
            hash = combineHash(hash, bitmap)
            hash = combineHash(hash, contentDescription)
            hash = combineHash(hash, aspectRatio)
            hash = combineHash(hash, imageAspectRatio)
            hash = combineHash(hash, forcePng)
            hash = combineHash(hash, showShadow)
            hash = combineHash(hash, overrideScaleType)
            hash = combineHash(hash, imageScaleType)
            hash = combineHash(hash, overlay)
            return hash
        }

        open var onClick: (View) -> Unit = {}
        /**
         * src is not marked Bindable, but its setter still raises the src id, which Attribute maps
         * to SRC and so to setSrc.
         */
        open var src: Source<*>? = null
            set(value) {
                field = value
                notifyPropertyChanged(JalvoRia.src)
            }

        @get:Bindable
        open var imageIreId: String = ""
            set(value) {
                field = value
                notifyPropertyChanged(JalvoRia.imageIreId)
            }

        @get:Bindable
        open var bitmap: Bitmap? = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            set(value) {
                field = value
                notifyPropertyChanged(JalvoRia.bitmap)
            }

        @get:Bindable
        open var imageUrl: String = ""
            set(value) {
                field = value
                notifyPropertyChanged(JalvoRia.imageUrl)
            }

        @get:Bindable
        open var contentDescription: String = ""
            set(value) {
                field = value
                notifyPropertyChanged(JalvoRia.contentDescription)
            }

        @get:Bindable
        open var roundAsCircle: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(JalvoRia.roundAsCircle)
            }

        @get:Bindable
        open var drawableResId: Int = 0
            set(value) {
                field = value
                notifyPropertyChanged(JalvoRia.drawableResId)
            }

        @get:Bindable
        open var placeholder: TextColor = TextColor.DisabledMutedColor
            set(value) {
                field = value
                notifyPropertyChanged(JalvoRia.placeholder)
            }

        /**
         * With false, the image shows no placeholder colour while it loads.
         */
        open var showPlaceholder: Boolean = true
            set(value) {
                field = value
                // Raises the placeholder id rather than an id of its own, so the PLACEHOLDER
                // branch re-reads both placeholder and showPlaceholder together.
                notifyPropertyChanged(JalvoRia.placeholder)
            }

        @get:Bindable
        open var forcePng: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(JalvoRia.forcePng)
            }

        @get:Bindable
        open var overrideScaleType: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(JalvoRia.overrideScaleType)
            }

        @get:Bindable
        open var imageScaleType: ScalingUtils.ScaleType? = ScalingUtils.ScaleType.CENTER_CROP
            set(value) {
                field = value
                notifyPropertyChanged(JalvoRia.imageScaleType)
            }

        @get:Bindable
        open var aspectRatio: Float = 1.0f
            set(value) {
                field = value
                notifyPropertyChanged(JalvoRia.aspectRatio)
            }

        @get:Bindable
        open var showShadow: Boolean = true
            set(value) {
                field = value
                notifyPropertyChanged(JalvoRia.showShadow)
            }

        @get:Bindable
        open var imageAspectRatio: Boolean = true
            set(value) {
                field = value
                notifyPropertyChanged(JalvoRia.imageAspectRatio)
            }

        @get:Bindable
        open var overlay: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(JalvoRia.overlay)
            }

        /**
         * Starts both common layout dimensions at 0.
         */
        init {
            commonAttrs.layoutHeight = 0
            commonAttrs.layoutWidth = 0
        }
    }

    /**
     * ImageComponentAttributes for mapping ViewModel to UiComponent
     */
    enum class Attribute(val bindingId: Int) {
        /**
         * Each entry pairs a binding id with one branch of bindViewModel; an id absent from this
         * list makes bindViewModel throw, and the aspectRatio id maps to VIEWASPECTRATIO.
         */
        CONTENTDESCRIPTION(JalvoRia.contentDescription),
        BITMAP(JalvoRia.bitmap),
        DRAWABLERESID(JalvoRia.drawableResId),
        IMAGEIREID(JalvoRia.imageIreId),
        IMAGEURL(JalvoRia.imageUrl),
        PLACEHOLDER(JalvoRia.placeholder),
        FORCEPNG(JalvoRia.forcePng),
        IMAGESCALETYPE(JalvoRia.imageScaleType),
        OVERRIDESCALETYPE(JalvoRia.overrideScaleType),
        LAYOUTWIDTH(JalvoRia.layoutWidth),
        LAYOUTHEIGHT(JalvoRia.layoutHeight),
        ROUNDASCIRCLE(JalvoRia.roundAsCircle),
        SRC(JalvoRia.src),
        IMAGEASPECTRATIO(JalvoRia.imageAspectRatio),
        VIEWASPECTRATIO(JalvoRia.aspectRatio),
        OVERLAY(JalvoRia.overlay),
        SHOWSHADOW(JalvoRia.showShadow)
    }

    /**
     * Declared covariant, so a Source of any one of the four kinds fits into the Source<*> field
     * src, and the sealed hierarchy keeps the when in setSrc exhaustive.
     */
    sealed class Source<out T> {
        abstract val source: T

        class ResourceSource(override val source: Int) : Source<Int>()
        class BitmapSource(override val source: Bitmap) : Source<Bitmap>()
        class UrlSource(override val source: URL) : Source<URL>()
        class StringSource(override val source: String) : Source<String>()

        /**
         * The empty companion gives Source.Companion as a receiver for extension functions.
         */
        companion object
    }

    companion object {
        const val TAG = "ImageComponent"
    }
}
