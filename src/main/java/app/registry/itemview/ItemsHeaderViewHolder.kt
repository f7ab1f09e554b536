/*
 * Builds the header for the registry item list, a bold line stating how many items it holds, from
 * the ItemCountSummary supplied at construction.
 */
package app.registry.itemview

import android.content.res.Resources
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor
import app.registry.R
import app.registry.hub.items.ItemCountSummary
import app.textcomponent.style.SpacedTextStyle

class ItemsHeaderViewHolder(
    registryItemsListHeaderDataModel: ItemCountSummary,
    private val resources: Resources,
) : BaseViewModel<ItemCountSummary>(registryItemsListHeaderDataModel) {

    /**
     * Placed before itemCountText so the factory is initialized when that property is created.
     */
    init {
        TextComponentFactory.initialize()
    }

    val itemCountText = TextComponentFactory.createTextComponent(
        style = SpacedTextStyle(
            FontAttributes(
                FontColor.DefaultLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Bold
            )
        )
    ).apply {
        // The count both picks the plural form and fills the format argument, so in English 1
        // selects the singular string and 3 the plural one showing 3; the text is set once and not
        // updated later.
        text = resources.getQuantityString(
            R.plurals.registry_hub_items_header,
            dataModel.itemCount,
            dataModel.itemCount
        )
    }
}
