package d.a.sales.viewmodel

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.sales.R
import app.countdown.RelatedEventsCountdownModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

open class SalesEndCountdownViewModel(dataModel: RelatedEventsCountdownModel, resources: Resources, open val interactions: ShowMoreListener) : BaseViewModel<RelatedEventsCountdownModel>(dataModel) {
    interface ShowMoreListener {
        fun onShowMore(dataModel: RelatedEventsCountdownModel, resources: Resources)
    }

    /**
     * The component is built once; later reads only change its text.
     */
    open val countdownViewModel: TextViewModel = with(TextComponentFactory) {
        initialize()
        createTextComponent(SpacedTextStyle(
                FontAttributes(
                        fontColor = TextColor.FontColor.DefaultLabelFontColor,
                        size = TextStyle.Size1000,
                        style = FontStyle.Regular
                )))
    }
        get() {
            // Refresh the countdown text from the current data model on every read
            field.text = dataModel.countdownText
            // The same instance is returned each time, so holders of an earlier reference also see
            // the new text.
            return field
        }

    open val showMoreViewModel: ActionTextViewModel = ActionTextViewModel(actionTextStyle = ActionTextStyle(
            fontAttributes = FontAttributes(fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    size = ActionTextStyle.ActionTextFontSize.FontSize1000,
                    style = ActionTextStyle.ActionTextFontStyle.BaseRegular),
            iconColor = TextColor.FontColor.PrimaryLabelFontColor)).apply {
        // Resolved once at construction, so a resource or locale change needs a new view model.
        text = resources.getString(R.string.sales_show_more)
        onClick = {
            interactions.onShowMore(dataModel, resources)
        }
    }
}
