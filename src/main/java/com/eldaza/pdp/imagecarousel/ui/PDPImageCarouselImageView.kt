/*
 * A FrameLayout that inflates the carousel image layout into itself when it is built. The default
 * style value 0 applies when only context and attributes are given.
 */
package com.eldaza.pdp.imagecarousel.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.core.pdp.imagecarousel.R

class PDPImageCarouselImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_VALUE
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        inflate(context, R.layout.pdp_image_carousel_image_view_layout, this)
    }
}
