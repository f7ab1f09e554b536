/*
 * Builds display models for a reviewer header: the name, a muted line with review, photo and
 * helpful-vote counts, and a location label with a clickable change word. The primary-action click
 * goes to the interaction, and the same interaction object is handed to the formatter that builds
 * the link.
 */
package ugc.review.prompt

import android.content.res.Resources
import android.text.SpannableString
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.ar.util.createHeaderText
import app.component.foundational.text.TextComponentFactory
import app.resources2.ClickableTextFormatter
import app.resources2.R
import app.textcomponent.style.SpacedTextStyle
import app.ui.divider.NormalDividerFactory
import com.eldaza.component.foundational.divider.DividerComponent
import com.eldaza.component.foundational.text.TextComponent
import ugc.review.prompt.ReviewPurchasesUserStatisticsDataModel as UserStatisticsDataModel

class ReviewPurchasesViewModel(
    dataModel: UserStatisticsDataModel,
    private val resources: Resources,
    private val interaction: ClickableTextFormatter.Interaction
) : BaseViewModel<UserStatisticsDataModel>(dataModel) {

    val userNameViewModel = TextComponentFactory.createHeaderText().apply {
        this.text = dataModel.name
    }

    val userStatisticsViewModel: TextComponent.TextViewModel = TextComponentFactory
        .createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.MutedLabelFontColor, TextStyle.Size1000, FontStyle.Regular)))
        .apply {
            // Counts are converted to strings before formatting, so the resource placeholders
            // receive text. This text is set only once, at construction.
            this.text = resources.getString(
                R.string.ugc_review_purchases_user_statistics,
                dataModel.reviewsCount.toString(),
                dataModel.photosCount.toString(),
                dataModel.helpfulVotesCount.toString()
            )
        }

    private val dividerComponent: DividerComponent.DividerViewModel = NormalDividerFactory.createNormalDivider()

    fun onPrimaryActionClicked() {
        interaction.onLinkClicked()
    }

    /**
     * Only the name is refreshed here; the statistics text keeps its construction values.
     */
    override fun onDataModelUpdated() {
        super.onDataModelUpdated()

        userNameViewModel.text = dataModel.name
    }

    /**
     * Example: location "Seattle" with change label "Change" gives "Seattle Change", and "Change"
     * is passed as the clickable part.
     */
    fun buildChangeLabel(): SpannableString {
        val changeLabel = resources.getString(R.string.ugc_change)

        val caretText = StringBuilder()
        caretText.append(dataModel.location)
        // The space separates the location from the change label in the final text.
        caretText.append(' ')
        caretText.append(changeLabel)

        return ClickableTextFormatter(caretText.toString(), changeLabel, resources, interaction).buildSpannableText()
    }
}
