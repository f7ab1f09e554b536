package com.eldaza.pdp.imagecarousel.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.core.pdp.imagecarousel.R

/**
 * attrs has no default, so no constructor takes only a Context.
 */
class PDPImageCarouselVideoImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_VALUE
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Inflates the video player layout straight into this frame as its children.
     */
    init {
        inflate(context, R.layout.pdp_image_carousel_video_player_layout, this)
    }
}
