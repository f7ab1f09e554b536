/*
 * Card view model for one related event that also serves as a timer backend. Construction builds
 * two text components: a bold title filled from the event, and a countdown label whose text is set
 * later by the timer through setLabel. A click hands the event model to the callback supplied by
 * the caller.
 */
package d.a.b5.showmore.card

import android.view.View
import app.countdown.RelatedEventModel
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.timer2.TimerBackend
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor
import com.eldaza.component.foundational.text.TextComponent

class SalesCardItem(
    dataModel: RelatedEventModel,
    private val onClick: (RelatedEventModel) -> Unit
) : BaseViewModel<RelatedEventModel>(dataModel), TimerBackend {
    val nameViewModel: TextComponent.TextViewModel
    private val countdownViewModel: TextComponent.TextViewModel
    fun onItemClicked(view: View) {
        onClick(dataModel)
    }

    override fun setLabel(endsInText: String) {
        countdownViewModel.text = endsInText
    }

    fun getCountdownViewModel(): TextComponent.TextViewModel {
        return countdownViewModel
    }

    /**
     * Reports the event's end date in milliseconds as the timer value.
     */
    override fun getElapsed(): Long {
        return dataModel.endsDateInMillis
    }

    init {
        val textFactory = TextComponentFactory.deprecated
        nameViewModel = textFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    FontColor.DefaultLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Bold
                )
            )
        )
        nameViewModel.text = dataModel.title
        // Same size as the title but regular weight and sale colour; its text is not set here and
        // arrives through setLabel.
        countdownViewModel = textFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    FontColor.SaleLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Regular
                )
            )
        )
    }
}
