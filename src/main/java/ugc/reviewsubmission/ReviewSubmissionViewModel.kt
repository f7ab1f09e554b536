/*
 * Builds the bindable pieces of the review-submission modal: header and body texts plus positive
 * and negative action links, each paired with a visibility value. The init block resolves every
 * string from the optional data model, using R.string.ugc_empty_string whenever the model is null,
 * and makes each piece VISIBLE only when its resolved text is non-empty, otherwise GONE. Clicks on
 * the two links are forwarded to the interaction, which the presenter supplies.
 */
package ugc.reviewsubmission

import android.content.res.Resources
import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.core.ugc.R
import com.eldaza.component.foundational.actiontext.ActionTextComponent

class ReviewSubmissionViewModel(
    private val dataModel: ReviewSubmissionDataModel?,
    private val resources: Resources,
    private val interaction: ReviewSubmissionInteraction,
) : androidx.databinding.BaseObservable() {

    /**
     * Receives the clicks of the positive and negative action links.
     */
    interface ReviewSubmissionInteraction {
        fun onPositiveClick()
        fun onNegativeClick()
    }

    /**
     * Uses the factory's default style, unlike the body, which uses a spaced style.
     */
    val modalHeaderTextComponent = TextComponentFactory.createTextComponent()
    /**
     * The visibility values have no initializers, so the init block must assign each one exactly
     * once.
     */
    val modalHeaderVisibility: Int

    val modalBodyTextComponent =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = TextColor.FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
                )
            )
        )

    val modalBodyVisibility: Int

    val positiveActionTextComponent =
        ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                    fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        )
    val modalPositiveActionVisibility: Int

    val negativeActionTextComponent =
        ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                    fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        )
    val modalNegativeActionVisibility: Int

    init {
        // With a null model the fallback resource is loaded for the header.
        modalHeaderTextComponent.text = (
            resources.getString(
                dataModel?.headerText ?: R.string.ugc_empty_string
            )
        )
        // Must follow the text assignment, since it reads the component's text back.
        modalHeaderVisibility =
            if (modalHeaderTextComponent.text.isNotEmpty()) View.VISIBLE else View.GONE

        modalBodyTextComponent.text = (
            resources.getString(
                dataModel?.bodyText ?: R.string.ugc_empty_string
            )
        )
        modalBodyVisibility =
            if (modalBodyTextComponent.text.isNotEmpty()) View.VISIBLE else View.GONE

        positiveActionTextComponent.setText(
            resources.getString(
                dataModel?.positiveButtonText ?: R.string.ugc_empty_string
            )
        )
        // The listener is attached even when the link ends up hidden.
        positiveActionTextComponent.setClickListener {
            interaction.onPositiveClick()
        }
        // Reads the text back from the component, so setText above must run first.
        modalPositiveActionVisibility =
            if (positiveActionTextComponent.text.isNotEmpty()) View.VISIBLE else View.GONE


        negativeActionTextComponent.setText(
            resources.getString(
                dataModel?.negativeButtonText ?: R.string.ugc_empty_string
            )
        )
        // Wired like the positive link but calls onNegativeClick.
        negativeActionTextComponent.setClickListener {
            interaction.onNegativeClick()
        }
        // Same non-empty check as the other visibilities, applied to the negative link's text.
        modalNegativeActionVisibility =
            if (negativeActionTextComponent.text.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
