/*
 * Declares an image card view that takes all behaviour from ImageCardBaseView and only chooses
 * which layout resource it reports through layoutId.
 */
package com.eldaza.component.common.imagecard

import android.content.Context
import android.util.AttributeSet
import app.imagecard.ImageCardBaseView
import app.productcard.LayoutResources

class ImageCardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ImageCardBaseView(context, attrs, defStyle) {
    override val layoutId: Int
        get() = LayoutResources.components_common_image_card
}
