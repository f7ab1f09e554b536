/*
 * View model for the guide-to-a-good-review section. Its text builders return a new text view
 * model filled from string resources and the wrapped GuideToGoodReview data. getCategoryIdAt picks
 * a value from the guide's images list by position, with a fixed fallback.
 */
package app.ugc.triedandtrue

import android.content.res.Resources
import app.ar.util.HelperUtils
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor as DefaultFontColor
import app.ugc.R
import com.eldaza.component.foundational.text.TextComponent

class GoodReviewBrick(dataModel: GuideToGoodReviewDataModel,
                      private val resources: Resources): BaseViewModel<GuideToGoodReviewDataModel>(dataModel) {

    fun buildExampleLabel(): TextComponent.TextViewModel {
        // Styling comes from the HelperUtils label helper; only the text is set here.
        val textViewModel = HelperUtils.createLabelTextAfterReset(TextComponentFactory)
        textViewModel.text = resources.getString(R.string.ugc_good_review_example_label)

        return textViewModel
    }

    fun buildStepsText(): TextComponent.TextViewModel {
        val firstStepLabel = resources.getString(R.string.ugc_good_review_static_step_one)
        val secondStepLabel = resources.getString(R.string.ugc_good_review_static_step_two)
        val thirdStepLabel = resources.getString(R.string.ugc_good_review_static_step_three)

        // Reset is called before create, as in every other builder in these files that uses
        // TextComponentFactory directly.
        TextComponentFactory.reset()
        val textViewModel = TextComponentFactory.create(
            SpacedTextStyle(FontAttributes(DefaultFontColor, FontSize.Size1000, FontStyle.Regular))
        )
        // The description is followed by the three static step labels, each separated by a blank
        // line, for example "Desc\n\nStep1\n\nStep2\n\nStep3".
        textViewModel.text = "${dataModel.goodReview.description}\n\n$firstStepLabel\n\n$secondStepLabel\n\n$thirdStepLabel"
        return textViewModel
    }

    /**
     * Reads from the images list, not from a list named for categories: index 1 of a three-element
     * list returns its second value, while index 3, an empty list or a null list all return the
     * fallback.
     */
    fun getCategoryIdAt(index: Int): Long {
        val categoryIds = dataModel.goodReview.goodReview.images

        // falls back to a fixed category id when none is available for the index
        return if (!categoryIds.isNullOrEmpty() && categoryIds.size > index) {
            categoryIds[index]
        } else {
            72670140L
        }
    }
}
