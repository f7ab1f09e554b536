/*
 * Builds the ratings summary header from RatingSummaryViewModel. It supplies a write-a-review
 * button and its visibility, a "based on N reviews" label, the average rating as one-decimal text,
 * two star widgets and a community guidelines item. All values except localeVisibility are fixed
 * at construction; localeVisibility asks LocaleManager on each read. The button click and the
 * guidelines item both use the same ReviewsSource.
 */
package app.reviews.ui2

import android.content.res.Resources
import android.view.Gravity
import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.ColorValue
import app.design.token.DimensionValue
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle as FontWeight
import app.design.token.CustomResFontColor
import app.locale.LocaleManager
import com.eldaza.jossandmain.R.color as ColorIds
import com.eldaza.jossandmain.R.dimen as DimenIds
import com.eldaza.jossandmain.R.string as ResourceStrings
import app.reviews.ReviewsSource
import app.reviews.ui.RatingSummaryViewModel
import app.textcomponent.style.SmallLabelStyle
import app.textcomponent.style.SpacedTextStyle
import app.ugc.reviews.CommunityGuidelineItem
import app.ugc.reviews.PdpCommunityGuidelineDataModel
import app.ui.reviewstars.ReviewStarsFactory
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent
import com.eldaza.component.foundational.text.TextComponent
import java.util.Locale

class ReviewSummaryViewModel internal constructor(
    dataModel: RatingSummaryViewModel,
    private val resources: Resources,
    private val interaction: ReviewsSource,
    private val localeManager: LocaleManager,
    private val isWriteReviewButtonVisible: Boolean,
) : BaseViewModel<RatingSummaryViewModel>(dataModel) {

    val writeAReviewButtonViewModel: ButtonComponent.ButtonViewModel =
        ButtonComponent.ButtonViewModel.SmallSecondaryButtonViewModel().apply {
            setText(resources.getString(ResourceStrings.reviews_write_a_review_text))
            fillParent()
            setIconRes(0)
            // Tapping the button calls onSourceChanged on the shared ReviewsSource.
            setButtonClickListener {
                interaction.onSourceChanged()
            }
        }
    /**
     * Fixed when the view model is built; it does not follow later changes.
     */
    val writeReviewButtonVisibility =
        if (isWriteReviewButtonVisible) View.VISIBLE else View.GONE

    /**
     * The style's state provider receives the text and start gravity, and then its font attributes
     * are replaced. The factory only builds the component after that. A rating count of 128 is
     * formatted as "128".
     */
    val reviewsCountViewModel: TextComponent.TextViewModel = SmallLabelStyle().also { style ->
        style.stateProvider.apply {
            text = resources.getString(
                ResourceStrings.reviews_srb_based_on_reviews,
                dataModel.getRatingCount().toString()
            )
            textGravity = Gravity.START
        }
        style.stateProvider.fontAttributes = 
            FontAttributes(
                SmallLabelStyle.SmallLabelFontColor.Label,
                SmallLabelStyle.SmallLabelFontSize.FontSize500,
                SmallLabelStyle.SmallLabelFontStyle.BaseRegular
            )
        
    }.let {
        TextComponentFactory.createTextComponent(it)
    }

    val srbReviewRatingViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                CustomResFontColor(
                    ColorValue.ColorResValue(
                        ColorIds.legacy_color_black
                    )
                ),
                FontSize.CustomSize(
                    DimensionValue(DimenIds.reviews_custom_medium_size_space),
                    DimensionValue(DimenIds.homebase_line_height_500)
                ),
                FontWeight.Bold
            )
        )
    ).apply {
        // Formats with the device's default locale, so an average of 4.56 shows as "4.6", or "4,6"
        // in German.
        text = String.format(Locale.getDefault(), "%.1f", dataModel.getAverageRating())
    }

    val reviewStarsViewModel: ReviewStarsComponent.ReviewStarsViewModel =
        ReviewStarsFactory.createSmallDarkStars().apply {
            setReviewRating(dataModel.getAverageRating())
            // reviewCount carries the same one-decimal average text as srbReviewRatingViewModel,
            // not the number of reviews.
            reviewCount = String.format(Locale.getDefault(), "%.1f", dataModel.getAverageRating())
        }

    /**
     * Same stars and rating as reviewStarsViewModel, but with no count text.
     */
    val srbReviewStarsViewModel: ReviewStarsComponent.ReviewStarsViewModel =
        ReviewStarsFactory.createSmallDarkStars().apply {
            setReviewRating(dataModel.getAverageRating())
        }

    /**
     * Each call returns a new item backed by a freshly constructed guideline data model.
     */
    fun createAdapter(): CommunityGuidelineItem {
        val model: PdpCommunityGuidelineDataModel = PdpCommunityGuidelineDataModel()
        return CommunityGuidelineItem(model, interaction, resources)
    }

    /**
     * Visible only for the ELDAZA_COM store; it is checked again on every read.
     */
    val localeVisibility: Int
        get() = if (localeManager.isStore(LocaleManager.Store.ELDAZA_COM)) View.VISIBLE else View.GONE
}
