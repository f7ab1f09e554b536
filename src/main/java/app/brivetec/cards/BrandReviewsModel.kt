/*
 * Turns a brand's review data into view models for a review card: the average rating as text and
 * as stars, and up to three review aspects, each with a name, a count and a visibility. Every
 * value is computed once in property initializers from dataModel, so it reflects the data at
 * construction and is not refreshed later. Initializers run top to bottom, and the helper methods
 * they call read only dataModel.
 */
package app.brivetec.cards

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import app.brivetec.model.BrandDataModel
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.ar.util.createTextComponentBAfterReset
import app.ui.reviewstars.ReviewStarsLargeVariation
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent
import com.eldaza.component.foundational.text.TextComponent
import java.text.DecimalFormat
import java.util.Locale

internal open class BrandReviewsModel(brandDataModel: BrandDataModel) : BaseViewModel<BrandDataModel>(brandDataModel) {

    /**
     * Must stay above ratingValue and aspect1Visibility, because initializers run in declaration
     * order and an earlier read would see false.
     */
    private val isInspirationTemplateType: Boolean = dataModel.templateType.contains("inspiration", ignoreCase = true)
    open val ratingValue: TextComponent.TextViewModel = createTextComponentBAfterReset(TextComponentFactory).also {
        var ratingsFormat = DecimalFormat().format(brandDataModel.brandAverageRatingToOneDecimalPlace)
        // Non-inspiration templates add the out-of-five suffix, so 4.3 shows as "4.3/5" in an
        // English locale, while inspiration templates show just "4.3". DecimalFormat uses the
        // default locale's separators.
        if (!isInspirationTemplateType)
            ratingsFormat += "/${MAXIMUM_RATING}"
        it.text = ratingsFormat
    }
    open val stars: ReviewStarsComponent.ReviewStarsViewModel =
        ReviewStarsComponent.ReviewStarsViewModel(ReviewStarsLargeVariation()).also {
            it.setReviewRating(brandDataModel.brandAverageRatingToOneDecimalPlace.toFloat())
        }
    /**
     * Only the first aspect row is also hidden for inspiration templates. In every template, a
     * missing aspect hides its row.
     */
    open val aspect1Visibility: Int = if (isInspirationTemplateType || dataModel.getReviewAspect(0) == null) View.GONE else View.VISIBLE
    private val aspect2Visibility: Int = if (dataModel.getReviewAspect(1) == null) View.GONE else View.VISIBLE
    private val aspect3Visibility: Int = if (dataModel.getReviewAspect(2) == null) View.GONE else View.VISIBLE
    open val aspect1Name: TextComponent.TextViewModel = createTextViewModel(getAspectName(0))
    open val aspect2Name: TextComponent.TextViewModel = createTextViewModel(getAspectName(1))
    open val aspect3Name: TextComponent.TextViewModel = createTextViewModel(getAspectName(2))
    fun createTextViewModel(textValue: String): TextComponent.TextViewModel = TextComponentFactory.deprecated.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                TextColor.FontColor.DefaultLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular
            )
        )
    ).also {
        it.text = textValue
    }
    open val aspect1Count: TextComponent.TextViewModel = createTextViewModel(getAspectCount(0)).also {
        it.textGravity = Gravity.CENTER
    }
    open val aspect2Count: TextComponent.TextViewModel = createTextViewModel(getAspectCount(1)).also {
        it.textGravity = Gravity.CENTER
    }
    open val aspect3Count: TextComponent.TextViewModel = createTextViewModel(getAspectCount(2)).also {
        it.textGravity = Gravity.CENTER
    }

    /**
     * Counts below 1000 are shown as they are, and larger counts in whole thousands by integer
     * division. So 999 gives "999", 2500 gives "2K+", and a missing aspect gives "0".
     */
    fun getAspectCount(position: Int): String {
        val aspect = dataModel.getReviewAspect(position)
        val count = aspect?.aspectCount ?: 0

        return if (count < ASPECT_RATIO) {
            count.toString()
        } else {
            val value = count / ASPECT_RATIO
            "$value" + "K+"
        }
    }

    @SuppressLint("DefaultLocale")
    fun getAspectName(position: Int): String {
        return dataModel.getReviewAspect(position)
                ?.aspectName
                ?.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                } ?: ""
    }

    companion object {
        private const val ASPECT_RATIO = 1000
        private const val MAXIMUM_RATING = 5
    }
}
