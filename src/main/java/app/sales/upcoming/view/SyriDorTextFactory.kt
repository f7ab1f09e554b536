/*
 * Builds the two text view models for the upcoming-sales header, each taking its string from
 * resources and aligning it to the start. The title comes from the helper's default text style and
 * is kept to one line. The subtitle is created through the shared factory with an explicit
 * muted-label colour, Size1000 and the regular font.
 */
package app.sales.upcoming.view

import android.content.res.Resources
import android.view.Gravity
import app.extras.text.helpers.TextHelpers as HelperUtils
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle as TextComponentStyle
import app.design.token.FontAttributes as TextStyle
import app.design.token.TextColor.FontColor.MutedLabelFontColor as SubtitleTextColor
import app.design.token.FontStyle.Regular as SubtitleFont
import app.design.token.TextStyle.Size1000 as SubtitleSize
import app.sales.R
import d.a.syridor.model.UpcomingSaleViewType
import com.eldaza.component.foundational.text.TextComponent

open class SyriDorTextFactory(dataModel: UpcomingSaleViewType, private val resources: Resources) : BaseViewModel<UpcomingSaleViewType>(dataModel) {

    open fun createTitle(): TextComponent.TextViewModel {
        return HelperUtils.createDefaultText(TextComponentFactory).apply {
            text = resources.getString(R.string.sales_upcoming_sales)
            // A long title is cut to one line with an ellipsis at the end instead of wrapping.
            maxLines = 1
            ellipsizeEnd = true
            textGravity = Gravity.START
        }
    }

    open fun createSubtitle(): TextComponent.TextViewModel {
        val factory: TextComponentFactory = TextComponentFactory

        // TextComponentFactory is a single shared object, so it is reset before each create call
        // here.
        factory.reset()
        return factory.create(
            TextComponentStyle(TextStyle(SubtitleTextColor, SubtitleSize, SubtitleFont))
        ).apply {
            text = resources.getString(R.string.sales_upcoming_sales_subtitle)
            textGravity = Gravity.START
        }
    }
}
