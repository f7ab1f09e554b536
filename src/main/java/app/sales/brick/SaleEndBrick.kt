/*
 * Builds two bold, large, default-colored text components for the end-of-sale view: one shows the
 * sale name and the other shows a fixed end-of-sale message from resources. Its data model is a
 * fresh NavigationRowDataModel.
 */
package app.sales.brick

import android.content.res.Resources
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor
import app.design.token.TextStyle
import app.resources6.StringIds as SalesStringRes
import app.textcomponent.style.SpacedTextStyle
import app.ui.model.NavigationRowDataModel

open class SaleEndBrick(
    resources: Resources,
    saleName: String
) : BaseViewModel<NavigationRowDataModel>(NavigationRowDataModel()) {

    /**
     * Init blocks and property initializers run in declaration order, so prepare runs right before
     * each createDeprecated call below.
     */
    init {
        TextComponentFactory.prepare()
    }

    val saleName = TextComponentFactory.createDeprecated(
        SpacedTextStyle(
            fontAttributes = FontAttributes(
                fontColor = FontColor.DefaultLabelFontColor,
                fontSize = TextStyle.Size1000,
                fontStyle = FontStyle.Bold
            )
        )
    ).apply {
        // Inside this initializer, saleName resolves to the constructor parameter and not to the
        // property being declared, so the text is the sale name String that was passed in.
        text = saleName
    }

    init {
        TextComponentFactory.prepare()
    }

    val moreToExplore = TextComponentFactory.createDeprecated(
        SpacedTextStyle(
            fontAttributes = FontAttributes(
                fontColor = FontColor.DefaultLabelFontColor,
                fontSize = TextStyle.Size1000,
                fontStyle = FontStyle.Bold
            )
        )
    ).apply {
        text = resources.getString(SalesStringRes.sales_end_of_sale_msg)
    }
}
