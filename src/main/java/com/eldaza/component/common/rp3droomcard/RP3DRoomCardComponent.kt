package com.eldaza.component.common.rp3droomcard

import app.ui.components.extensions.combineHash
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.productcard.adapters.ComponentViewModel
import app.click.listener.ComponentCardView
import app.ui.common.attrs.ViewActionProvider
import app.productcard.AttributeIds
import app.productcard.LayoutResources
import app.ui.radius.BaseStyle
import app.design.token.TextColor.SurfaceColor
import app.ui.components.extensions.applyStyleToComponent
import app.ui.components.extensions.isAlwaysEnabled
import com.eldaza.component.foundational.text.TextComponent

open class RP3DRoomCardComponent(context: Context, set: AttributeSet?) : ComponentCardView(context, set, 0) {

    open class RoomCardViewModel(private val rp3dRoomCardVariation: BaseStyle) :
        ComponentViewModel(),
        ViewActionProvider {

        override var onClick: (View) -> Unit = {}

        open var optionsClickListener: () -> Unit = {}
        open var imageIreId: String = ""

        open var imageUrl: String by attr("", intArrayOf(AttributeIds.imageUrl))

        open var timestampViewModel by attr<TextComponent.TextViewModel?>(null, intArrayOf(AttributeIds.timestampViewModel))

        open var titleViewModel by attr<TextComponent.TextViewModel?>(null, intArrayOf(AttributeIds.titleViewModel))

        open var imageVisibility = 0

        /**
         * The style variation is read once here. Being a private val, it cannot be swapped later
         * to restyle the card.
         */
        init {
            commonAttrs.apply {
                this.backgroundColor = SurfaceColor
                this.radius = rp3dRoomCardVariation.radius
            }
        }

        override fun isEnabled(): Boolean {
            isAlwaysEnabled()
            return true
        }

        /**
         * The view argument is unused. With no listener set, the click does nothing.
         */
        open fun onOptionsClicked(view: View) {
            optionsClickListener()
        }

        /**
         * Only the five displayed fields count. onClick, optionsClickListener and the style
         * variation are ignored, so models that differ only in listeners or radius compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other is RP3DRoomCardComponent.RoomCardViewModel) {
                return timestampViewModel == other.timestampViewModel &&
                    titleViewModel == other.titleViewModel &&
                    imageVisibility == other.imageVisibility &&
                    imageUrl == other.imageUrl &&
                    imageIreId == other.imageIreId
            }
            return false
        }

        /**
         * Must hash exactly the fields compared in equals, or equal models could land in different
         * hash buckets.
         */
        override fun hashCode(): Int {
            var result = 31
            result = result.combineHash(timestampViewModel)
            result = result.combineHash(titleViewModel)
            result = result.combineHash(imageIreId)
            result = result.combineHash(imageUrl)
            result = result.combineHash(imageVisibility)
            return result
        }
    }

    init {
        applyStyleToComponent()
    }

    override val layoutId: Int get() = LayoutResources.components_common_rp3d_room_card
}
