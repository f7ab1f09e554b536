/*
 * A FrameLayout that inflates a fixed carousel layout into itself when it is built. @JvmOverloads
 * also exposes a two-argument constructor, which uses defStyle 0.
 */
package com.eldaza.pdp.imagecarousel.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.core.pdp.imagecarousel.R

class PDPImageCarouselEvsaRexImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = DEFAULT_VALUE
) : FrameLayout(context, attrs, defStyle) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        inflate(context, R.layout.pdp_image_carousel_custom_upholstery_image_view_layout, this)
    }
}
