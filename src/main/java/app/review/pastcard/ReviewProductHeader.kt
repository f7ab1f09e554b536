/*
 * Holds the bindable view models for a purchased item's review header: product image, small star
 * rating, a one-line product name, a submission-date label, a pending-approval badge and a
 * divider. Every model is built while the object is constructed, from PurchaseReviewDataModel and
 * Resources, so construction fails if the submission date cannot be parsed. resolveDate turns the
 * stored timestamp into display text and feeds both the date label and its visibility.
 * applyFundedReviewInteraction hands the data model to the optional listener through
 * applyWithDefaults.
 */
package app.review.pastcard

import android.content.res.Resources
import android.view.View
import com.eldaza.component.foundational.divider.DividerComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent
import com.eldaza.component.foundational.text.TextComponent
import app.design.token.BorderRadius
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing
import app.design.token.TextColor
import app.design.token.TextStyle
import app.ui.divider.NormalDividerFactory
import app.ui.image.ImageComponentFactory
import app.ui.reviewstars.ReviewStarsFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import com.eldaza.ugc.R
import app.core.ugc.common.applyWithDefaults
import app.ugc.reviews.PurchaseReviewDataModel
import d.a.g.f.purchasereviews.ReviewActionListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class ReviewProductHeader(
    private val dataModel: PurchaseReviewDataModel,
    private val resources: Resources,
    private val interaction: ReviewActionListener?
) : androidx.databinding.BaseObservable() {

    // Image
    val productImage: ImageComponent.ImageViewModel = ImageComponentFactory.createImage().apply {
        imageUrl = dataModel.productImageUrl
        // Rounds the product image with the small border-radius token.
        commonAttrs.cornerRadius = BorderRadius.SmallBorderRadius
    }

    // Stars
    val reviewStarsViewModel: ReviewStarsComponent.ReviewStarsViewModel =
        ReviewStarsFactory.createSmallDarkStars().apply {
            reviewCount = dataModel.rating.toString()
            // The integer rating is converted to a Float to set how many stars are filled.
            setReviewRating(dataModel.rating.toFloat())
        }

    // Text Components
    val productNameTextViewModel: TextComponent.TextViewModel = TextComponentFactory.apply { prepare() }.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                TextColor.FontColor.DefaultLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular
            )
        )
    ).apply {
        text = dataModel.productName
        // Keeps the product name to a single line and cuts it off with an ellipsis at the end.
        maxLines = MAX_LINES_PRODUCT_HEADER
        ellipsizeEnd = true
    }

    // Singular date label
    val reviewSubmissionText: TextComponent.TextViewModel = TextComponentFactory.apply { prepare() }.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                TextColor.FontColor.MutedLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular
            )
        )
    ).apply {
        // A missing or empty date still produces the formatted string with an empty date inserted;
        // the visibility below hides that label.
        text = resources.getString(
            R.string.ugc_review_container_submission_date,
            resolveDate(dataModel.reviewSubmissionDate)
        )
    }
    /**
     * This calls resolveDate a second time. The label is GONE exactly when the date is null or
     * empty, and a non-empty date that does not match the pattern throws ParseException during
     * construction.
     */
    val reviewSubmissionTextVisibility =
        if (resolveDate(dataModel.reviewSubmissionDate).isNotEmpty()) View.VISIBLE else View.GONE

    // Pending approval label
    val pendingApprovalLabel: TextComponent.TextViewModel = TextComponentFactory.apply { prepare() }.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                TextColor.FontColor.DefaultLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular
            )
        )
    ).apply {
        text = resources.getString(R.string.ugc_pending_approval_label)
        // The badge gets a tinted background and equal Spacing500 padding on all four sides.
        backgroundDrawableRes = R.drawable.ugc_background_black_tint_4
        paddingLeftRes = Spacing.Spacing500.value
        paddingTopRes = Spacing.Spacing500.value
        paddingRightRes = Spacing.Spacing500.value
        paddingBottomRes = Spacing.Spacing500.value
    }

    // Divider
    private val dividerComponentViewModel: DividerComponent.DividerViewModel = NormalDividerFactory.createNormalDivider().apply {
        // The divider line is drawn on both sides.
        sides = DividerComponent.Sides.Both
    }

    /**
     * Does nothing when no listener was supplied. Otherwise it passes this header's data model to
     * the listener's applyWithDefaults.
     */
    fun applyFundedReviewInteraction() {
        interaction?.let {
            it.applyWithDefaults(dataModel)
        }
    }

    // Reformats the submission timestamp for display; an empty or missing date yields "".
    fun resolveDate(reviewSubmissionDate: String?): String =
        (if (!reviewSubmissionDate.isNullOrEmpty()) {
            // The input must be year-month-day, then hour:minute:second. SimpleDateFormat.parse
            // throws ParseException when the text does not match, so the null branch below is a
            // second guard.
            val parser = SimpleDateFormat(UTC, Locale.getDefault())
            // Output is a month abbreviation, a two-digit day, a comma and a four-digit year. The
            // month name follows the device's default locale.
            val formatter = SimpleDateFormat(MMM_DD_YYYY, Locale.getDefault())
            (parser.parse(reviewSubmissionDate)
                ?: throw ParseException("Can't parse $reviewSubmissionDate", 0)).let { formatter.format(it) }
        } else null)
            ?: ""

    companion object {
        private const val MMM_DD_YYYY = "MMM dd, yyyy"
        /**
         * No time zone is set on either formatter, so parsing and formatting use the device
         * default zone.
         */
        private const val UTC = "yyyy-MM-dd hh:mm:ss"
        private const val MAX_LINES_PRODUCT_HEADER = 1
    }
}
