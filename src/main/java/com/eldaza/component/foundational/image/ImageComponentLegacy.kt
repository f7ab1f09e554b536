/*
 * Renders one image inside a card view whose layout comes from layoutId, with ImageViewModel
 * holding the bindable image source, description, placeholder and display flags. Each
 * bindProperty-backed field pairs a default with a JalvoRia id, while bitmap and imageScaleType
 * are plain fields. The model hands out its click handler through onViewAction, derives its
 * enabled state from commonAttrs.clickable, and clears the shimmer when RenderCallback signals
 * that rendering is done.
 */
package com.eldaza.component.foundational.image

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams
import app.image.url.RenderCallback
import app.design.token.TextColor
import app.productcard.adapters.ComponentMarker
import app.productcard.adapters.ComponentViewModel
import app.ui.common.attrs.ViewActionProvider
import app.click.listener.ComponentCardView
import app.ui.drawable.JalvoRia
import app.ui.components.resources.R
import com.facebook.drawee.drawable.ScalingUtils

/** Provides a view that displays a single image. */
open class ImageComponentLegacy(context: Context, attrs: AttributeSet?) :
    ComponentCardView(context, attrs, 0) {

    open class ImageViewModel(bitmapProvider: ComponentMarker = ComponentMarker()) :
        ComponentViewModel(),
        ViewActionProvider,
        RenderCallback {

        /**
         * By default the image fills the parent's width and its height follows the content.
         */
        init {
            commonAttrs.width = LayoutParams.MATCH_PARENT
            commonAttrs.height = LayoutParams.WRAP_CONTENT
        }

        private var onClick: (View) -> Unit = {}

        override val onViewAction: (View) -> Unit
            get() = onClick

        var imageIreId: String by bindProperty("", JalvoRia.imageIreId)

        /**
         * Starts as a 1x1 ARGB_8888 bitmap, so the property is never null, and only this class can
         * replace it.
         */
        var bitmap: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            private set

        var drawableResId: Int by bindProperty(0, JalvoRia.drawableResId)

        var imageUrl: String by bindProperty("", JalvoRia.imageUrl)

        var contentDescription: String by bindProperty("", JalvoRia.contentDescription)

        /**
         * Bound without a JalvoRia id, unlike the other bound properties here.
         */
        var placeholder: TextColor by bindProperty(
            TextColor.DisabledMutedColor
        )

        var forcePng: Boolean by bindProperty(false, JalvoRia.forcePng)

        var showShadow: Boolean by bindProperty(true, JalvoRia.showShadow)

        var overrideScaleType: Boolean by bindProperty(false, JalvoRia.overrideScaleType)

        /**
         * Plain field outside bindProperty, defaulting to CENTER_CROP; overrideScaleType is the
         * separate bound flag.
         */
        var imageScaleType: ScalingUtils.ScaleType? = ScalingUtils.ScaleType.CENTER_CROP

        /**
         * shimmerContainer is nullable, so this does nothing when no shimmer is attached.
         */
        override fun onRendered() {
            shimmerContainer?.reset()
        }

        /**
         * Identity rests only on imageIreId, imageUrl and drawableResId, so two models that differ
         * only in contentDescription, placeholder or the boolean flags compare equal.
         */
        override fun equals(other: Any?): Boolean {
            return other is ImageViewModel &&
                other.imageIreId == imageIreId &&
                other.imageUrl == imageUrl &&
                other.drawableResId == drawableResId
        }

        /**
         * Folds in the same three fields that equals uses, starting from 31, so equal models share
         * a hash.
         */
        override fun hashCode(): Int {
            var hashCode = 31

            hashCode = combineHash(hashCode, imageIreId)
            hashCode = combineHash(hashCode, imageUrl)
            hashCode = combineHash(hashCode, drawableResId)

            return hashCode
        }

        /**
         * A model that is not clickable reports itself as disabled.
         */
        override val isEnabled: Boolean get() {
            return commonAttrs.clickable
        }
    }

    override val layoutId: Int get() {
        return R.layout.components_foundational_image
    }
}
