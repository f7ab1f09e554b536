package com.eldaza.registryuicomponents.registryoverviewsectionheader

import actiontext.click.ActionTextFactory
import app.component.foundational.text.TextComponentFactory
import android.content.Context
import android.util.AttributeSet
import app.databinding20.DataJalvoRia
import app.databinding20.LayoutResources
import app.productcard.adapters.CardComponent
import app.productcard.adapters.ComponentViewModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.divider.DividerComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * The heading of a section of the registry's overview: its title, an action link beside it and a
 * divider under both.
 */
class RegistryOverviewSectionHeaderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardComponent(context, attrs, defStyleAttr) {

    override val layoutId: Int
        get() = LayoutResources.registry_uicomponents_registry_overview_section_header

    open class RegistryOverviewSectionHeaderViewModel : ComponentViewModel() {
        open var titleTextViewModel: TextComponent.TextViewModel?
                by bindProperty(null, intArrayOf(DataJalvoRia.titleTextViewModel))
        open var actionTextViewModel: ActionTextComponent.ActionTextViewModel
                by bindProperty(ActionTextFactory.createDefault(), intArrayOf(DataJalvoRia.actionTextViewModel))
        open var dividerViewModel: DividerComponent.DividerViewModel?
                by bindProperty(null, intArrayOf(DataJalvoRia.dividerViewModel))

        /** The section's title, a default text. */
        fun setTitle(text: String) {
            titleTextViewModel = TextComponentFactory.createTextComponent().apply { this.text = text }
        }

        override fun equals(other: Any?): Boolean = this === other

        override fun hashCode(): Int = System.identityHashCode(this)
    }
}
