/*
 * Turns an impact-stats data model into bindable UI pieces: a circular progress bar with a
 * formatted percentage label, a stats text built from the reviewed and total purchase counts, an
 * action link and a divider visibility value. Every value is computed once, at construction, from
 * the data model and resources. The action link's click goes to one of the two interaction
 * callbacks, chosen by the model's type.
 */
package ugc.review.prompt

import android.content.res.Resources
import android.view.View
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.core.ugc.R
import ugc.progressbar.ProgressBarConfigurer
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.ugc.uicomponent.cicularprogresscomponent.CircularProgressBarComponent

class ImpactStatsViewModel(
    dataModel: ImpactStatsDataModel,
    resources: Resources,
    interaction: ImpactStatsInteraction
) :
    BaseViewModel<ImpactStatsDataModel>(dataModel) {
    val circularProgressBarComponent =
        CircularProgressBarComponent.CircularProgressBarViewModel().apply {
            // The configurer is built and then invoked on the new progress view model, applying
            // max, progress and a percentage string formatted from that same progress value.
            ProgressBarConfigurer(
                max = dataModel.max,
                progress = dataModel.progress,
                progressPercentage = resources.getString(
                    R.string.ugc_impact_stats_review_percentage,
                    dataModel.progress
                )
            )(this)
        }

    val impactStatsInfoTextComponent = TextComponentFactory.run {
        prepare()
        createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = TextColor.FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
                )
            )
        )
    }.apply {
        // The stats string gets the reviewed count and then the total count as format arguments,
        // so its placeholders must follow that order.
        text = (
            resources.getString(
                dataModel.getImpactStatsText(),
                dataModel.purchasesReviewed,
                dataModel.totalPurchases
            )
        )
    }

    val actionComponent = ActionTextComponent.ActionTextViewModel(
        ActionTextStyle(
            drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
            fontAttributes = FontAttributes(
                fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular
            )
        )
    ).apply {
        setText(resources.getString(dataModel.getActionText()))
        setClickListener {
            // Any type other than REVIEWSTAT, which here means HELPFULCOUNT, goes to the
            // helpful-count callback.
            if (dataModel.type == ImpactStatsType.REVIEWSTAT) {
                interaction.onReviewStatClick()
            } else {
                interaction.onHelpfulCountClick()
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden divider takes no layout space.
     */
    val dividerVisibility: Int = if (dataModel.isDividerVisible) View.VISIBLE else View.GONE

    /**
     * Implemented by the screen's owner to receive the action link's clicks.
     */
    interface ImpactStatsInteraction {
        /**
         * Interaction that is fired when the user click the review stat text
         */
        fun onReviewStatClick()

        /**
         * When yser click on helpful count text
         */
        fun onHelpfulCountClick()
    }
}
