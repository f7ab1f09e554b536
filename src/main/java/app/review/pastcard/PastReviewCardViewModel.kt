/*
 * Builds the display state for a card showing an already submitted purchase review: product image,
 * star rating, name, submission date, helpful-vote count, a call-to-action button and a divider.
 * Each is a component view model built from the data model at construction. The visibility values
 * switch between the normal layout and the pending-review layout using isPendingReview. The
 * call-to-action text is chosen from photos, comment length and review age, and taps on the card
 * or button go to the optional listener.
 */
package app.review.pastcard

import android.content.res.Resources
import android.view.View
import app.lists.rename.logError
import app.ui.divider.NormalDividerFactory
import app.ui.image.ImageComponentFactory
import app.ui.reviewstars.ReviewStarsFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle as TextComponentStyle
import app.design.token.BorderRadius
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing as Spacing2
import app.design.token.TextColor
import app.design.token.TextStyle
import logging.frontend.LogFrameworkStarter as AppLogger
import app.core.ugc.R
import app.core.ugc.common.applyWithDefaults
import app.ugc.reviews.PurchaseReviewDataModel
import d.a.g.f.purchasereviews.ReviewActionListener
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.divider.DividerComponent
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class PastReviewCardViewModel(val dataModel: PurchaseReviewDataModel,
                              private val resources: Resources,
                              private val interaction: ReviewActionListener?
): androidx.databinding.BaseObservable() {
    companion object {
        /**
         * Comment length, in characters, at or above which a recent review gets the empty-string
         * resource as its call-to-action text instead of the update prompt.
         */
        private const val PRODUCT_COMMENT_LENGTH = 100
        private const val MAX_LINES_PRODUCT_HEADER = 1
        private const val MMM_DD_YYYY = "MMM dd, yyyy"
        /**
         * Pattern of the incoming submission date up to whole seconds, parsed with the default
         * locale. The trailing fractional seconds are left unparsed.
         */
        private const val UTC = "yyyy-MM-dd hh:mm:ss"
    }

    val imageViewModel = ImageComponentFactory.createImage().apply {
        imageUrl = dataModel.productImageUrl
        commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius
    }

    val reviewStarsViewModel = ReviewStarsFactory.createSmallDarkStars().apply {
        // The count label shows the rating value itself, and the stars are filled from the same
        // number as a float.
        reviewCount = dataModel.rating.toString()
        setReviewRating(dataModel.rating.toFloat())
    }

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this runs before
     * the text component below is created.
     */
    init {
        TextComponentFactory.ensureInitialized()
    }

    val productNameTextViewModel = TextComponentFactory.createTextComponent(TextComponentStyle(
            fontAttributes = FontAttributes(
                    fontColor = TextColor.FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
            )
    )).apply {
        text = dataModel.productName
        maxLines = MAX_LINES_PRODUCT_HEADER
        ellipsizeEnd = true
    }

    init {
        TextComponentFactory.ensureInitialized()
    }

    val reviewSubmissionText = TextComponentFactory.createTextComponent(TextComponentStyle(
        fontAttributes = FontAttributes(
            fontColor = TextColor.FontColor.MutedLabelFontColor,
            fontSize = TextStyle.Size1000,
            fontStyle = FontStyle.Regular)
    )).apply {
        // The resolved date is put into the format string; for a null or empty submission date it
        // is blank, and the visibility below then hides the view.
        text = resources.getString(
            R.string.ugc_review_container_submission_date,
            resolveDate(dataModel.reviewSubmissionDate)
        )
    }

    /**
     * resolveDate is called again here instead of reusing the text above; a date that fails to
     * parse makes either call throw during construction.
     */
    val reviewSubmissionTextVisibility =
        if (resolveDate(dataModel.reviewSubmissionDate).isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

    init {
        TextComponentFactory.ensureInitialized()
    }

    val helpfulCountTextViewModel = TextComponentFactory.createTextComponent(TextComponentStyle(
            fontAttributes = FontAttributes(
                    fontColor = TextColor.FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular)
    )).apply {
        text = resources.getString(R.string.ugc_review_container_helpful_count_label_text, dataModel.helpfulVote)

        backgroundDrawableRes = R.drawable.ugc_background_black_tint_4
        paddingBottomRes = Spacing2.Spacing500.resId
        paddingRightRes = Spacing2.Spacing1000.resId
        paddingTopRes = Spacing2.Spacing500.resId
        paddingLeftRes = Spacing2.Spacing1000.resId
    }

    /**
     * ctaText has no backing field, so reading it here during construction works although it is
     * declared further down.
     */
    val buttonComponentCTAViewModel = ButtonComponent.ButtonViewModel.StartSecondaryButtonViewModel().apply {
        setText(ctaText)
        setIconRes(0)
        commonAttrs.heightResource = R.dimen.standard_button_height_small
        setButtonClickListener {
            // The button's current text is sent as the link value, so the listener receives the
            // chosen call-to-action label.
            interaction?.onLinkClicked(dataModel, link = getText())
        }
    }

    /**
     * Shown only when the call-to-action text is non-empty and the review is not pending.
     */
    val buttonComponentCTAVisibility =
        if (ctaText.isNotEmpty()) {
            if (dataModel.isPendingReview) View.GONE else View.VISIBLE
        } else {
            View.GONE
        }

    val dividerComponentViewModel = NormalDividerFactory.createNormalDivider().apply {
        sides = DividerComponent.Sides.Both
    }

    val hidePendingReviewVisibility = if (dataModel.isPendingReview) View.GONE else View.VISIBLE
    val showPendingReviewVisibility = if (dataModel.isPendingReview) View.VISIBLE else View.GONE

    fun onCardClick() {
        // Taps on pending reviews are ignored.
        if (!dataModel.isPendingReview) {
            interaction?.applyWithDefaults(dataModel)
        }
    }

    /**
     * Converts the raw submission date into the short month-day-year form in the device locale,
     * returning an empty string for null or empty input; input that cannot be parsed throws
     * ParseException to the caller.
     */
    fun resolveDate(submissionDate: String?): String {
        if (submissionDate.isNullOrEmpty()) return ""
        val dateFormatUtc = SimpleDateFormat(UTC, Locale.getDefault())
        val date = dateFormatUtc.parse(submissionDate) ?: throw ParseException("Can't parse $submissionDate", 0)
        val isoFormat = SimpleDateFormat(MMM_DD_YYYY, Locale.getDefault())
        return isoFormat.format(date)
    }

    /**
     * Recomputed on every read. The branches are checked in order: a review without photos gets
     * the add-photo text; otherwise a comment of at least PRODUCT_COMMENT_LENGTH characters
     * submitted no more than 180 days ago gets the empty-string resource; anything else gets the
     * update prompt. For example, a review with photos, a 120-character comment and an age of 30
     * days takes the second branch.
     */
    val ctaText: String
        get() {
            val dateFormatUtc = SimpleDateFormat(UTC, Locale.getDefault())
            val date = try {
                dateFormatUtc.parse(dataModel.reviewSubmissionDate ?: "")
                    ?: throw ParseException("Can't parse ${dataModel.reviewSubmissionDate}", 0)
            } catch (e: ParseException) {
                AppLogger.logError("PastReviewCardViewModel", e.toString())
                Date()
            }

            return when {
                dataModel.reviewPhotos.isNullOrEmpty() -> {
                    resources.getString(R.string.ugc_review_container_past_review_cta_add_photo)
                }
                (dataModel.productComment.length >= PRODUCT_COMMENT_LENGTH) &&
                        getDays(date) <= 180 -> {
                    resources.getString(R.string.ugc_empty_string)
                }
                else -> {
                    resources.getString(R.string.ugc_review_container_past_review_cta_provide_update)
                }
            }
        }

    /**
     * Gets the difference in days between two dates
     * @param date Date object to compare with the current date
     * @return Int of days between the two dates
     */
    private fun getDays(date: Date): Int {
        // The difference is truncated to whole days, so 47 hours gives 1; a date in the future
        // yields a negative count.
        val deltaInMillis = Calendar.getInstance().timeInMillis - date.time
        return TimeUnit.MILLISECONDS.toDays(deltaInMillis).toInt()
    }
}
