/*
 * Builds the two texts shown when an order search finds nothing: a title-style message that names
 * the query and a regular-weight hint to try another term. The query comes from the
 * NoSearchResultsDataModel given to the base class; the hint is fixed resource text.
 */
package app.myaccount.orderdetail.cells

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor
import app.core.myaccount.R
import app.orders.model.NoSearchResultsDataModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

open class NoSearchResultsCell(
        noSearchResultsDataModel: NoSearchResultsDataModel,
        private val resources: Resources
) : BaseViewModel<NoSearchResultsDataModel>(noSearchResultsDataModel) {

    open fun buildNoMatchText(): TextViewModel {
        val noMatchFont = TextComponentFactory.createTextComponent(TitleTextStyle.TitleSubSectionStyle())
        // queryText fills the resource's format argument as it stands, so an empty query shows up
        // as an empty slot in the message.
        noMatchFont.text = resources.getString(R.string.myaccount_no_orders_matched_query, dataModel.queryText)
        return noMatchFont
    }

    open fun buildTryAnotherSearchText(): TextViewModel {
        val tryAnotherFont = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                        FontAttributes(
                                FontColor.DefaultLabelFontColor,
                                TextStyle.Size1000,
                                FontStyle.Regular
                        )
                )
        )

        // Fixed resource text; nothing from the data model is used.
        tryAnotherFont.text = resources.getString(R.string.myaccount_try_another_search_term)
        return tryAnotherFont
    }
}
