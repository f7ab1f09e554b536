package com.eldaza.registryuicomponents.needsomehelp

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
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.divider.DividerComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * The registry's help panel: a divider on top, its heading and the experts' line, a link to the
 * questions asked most, and buttons to call or write to the experts.
 */
class NeedSomeHelpComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardComponent(context, attrs, defStyleAttr) {

    override val layoutId: Int
        get() = LayoutResources.registry_uicomponents_need_some_help

    /**
     * What the panel's links and buttons do: read the FAQs, call a registry specialist, reach the specialists.
     */
    interface Interactions {
        fun onFaqClicked()
        fun onCallSpecialistClicked()
        fun onRegistrySpecialistsClicked()
    }

    /** Help, chat and call, as `unnamed.NeedHelpActions` hands them on; no file implements it. */
    interface Listener {
        fun onHelpClicked()
        fun onChatClicked()
        fun onCallClicked()
    }

    open class NeedSomeHelpViewModel : ComponentViewModel() {
        open var dividerViewModel: DividerComponent.DividerViewModel?
                by bindProperty(null, intArrayOf(DataJalvoRia.dividerViewModel))
        open var needSomeHelpTextViewModel: TextComponent.TextViewModel?
                by bindProperty(null, intArrayOf(DataJalvoRia.needSomeHelpTextViewModel))
        open var expertsTextViewModel: TextComponent.TextViewModel?
                by bindProperty(null, intArrayOf(DataJalvoRia.expertsTextViewModel))
        open var actionTextViewModel: ActionTextComponent.ActionTextViewModel?
                by bindProperty(null, intArrayOf(DataJalvoRia.actionTextViewModel))
        open var callButtonViewModel: ButtonComponent.ButtonViewModel?
                by bindProperty(null, intArrayOf(DataJalvoRia.callButtonViewModel))
        open var emailButtonViewModel: ButtonComponent.ButtonViewModel?
                by bindProperty(null, intArrayOf(DataJalvoRia.emailButtonViewModel))

        fun setTitle(text: String) {
            needSomeHelpTextViewModel = TextComponentFactory.createTextComponent().apply { this.text = text }
        }

        fun setExpertText(text: String) {
            expertsTextViewModel = TextComponentFactory.createTextComponent().apply { this.text = text }
        }

        /** The FAQs link. */
        fun setFaqsText(text: String) {
            actionTextViewModel = (actionTextViewModel ?: ActionTextComponent.ActionTextViewModel(
                ActionTextStyle(
                    drawableColor = TextColor.FontColor.ActionFontColor,
                    fontAttributes = FontAttributes(
                        fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                        fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                        fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular
                    )
                )
            )).apply { setText(text) }
        }

        fun setOnFaqsClick(listener: () -> Unit) {
            actionTextViewModel?.setClickAction(listener)
        }

        fun setCallText(text: String) {
            callButtonViewModel = (callButtonViewModel ?: ButtonComponent.ButtonViewModel.SecondaryButtonViewModel()).apply { setText(text) }
        }

        fun setOnCallClick(listener: () -> Unit) {
            callButtonViewModel?.setButtonClickListener(listener)
        }

        fun setEmailText(text: String) {
            emailButtonViewModel = (emailButtonViewModel ?: ButtonComponent.ButtonViewModel.SecondaryButtonViewModel()).apply { setText(text) }
        }

        fun setOnEmailClick(listener: () -> Unit) {
            emailButtonViewModel?.setButtonClickListener(listener)
        }

        override fun equals(other: Any?): Boolean = this === other

        override fun hashCode(): Int = System.identityHashCode(this)
    }
}
