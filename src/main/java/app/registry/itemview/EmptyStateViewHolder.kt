/*
 * Backs the empty state of the registry item list with a one-line prompt text and a primary
 * button. Both are built once at construction from string resources, and a button click is
 * forwarded to the EmptyStateInteractions passed in by the caller.
 */
package app.registry.itemview

import android.content.res.Resources
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor
import app.databinding26.base.BaseViewModel
import app.registry.R
import app.registry.hub.items.RegistryItemBase
import app.textcomponent.style.SpacedTextStyle
import com.eldaza.component.foundational.button.ButtonComponent

class EmptyStateViewHolder(
    registryItemsEmptyStateDataModel: RegistryItemBase,
    private val interactions: EmptyStateInteractions,
    private val resources: Resources,
) : BaseViewModel<RegistryItemBase>(registryItemsEmptyStateDataModel) {

    /**
     * Kotlin runs this block before the property initializers declared below it, so the factory is
     * ready when createTextComponent is called; moving it after them would reverse that order.
     */
    init {
        TextComponentFactory.initialize()
    }

    val startAddingGiftsText = TextComponentFactory.createTextComponent(
        style = SpacedTextStyle(
            FontAttributes(
                FontColor.DefaultLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular
            )
        )
    ).apply {
        maxLines = 1
        text = resources.getString(R.string.registry_hub_start_adding_gifts_text)
    }

    val startAddingGiftsButton = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
        // Only a non-zero drawable resource is applied.
        val backgroundDrawableRes = 0
        backgroundDrawableRes.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
        backgroundDrawableRes.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
        setText(resources.getString(R.string.registry_hub_start_adding_gifts_button))
        // Each click calls back into interactions; this view model does no work of its own on a
        // tap.
        setButtonClickListener {
            interactions.onStartAddingGiftsClicked()
        }
    }
    interface EmptyStateInteractions {
        fun onStartAddingGiftsClicked()
    }
}
