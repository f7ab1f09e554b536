/*
 * A carousel tile that inflates its layout, keeps a reference to the live camera SurfaceView, and
 * fills its child views when bindImage is called. bindImage sets the background from the item's id
 * or URL source and sets a fixed icon. It adds a small secondary button and gives two text views
 * the same shadow. Once the surface is laid out, it passes the surface and the screen width to the
 * camera preview. Both the button and the whole tile get listeners built from the same onClick
 * callback and bound image.
 */
package com.eldaza.pdp.imagecarousel.ui

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import android.widget.FrameLayout
import android.widget.TextView
import app.design.token.BorderRadius
import app.ui.image.ImageComponentFactory
import d.a.z.surface.SurfaceListener
import app.core.pdp.common.extensions.whenLaidOut
import app.core.pdp.imagecarousel.R
import app.pdp.imagecarousel.ui.ImageClickHandler
import app.pdp.imagecarousel.ui.MelvoLixImageClickListener
import shop.pdp.imagecarousel.ImageItem
import shop.pdp.imagecarousel.ImageItem.ImageSource.IdSource
import shop.pdp.imagecarousel.ImageItem.ImageSource.UrlSource
import shop.pdp.imagecarousel.ImageItem.MelvoLixImage
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel
import com.eldaza.component.foundational.image.ImageComponent

class PDPImageCarouselMelvoLixImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = DEFAULT_VALUE
) : FrameLayout(context, attrs, defStyle) {
    companion object {
        const val DEFAULT_VALUE = 0

        private const val SHADOW_RADIUS = 2f
        private const val SHADOW_DX = 1f
        private const val SHADOW_DY = 1f
    }

    /**
     * Set once in init from the inflated layout. It is null if the layout has no view with that
     * id, and then bindImage skips the camera step.
     */
    private var surfaceView: SurfaceView? = null

    init {
        surfaceView =
            inflate(context, R.layout.pdp_image_carousel_view_in_room_layout, this)
                .findViewById(R.id.vir_entry_live_camera)
    }

    /**
     * This is a getter, so each access builds a new image view model instead of sharing one
     * instance between bindings.
     */
    private val arGlyphImage get() = ImageComponentFactory.createImage().apply {
        drawableResId = app.core.pdpdomain.R.drawable.pdp_domain_ic_arcore_icon
    }

    fun bindImage(
        cameraPreview: SurfaceListener,
        image: MelvoLixImage,
        onClick: (ImageItem) -> Unit
    ) {
        // Every lookup uses ?.apply, so bindImage skips any view that is missing from the layout
        // without an error.
        findViewById<ImageComponent>(R.id.vir_entry_background)?.apply {
            val imageViewModel = ImageComponentFactory.createImage()
            // The when handles all three source kinds. An id source is stored in string form. An
            // empty source leaves the model with neither an id nor a URL, so only the styling
            // below applies.
            when (val source = image.source) {
                is IdSource -> imageViewModel.imageIreId = source.id.toString()
                is UrlSource -> imageViewModel.imageUrl = source.url
                ImageItem.ImageSource.EmptySource -> Unit
            }
            imageViewModel.apply {
                commonAttrs.cornerRadius = BorderRadius.LargeBorderRadius
                showShadow = true
            }
            componentViewModel = imageViewModel
        }
        findViewById<ImageComponent>(R.id.vir_entry_image)?.apply {
            this.componentViewModel = arGlyphImage
        }
        findViewById<ButtonComponent>(R.id.vir_entry_button)?.apply {
            val ctaButton = ButtonViewModel.SmallSecondaryButtonViewModel()
            val buttonText = this@PDPImageCarouselMelvoLixImageView.resources.getString(R.string.pdp_image_carousel_view_in_room_entry_cta)
            ctaButton.setText(buttonText)
            ctaButton.setIconRes(0)
            ctaButton.setBackgroundDrawableRes(app.core.pdpdomain.R.drawable.pdp_domain_view_in_room_entry_button_background)
            ctaButton.setButtonClickListener(ImageClickHandler(onClick, image))
            componentViewModel = ctaButton
        }
        surfaceView?.let{
            // The size is reported only after layout. It passes the screen width in pixels from
            // display metrics, not the width of this view.
            it.whenLaidOut { surface ->
                cameraPreview.onSurfaceChanged(surface, context.resources.displayMetrics.widthPixels)
            }
        }
        findViewById<TextView>(R.id.vir_entry_brick_title)?.apply {
            // Radius 2 with an offset of 1 px right and 1 px down. The description below repeats
            // these values, so change both together.
            this.setShadowLayer(
                SHADOW_RADIUS,
                SHADOW_DX,
                SHADOW_DY,
                this.resources.getColor(
                    R.color.legacy_color_transparent_black_percent50,
                    null
                )
            )
        }
        findViewById<TextView>(R.id.vir_entry_description)?.apply {
            this.setShadowLayer(
                SHADOW_RADIUS,
                SHADOW_DX,
                SHADOW_DY,
                this.resources.getColor(
                    R.color.legacy_color_transparent_black_percent50,
                    null
                )
            )
        }
        // The whole tile is clickable as well, so taps outside the button also go to a listener.
        // Calling bindImage again replaces this listener.
        setOnClickListener(MelvoLixImageClickListener(onClick, image))
    }
}
