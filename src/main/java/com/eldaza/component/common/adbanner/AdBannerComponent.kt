/*
 * Card view for an ad banner that inflates the common ad banner layout and carries a nested view
 * model for it. The view model holds child view models for the image, title and action text, plus
 * visibility flags for the action text and the image. Each property is tied to its own attribute
 * id through bindProperty.
 */
package com.eldaza.component.common.adbanner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent
import app.productcard.adapters.ComponentViewModel
import app.click.listener.ComponentCardView
import app.productcard.AttributeIds
import app.productcard.LayoutResources

open class AdBannerComponent(context: Context, attrs: AttributeSet?) : ComponentCardView(context, attrs, 0) {

    override val layoutId: Int get() = LayoutResources.components_common_ad_banner

    open class AdBannerViewModel : ComponentViewModel() {

        open var imageComponentViewModel: ImageComponent.ImageViewModel?
                by bindProperty(null, intArrayOf(AttributeIds.imageComponentViewModel))

        open var titleTextComponentViewModel: TextComponent.TextViewModel?
                by bindProperty(null, intArrayOf(AttributeIds.titleTextComponentViewModel))

        open var actionTextComponentViewModel: ActionTextComponent.ActionTextViewModel?
                by bindProperty(null, intArrayOf(AttributeIds.actionTextComponentViewModel))

        /**
         * Both visibility flags start at View.VISIBLE, so the action text and the image show
         * unless a caller sets them otherwise.
         */
        open var actionTextVisibility: Int by bindProperty(View.VISIBLE, intArrayOf(AttributeIds.actionTextVisibility))
        open var imageComponentVisibility: Int by bindProperty(View.VISIBLE, intArrayOf(AttributeIds.imageComponentVisibility))

        /**
         * Two banners are equal when all five bound properties match. A property added later must
         * go into both this check and hashCode.
         */
        override fun equals(other: Any?): Boolean {
            return other is AdBannerViewModel &&
                    imageComponentViewModel == other.imageComponentViewModel &&
                    titleTextComponentViewModel == other.titleTextComponentViewModel &&
                    actionTextComponentViewModel == other.actionTextComponentViewModel &&
                    actionTextVisibility == other.actionTextVisibility &&
                    imageComponentVisibility == other.imageComponentVisibility
        }

        /**
         * Starts at 31 and folds in the same five properties that equals compares, so equal models
         * give equal hashes.
         */
        override fun hashCode(): Int {
            var result = 31
            result = combineHash(result, imageComponentViewModel)
            result = combineHash(result, titleTextComponentViewModel)
            result = combineHash(result, actionTextComponentViewModel)
            result = combineHash(result, actionTextVisibility)
            result = combineHash(result, imageComponentVisibility)
            return result
        }
    }
}
