/*
 * Declares a horizontal image card that extends CardComponent instead of ImageCardBaseView and
 * only overrides layoutId to report its own layout resource.
 */
package com.eldaza.component.common.imagecardhorizontal

import android.content.Context
import android.util.AttributeSet
import app.productcard.LayoutResources
import app.productcard.adapters.CardComponent

class ImageCardHorizontalComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : CardComponent(context, attrs, defStyle) {
    override val layoutId: Int
        get() = LayoutResources.components_common_image_card_horizontal
}
