/*
 * Presents one purchased item's review by building, in init, every view model that ReviewView
 * exposes: stars, an expandable comment, a photo carousel adapter, a reviewer line, a date, a
 * helpful button and a header. The data model may be null; every field then falls back to an empty
 * string, a zero rating or an empty photo list. User actions are reported to ReviewTracker with
 * the item's sku. An edit goes through the router, and its result comes back to the attached view.
 * View and router exist only between attachView and detachView; outside that window, their calls
 * are skipped through safe calls.
 */
package review.display.flow

import android.content.res.Resources
import android.view.View
import app.tracking2.ScribeDependencies
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.readmore.ReadMoreComponent
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent
import com.eldaza.component.foundational.text.TextComponent
import app.mvp.ScribePageViewPresenter
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.ui.readmore.ReadMoreFactory
import app.ui.reviewstars.ReviewStarsFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.featuretoggles.FeatureTogglesHelper
import com.eldaza.ugc.R
import app.resources2.ReviewAction
import app.ugc.reviews.PhotoReviewsDataModel
import app.ugc.reviews.PurchaseReviewDataModel
import ugc.review.container.ReviewCardType
import review.display.config.PastReviewDisplay
import review.display.config.PendingReviewDisplay
import review.display.config.ReviewDisplayConfig
import review.display.header.ReviewDisplayHeaderComponent
import review.display.header.ReviewDisplayHeaderComponent.HeaderInteraction
import review.display.photos.ValriViaAdapter
import io.reactivex.Scheduler
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class ReviewPresenter(
    private val reviewDataModel: PurchaseReviewDataModel?,
    private val resources: Resources,
    private val reviewCardType: ReviewCardType,
    private val tracker: ReviewTracker,
    backgroundThread: Scheduler,
    uiThread: Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(
    backgroundThread,
    uiThread,
    featureTogglesHelper,
    scribeEventHelper
), ReviewView {

    /**
     * Null outside attachView/detachView, so an edit tap in that window is tracked but opens
     * nothing.
     */
    private var router: ReviewRouter? = null
    private var view: ReviewSubmissionListener? = null

    /**
     * Photos are taken from the map's values in the map's iteration order. The list is null when
     * there is no data model or no photo map.
     */
    private val valriVia: List<PhotoReviewsDataModel>? =
        reviewDataModel?.reviewPhotos?.values?.toList()
    /**
     * The reviewer string with name and location filled in, used only when a location is present.
     */
    private val reviewerDetail: String
    override val reviewStars: ReviewStarsComponent.ReviewStarsViewModel
    override val reviewComments: ReadMoreComponent.ViewModel
    override val valriViaAdapter: ValriViaAdapter
    override val customerPhotoCarouselVisibility: Int
    override val reviewerDetails: String?
    override val reviewDate: TextComponent.TextViewModel
    override val helpfulButton: ButtonComponent.ButtonViewModel.StartSecondaryButtonViewModel
    private val reviewDisplayInteraction: HeaderInteraction
    private val reviewDisplayDataModel: ReviewDisplayConfig
    override val reviewDisplayViewModel: ReviewDisplayHeaderComponent

    override fun attachView(view: ReviewSubmissionListener, router: ReviewRouter?) {
        this.view = view
        this.router = router
    }

    override fun detachView() {
        view = null
        router = null
    }

    /**
     * Passed to the router as the edit-result callback. It forwards the action only if a view is
     * still attached when the edit returns.
     */
    private fun onEditReviewCallback(action: ReviewAction) {
        view?.gotToParentOnReviewSubmission(action)
    }

    companion object {
        private const val EMPTY_STRING = ""
        private const val MMM_DD_YYYY = "MMM dd, yyyy"
        private const val UTC = "yyyy-MM-dd hh:mm:ss"
    }

    /**
     * valriVia is declared above this block, so it is already initialized when the adapter
     * and the visibility read it.
     */
    init {
        // A missing name or location becomes an empty string, and the third format argument is
        // always empty.
        reviewerDetail = resources.getString(
            R.string.ugc_reviewer_info,
            reviewDataModel?.reviewerName ?: EMPTY_STRING,
            reviewDataModel?.reviewerLocation ?: EMPTY_STRING,
            EMPTY_STRING
        )

        reviewStars = ReviewStarsFactory.createSmallDarkStars().apply {
            // A missing data model shows a rating of 0.
            setReviewRating((reviewDataModel?.rating ?: 0).toFloat())
        }

        reviewComments = ReadMoreFactory.createReadMore(
            reviewDataModel?.productComment ?: EMPTY_STRING,
            resources
        ).apply {
            setOnClickAction {
                // Tracking happens only when isExpanded is true at the moment the click action
                // runs.
                if (isExpanded) tracker.trackReadMoreExpanded(reviewDataModel?.sku ?: EMPTY_STRING)
            }
        }

        // An empty list is passed when there are no photos, so the adapter always receives a list.
        valriViaAdapter = ValriViaAdapter(valriVia ?: emptyList(), object : ValriViaAdapter.PhotoInteraction {
            override fun onPhotoTapped() {
                tracker.trackPhotoTapped(reviewDataModel?.sku ?: EMPTY_STRING)
            }
        })

        // Both a null list and an empty list hide the carousel.
        customerPhotoCarouselVisibility =
            if (valriVia?.isNotEmpty() == true) View.VISIBLE else View.GONE

        // With a non-empty location, the full formatted string is used. Otherwise only the name is
        // used, which is null when there is no data model. For example, a name "A" with an empty
        // location gives "A".
        reviewerDetails = when (reviewDataModel?.reviewerLocation?.isNotEmpty() == true) {
            false -> reviewDataModel?.reviewerName
            true -> reviewerDetail
        }

        reviewDate = TextComponentFactory.apply { prepare() }.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.MutedLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        ).apply {
            val dateText = reviewDataModel?.reviewSubmissionDate ?: EMPTY_STRING
            val parser = SimpleDateFormat(UTC, Locale.getDefault())
            val formatter = SimpleDateFormat(MMM_DD_YYYY, Locale.getDefault())
            // An empty or absent date becomes null and then an empty string. A non-empty date that
            // does not match the pattern throws ParseException out of init.
            text = when (dateText.isNotEmpty()) {
                false -> null
                else -> (parser.parse(dateText)
                    ?: throw ParseException("Can't parse $dateText", 0)).let { formatter.format(it) }
            } ?: EMPTY_STRING
        }

        helpfulButton = ButtonComponent.ButtonViewModel.StartSecondaryButtonViewModel().apply {
            // The helpful vote count from the data model is inserted into the localized format
            // string.
            setText(resources.getString(
                R.string.ugc_helpful_format,
                reviewDataModel?.helpfulVote
            ))
            setIconRes(R.drawable.ugc_helpful_uncheck)
            // The tap is reported with the sku, or with an empty string when there is no data
            // model.
            setButtonClickListener {
                tracker.trackHelpfulClicked(reviewDataModel?.sku ?: EMPTY_STRING)
            }
        }

        reviewDisplayInteraction = object : HeaderInteraction {
            override fun onEditClicked(dataModel: PurchaseReviewDataModel) {
                // Uses the data model handed over by the header, not this presenter's own. The tap
                // is tracked even when no router is attached.
                tracker.trackEditClicked(dataModel.sku)
                router?.openEditReview(dataModel, ::onEditReviewCallback)
            }
        }
        // Only PAST_REVIEW selects the past display; every other card type gets the pending one.
        reviewDisplayDataModel = when (reviewCardType) {
            ReviewCardType.PAST_REVIEW -> PastReviewDisplay(reviewDataModel)
            else -> PendingReviewDisplay(reviewDataModel)
        }
        // Built last because it needs the config and the interaction assigned just above.
        reviewDisplayViewModel = ReviewDisplayHeaderComponent(
            reviewDisplayDataModel,
            resources,
            reviewDisplayInteraction
        )
    }
}
