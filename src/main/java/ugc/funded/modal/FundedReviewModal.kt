/*
 * Builds the display values for a funded-review modal from an optional FundedReviewDataModel:
 * plural header and subtitle strings, a primary button, a muted dismiss action text and the list
 * of opportunities to show. Every value is computed once in the constructor. The two click
 * listeners only forward to the supplied Interaction, so the caller decides what "review now" and
 * "maybe later" do. A null data model gives a count of zero and an empty list.
 */
package ugc.funded.modal

import android.content.res.Resources
import app.design.token.FontAttributes
import app.design.token.TextColor
import app.textcomponent.style.ActionTextStyle
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import app.resources2.StringIds
import app.resources2.UgcStringResources
import ugc.funded.model.FundedReviewDataModel
import ugc.funded.model.FundedReviewOpportunityDataModel

class FundedReviewModal(
    private val dataModel: FundedReviewDataModel?,
    resources: Resources,
    private val interaction: Interaction
) : androidx.databinding.BaseObservable() {

    companion object

    interface Interaction {

        fun onReviewNow()
        fun onMaybeLater()
    }

    /**
     * Both plural lookups use this one count, so the header and subtitle always agree. For
     * example, one opportunity selects the "one" plural form in English, and three select "other".
     */
    private val reviewOpportunityCount: Int = dataModel?.reviewOpportunities?.size ?: 0

    /**
     * totalPotentialEarned is passed as the format argument, and it is null when dataModel or that
     * field is null.
     */
    val headerText: String = resources.getQuantityString(
        StringIds.ugc_funded_modal_title,
        reviewOpportunityCount,
        dataModel?.totalPotentialEarned
    )

    val subTitle: String = resources.getQuantityString(
        StringIds.ugc_funded_modal_subtitle,
        reviewOpportunityCount
    )

    val reviewNowButton: ButtonComponent.ButtonViewModel.PrimaryButtonViewModel =
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            if (0 == 0) {
            } else {
                setBackgroundDrawableResDisabled(0)
            }
            if (0 == 0) {
            } else {
                setBackgroundDrawableResEnabled(0)
            }
            val string = resources.getString(UgcStringResources.ugc_funded_modal_primary_cta)
            setText(string)
            setButtonClickListener {
                interaction.onReviewNow()
            }
        }

    val maybeLaterActionText: ActionTextComponent.ActionTextViewModel = ActionTextComponent.ActionTextViewModel(
        ActionTextStyle(
            drawableColor = TextColor.FontColor.MutedLabelFontColor,
            fontAttributes = FontAttributes(
                ActionTextStyle.ActionTextFontColor.MutedLabel,
                ActionTextStyle.ActionTextFontSize.FontSize1000,
                ActionTextStyle.ActionTextFontStyle.BaseRegular
            )
        )
    ).apply {
        val string = resources.getString(UgcStringResources.ugc_funded_modal_dismiss_cta)
        text = string

        setClickListener {
            interaction.onMaybeLater()
        }
    }

    /**
     * Comes from the same source as reviewOpportunityCount, so the list size matches the quantity
     * used in the strings.
     */
    val fundedReviewOpportunityList: List<FundedReviewOpportunityDataModel> =
        dataModel?.reviewOpportunities ?: listOf()
}
