package com.eldaza.registryuicomponents.needsomehelp

import android.content.Context
import android.util.AttributeSet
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

        override fun equals(other: Any?): Boolean = this === other

        override fun hashCode(): Int = System.identityHashCode(this)
    }
}
