/*
 * Builds the view model for one "more ways to save" row: a bold title and a regular subtitle, both
 * in the default label color at the same size, plus a click listener that follows the row's deep
 * link. Kotlin runs the init blocks and property initializers in the order they are declared. As a
 * result, TextComponentFactory.prepare() runs directly before each text component is created, and
 * moving a block would change that order.
 */
package app.productcard.zones

import android.view.View
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor
import app.sales.meltafen.promo.model.MeltafenMoreWaysToSaveItemDataModel as MoreWaysToSaveItemDataModel
import com.eldaza.component.foundational.text.TextComponent

internal class MoreWaysItemSection(
        moreWaysToSaveItemDataModel: MoreWaysToSaveItemDataModel,
        private val followDeepLinkUrl: (url: String, clickTracking: String) -> Unit
) : BaseViewModel<MoreWaysToSaveItemDataModel>(moreWaysToSaveItemDataModel) {

    /**
     * Runs before title is created; the second init block does the same for subTitle.
     */
    init {
        TextComponentFactory.prepare()
    }

    val title: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            fontAttributes = FontAttributes(
                fontColor = FontColor.DefaultLabelFontColor,
                fontSize = FontSize.Size1000,
                fontStyle = FontStyle.Bold
            )
        )
    ).apply {
        // The text is taken from the model once, while the row is being built.
        text = moreWaysToSaveItemDataModel.title.toString()
    }

    init {
        TextComponentFactory.prepare()
    }

    val subTitle: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            fontAttributes = FontAttributes(
                fontColor = FontColor.DefaultLabelFontColor,
                fontSize = FontSize.Size1000,
                fontStyle = FontStyle.Regular
            )
        )
    ).apply {
        text = moreWaysToSaveItemDataModel.subTitle.toString()
    }

    /**
     * The URL and tracking string are read from the base class's dataModel on each click, not when
     * the row is built.
     */
    val onClickListener: View.OnClickListener = View.OnClickListener {
        followDeepLinkUrl(
                dataModel.url.toString(),
                dataModel.clickTracking.toString()
        )
    }
}
