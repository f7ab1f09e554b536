/*
 * Turns a guideline data model into a view model. At construction it resolves the model's full and
 * clickable string resources and passes them to ClickableTextFormatter to build the spannable
 * text. The formatter receives the same interaction that onGuidelinesClicked calls.
 */
package app.ugc.reviews

import android.content.res.Resources
import android.text.SpannableString
import app.databinding26.base.BaseViewModel
import app.resources2.ClickableTextFormatter

open class CommunityGuidelineItem(
    dataModel: CommunityGuidelineDataModel,
    private val interaction: ClickableTextFormatter.Interaction,
    private val resources: Resources
) :
    BaseViewModel<CommunityGuidelineDataModel>(dataModel) {

    val communityGuidelinesText: SpannableString

    init {
        val fullString = resources.getString(dataModel.fullText)
        val clickableString = resources.getString(dataModel.clickableText)
        communityGuidelinesText = ClickableTextFormatter(
            fullString,
            clickableString, resources, interaction
        ).buildSpannableText()
    }

    /**
     * Calls the same interaction callback that was handed to the formatter for the span.
     */
    fun onGuidelinesClicked() {
        interaction.onLinkClicked()
    }
}
