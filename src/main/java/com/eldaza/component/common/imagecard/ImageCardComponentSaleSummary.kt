/*
 * Declares an image card variant that reports the sale-summary layout. Its componentViewModel is
 * bound through a ComponentViewModelBinding delegate, built with an ImageCardSaleSummaryAction
 * that holds this view.
 */
package com.eldaza.component.common.imagecard

import android.content.Context
import android.util.AttributeSet
import app.imagecard.ImageCardBaseView
import app.imagecard.ImageCardSaleSummaryAction
import app.productcard.LayoutResources
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding

/**
 * There are no default arguments, so only the two-argument constructor exists, and defStyle is
 * always passed as 0.
 */
class ImageCardComponentSaleSummary(
    context: Context,
    attrs: AttributeSet?,
) : ImageCardBaseView(context, attrs, 0) {
    override val layoutId: Int
        get() = LayoutResources.components_common_image_card_sale_summary

    override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding(
        ImageCardSaleSummaryAction(
            this,
        ),
    )
}
