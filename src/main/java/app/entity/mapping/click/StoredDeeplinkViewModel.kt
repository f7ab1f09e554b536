/*
 * Builds the display pieces for one stored deeplink row. These are a styled text component listing
 * the deeplink's query parameters one per line, a divider, and a click listener that hands the
 * same data model to the interactions callback. Everything is set once in init.
 */
package app.entity.mapping.click

import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import d.a.e.b.deeplinkmodel.DeeplinkDataModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.textcomponent.style.SpacedTextStyle
import app.ui.divider.NormalDividerFactory
import com.eldaza.component.foundational.divider.DividerComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * View Model class representing the UI data for a stored deeplink record.
 * @param dataModel
 * The model that this object is populated with.
 * @param interactions
 * Callbacks listening to user interaction.
 */
open class StoredDeeplinkViewModel(
    dataModel: DeeplinkDataModel,
    interactions: StoredDeeplinkInteractions
) : BaseViewModel<DeeplinkDataModel>(dataModel) {
    val clickListener: View.OnClickListener

    val text: TextComponent.TextViewModel
    val divider: DividerComponent.DividerViewModel

    /**
     * StoredDeeplinkViewModelList extends this interface, so one list-level handler serves every
     * row.
     */
    interface StoredDeeplinkInteractions {
        fun onDeeplinkClicked(deeplink: DeeplinkDataModel)
    }

    init {
        TextComponentFactory.deprecated

        text = TextComponentFactory.createTextComponent(
            style = SpacedTextStyle(
                fontAttributes = FontAttributes(
                    fontColor = TextColor.FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
                )
            )
        )

        // Each query entry becomes one line, so a map {id=5, tab=home} gives "id = 5" and "tab =
        // home". An empty map leaves the text empty.
        text.text = (
            dataModel
                .toQueryMap()
                .entries
                .joinToString("\n") { (key, value) ->
                    "$key = $value"
                }
        )
        divider = NormalDividerFactory.createNormalDivider()

        // Captures the constructor's data model, so each click reports this row's own deeplink.
        clickListener = View.OnClickListener {
            interactions.onDeeplinkClicked(dataModel)
        }
    }
}
