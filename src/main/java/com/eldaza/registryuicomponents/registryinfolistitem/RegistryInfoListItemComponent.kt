package com.eldaza.registryuicomponents.registryinfolistitem

import android.content.Context
import android.util.AttributeSet
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.TextColor
import app.textcomponent.style.ActionTextStyle
import app.databinding20.DataJalvoRia
import app.databinding20.LayoutResources
import app.productcard.adapters.CardComponent
import app.productcard.adapters.ComponentViewModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * A row of registry info: an image, a title, a body text and an action link, hidden while the
 * link has no text.
 */
class RegistryInfoListItemComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardComponent(context, attrs, defStyleAttr) {

    override val layoutId: Int
        get() = LayoutResources.registry_uicomponents_registry_info_list_item

    open class RegistryInfoListItemViewModel : ComponentViewModel() {
        open var imageViewModel: ImageComponent.ImageViewModel?
                by bindProperty(null, intArrayOf(DataJalvoRia.imageViewModel))
        open var titleTextViewModel: TextComponent.TextViewModel?
                by bindProperty(null, intArrayOf(DataJalvoRia.titleTextViewModel))
        open var bodyTextViewModel: TextComponent.TextViewModel?
                by bindProperty(null, intArrayOf(DataJalvoRia.bodyTextViewModel))
        /** No link until [setActionText] gives it a text: its binding reads the text to hide it while blank. */
        open var actionTextViewModel: ActionTextComponent.ActionTextViewModel?
                by bindProperty(ActionTextComponent.ActionTextViewModel(
                    ActionTextStyle(
                        drawableColor = TextColor.FontColor.ActionFontColor,
                        fontAttributes = FontAttributes(
                            fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                            fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                            fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular
                        )
                    )
                ), intArrayOf(DataJalvoRia.actionTextViewModel, DataJalvoRia.actionTextVisibility))

        /** The row's title and body, each a default text. */
        fun setTitle(text: String) {
            titleTextViewModel = TextComponentFactory.createTextComponent().apply { this.text = text }
        }

        fun setBody(text: String) {
            bodyTextViewModel = TextComponentFactory.createTextComponent().apply { this.text = text }
        }

        /** The action link's text; the link shows once it has one. */
        fun setActionText(text: String) {
            actionTextViewModel = actionTextViewModel?.apply { setText(text) }
        }

        /** Called on a tap of the action link; set after [setActionText]. */
        fun setActionClickListener(listener: () -> Unit) {
            actionTextViewModel?.setClickAction(listener)
        }

        /** The row's icon, a drawable resource. */
        fun setIconRes(iconRes: Int) {
            imageViewModel = ImageComponent.ImageViewModel().apply { src = ImageComponent.Source.ResourceSource(iconRes) }
        }

        override fun equals(other: Any?): Boolean = this === other

        override fun hashCode(): Int = System.identityHashCode(this)
    }
}
