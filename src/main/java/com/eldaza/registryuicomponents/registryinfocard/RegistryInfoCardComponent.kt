package com.eldaza.registryuicomponents.registryinfocard

import app.component.foundational.text.TextComponentFactory
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.databinding20.DataJalvoRia
import app.databinding20.LayoutResources
import app.productcard.adapters.CardComponent
import app.productcard.adapters.ComponentViewModel
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * A registry info card: an image, a title with an info icon whose tooltip icon can be hidden, and
 * a body text; tapping the card runs its listener.
 */
class RegistryInfoCardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardComponent(context, attrs, defStyleAttr) {

    override val layoutId: Int
        get() = LayoutResources.registry_uicomponents_registry_info_card

    open class RegistryInfoCardViewModel : ComponentViewModel() {
        open var imageViewModel: ImageComponent.ImageViewModel?
                by bindProperty(null, intArrayOf(DataJalvoRia.imageViewModel))
        open var titleTextViewModel: TextComponent.TextViewModel?
                by bindProperty(null, intArrayOf(DataJalvoRia.titleTextViewModel))
        open var bodyTextViewModel: TextComponent.TextViewModel?
                by bindProperty(null, intArrayOf(DataJalvoRia.bodyTextViewModel))
        open var infoIconViewModel: ImageComponent.ImageViewModel?
                by bindProperty(null, intArrayOf(DataJalvoRia.infoIconViewModel))
        open var tooltipIconVisibility: Int
                by bindProperty(View.GONE, intArrayOf(DataJalvoRia.tooltipIconVisibility))
        open var onClickListener: View.OnClickListener?
                by bindProperty(null, intArrayOf(DataJalvoRia.onClickListener))

        /** The overview's value-prop card: its title and description texts, illustration and tooltip icon. */
        var title: String = ""
            set(value) {
                field = value
                titleTextViewModel = TextComponentFactory.createTextComponent().apply { text = value }
            }

        var description: String = ""
            set(value) {
                field = value
                bodyTextViewModel = TextComponentFactory.createTextComponent().apply { text = value }
            }

        /** A drawable resource. */
        var illustration: Int = 0
            set(value) {
                field = value
                imageViewModel = ImageComponent.ImageViewModel().apply { src = ImageComponent.Source.ResourceSource(value) }
            }

        var tooltipVisibility: Int
            get() = tooltipIconVisibility
            set(value) {
                tooltipIconVisibility = value
            }

        /** A tap on the info icon runs the listener. */
        fun setTooltip(listener: View.OnClickListener) {
            infoIconViewModel = ImageComponent.ImageViewModel().apply { onClick = listener::onClick }
        }

        override fun equals(other: Any?): Boolean = this === other

        override fun hashCode(): Int = System.identityHashCode(this)
    }
}
