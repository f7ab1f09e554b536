/*
 * Shows a review's photos in a ViewPager tied to a PageIndicator, next to a ReviewCardComponent
 * that holds the review text, the helpful button and the translation toggle. The layout is
 * inflated once in init. The pager shows nothing until setPhotos runs, since only that method
 * attaches the adapter. bindReviewCard builds a new card view model and routes every click to
 * ImageReviewActions. bindComment and bindHelpfulButton later update that same view model when
 * translation or helpful results arrive, and they do nothing if it was never bound.
 */
package valrivia.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import ugc.readmore.ReadMoreClickHandler
import com.eldaza.jossandmain.R.drawable as DrawableIds
import com.eldaza.jossandmain.R.layout as LayoutIds
import app.reviews.ProductReviewImageDataContainer as ProductReviewImageContainer
import com.eldaza.jossandmain.R.string as ResourceStrings
import com.eldaza.jossandmain.R.id as ViewIds2
import app.review.carousel.ImageReviewActions
import d.a.y4.reviews.photodetail.ReviewImagePagerAdapter
import app.reviews.ui.ReviewViewModel
import app.databinding24.BindingVariables
import com.eldaza.jossandmain.R.drawable as UgcDrawableIds
import app.circlebutton.CircleButtonFactory
import app.ui.readmore.ReadMoreFactory
import com.eldaza.component.viewbase.pindicator.PageIndicator
import com.eldaza.ugc.uicomponent.reviewcardcomponent.ReviewCardComponent
import com.eldaza.ugc.uicomponent.reviewcardcomponent.ReviewCardComponent.ReviewCardDataViewModel
import app.di.providers.CollectionUtils
import java.util.Locale

/**
 * Displays customer submitted photos in a view pager with a page indicator,
 * together with a review card showing the reviewer's comments.
 */
class ReviewPhotosView(context: Context) : FrameLayout(context) {

    private lateinit var photosDetailViewPager: ViewPager
    private lateinit var pageIndicator: PageIndicator
    private lateinit var reviewCardComponent: ReviewCardComponent
    private lateinit var photosDetailAdapter: ReviewImagePagerAdapter

    /**
     * Runs once; the three views come from the inflated layout, so these ids must exist in
     * reviews_customer_photo_fragment.
     */
    init {
        val view = View.inflate(context, LayoutIds.reviews_customer_photo_fragment, this)
        photosDetailViewPager = view.findViewById(ViewIds2.review_photos)
        pageIndicator = view.findViewById(ViewIds2.indicator)
        reviewCardComponent = view.findViewById(ViewIds2.review_card)
        // Created here but attached to the pager only in setPhotos.
        photosDetailAdapter = ReviewImagePagerAdapter()
    }

    /**
     * Appends to the current list; if the adapter's images is null, nothing is added, but
     * notifyDataSetChanged still runs.
     */
    fun addImageDataModels(imageDataModels: List<ProductReviewImageContainer>) {
        photosDetailAdapter.images?.addAll(imageDataModels)
        photosDetailAdapter.notifyDataSetChanged()
    }

    /**
     * A translated comment gets the "show original" label. Otherwise languageId is resolved to a
     * language name, lowercased with the default locale, and inserted into the "translate to"
     * format.
     */
    fun getTranslationLabel(isCommentTranslated: Boolean, languageId: Int): String {
        return if (isCommentTranslated) {
            resources.getString(ResourceStrings.melnelio_show_original)
        } else {
            resources.getString(
                ResourceStrings.melnelio_translate_to,
                resources.getString(languageId).lowercase(Locale.getDefault())
            )
        }
    }

    fun setPhotos(
        imageDataModels: List<ProductReviewImageContainer>,
        position: Int,
        viewPagerPageChangeListener: ViewPager.OnPageChangeListener
    ) {
        // toMutableList copies the input, so later changes to the caller's list do not reach the
        // adapter.
        photosDetailAdapter.images = imageDataModels.toMutableList()

        photosDetailViewPager.adapter = photosDetailAdapter
        pageIndicator.attachViewPager(photosDetailViewPager)
        // advance the indicator towards the starting position
        for (i in 0 until (position - 1)) {
            pageIndicator.moveToNext()
        }
        photosDetailViewPager.setCurrentItem(position, true)
        // Each call adds one more listener; listeners from earlier calls are not removed here.
        photosDetailViewPager.addOnPageChangeListener(viewPagerPageChangeListener)
    }

    /**
     * Replaces the whole card view model, so any earlier comment or helpful state set through
     * bindComment or bindHelpfulButton is dropped.
     */
    fun bindReviewCard(reviewsDataModel: ReviewViewModel, interaction: ImageReviewActions) {

        // The translate toggle is offered only for a non-empty comment written in a language other
        // than the one interaction reports.
        val showTranslation = reviewsDataModel.reviewComments.isNotEmpty() && interaction.isLanguageDifferent(reviewsDataModel.languageCode)

        reviewCardComponent.componentViewModel = (
            ReviewCardDataViewModel().apply {
                setReviewRatingBar(reviewsDataModel.rating)
                setDateText(reviewsDataModel.reviewDate)
                setHeadLineText(reviewsDataModel.reviewHeadline)
                setReviewerDetailsString(reviewsDataModel.reviewDetail)
                setReviewerBadgeString(reviewsDataModel.getBadgeName(resources))
                viewModelState.commentsViewModel =
                    ReadMoreFactory.createReadMore(
                        reviewsDataModel.reviewComments,
                        resources
                    ).apply {
                        // The read-more handler gets both the swipe-tracking callback and the
                        // read-more model it belongs to.
                        setOnClickAction(ReadMoreClickHandler(interaction::trackSwipeDirection, this))
                    }
                // Needed because commentsViewModel was swapped for a new object, which bound views
                // would not otherwise pick up.
                notifyPropertyChanged(BindingVariables.commentsViewModel)

                //translation information and view model
                val translationInfoText = if (reviewsDataModel.isCommentTranslated) {
                    resources.getString(ResourceStrings.melnelio_translated_with_google)
                } else {
                    EMPTY_TEXT
                }

                setTranslationInfoText(translationInfoText)

                // The current helpful count is formatted into the button label, for example 5 with
                // melnelio_helpful_format.
                val helpfulButtonText = resources.getString(
                        ResourceStrings.melnelio_helpful_format,
                        reviewsDataModel.reviewHelpfulCount
                )

                val helpfulButtonIcon = if (reviewsDataModel.isReviewHelpful) {
                    DrawableIds.reviews_helpful_check
                } else {
                    DrawableIds.reviews_helpful_uncheck
                }

                viewModelState.helpfulButtonComponent.apply {
                    setText(helpfulButtonText)
                    setIconRes(helpfulButtonIcon)
                    setButtonClickListener {
                        // reviewsDataModel is captured, so the requested state is always the
                        // negation of isReviewHelpful as it was at bind time; bindHelpfulButton
                        // changes the text and icon but leaves this listener as it is.
                        interaction.onHelpfulToggled(reviewsDataModel.reviewId, !reviewsDataModel.isReviewHelpful)
                    }
                }

                notifyPropertyChanged(BindingVariables.helpfulButton)

                // The label follows the comment's current translation state, and the click action
                // below starts a reload.
                updateTranslationViewModel(
                        showTranslation,
                        getTranslationLabel(reviewsDataModel.isCommentTranslated, interaction.languageStringRes),
                        {
                            // The progress indicator stays visible until bindComment sets it to
                            // GONE.
                            setTranslationProgressVisibility(View.VISIBLE)
                            // The float rating is converted to an Int with
                            // CollectionUtils.floatToInt before the reload request.
                            interaction.loadPhotoReviews(reviewsDataModel.reviewId, reviewsDataModel.sku,
                                CollectionUtils.floatToInt(reviewsDataModel.rating), reviewsDataModel.page)
                        }
                )

                // The tooltip text is resolved on each click, not when the card is bound.
                val badgeInfoTextClickListener = {
                    interaction.onToolTipRequested(reviewsDataModel.getBadgeTooltip(resources), reviewsDataModel.reviewerBadgeId)
                }

                viewModelState.reviewerBadgeInfoImageViewModel =
                        CircleButtonFactory.createCircleButton(
                                resources.getString(ResourceStrings.ugc_domain_content_description_reviewer_bagde),
                                UgcDrawableIds.ugc_domain_ic_info_purple,
                                badgeInfoTextClickListener
                        )

            }
        )
    }

    /**
     * The as? cast gives null if no ReviewCardDataViewModel is bound, and then the whole block is
     * skipped.
     */
    fun bindComment(comment: String, isCommentTranslated: Boolean, languageId: Int) {
        (reviewCardComponent.componentViewModel as? ReviewCardDataViewModel)?.apply {
            setTranslationProgressVisibility(View.GONE)

            val translationView = getTranslationLabel(isCommentTranslated, languageId)
            // Skipped when commentsViewModel is null, but the label and the info text below are
            // still updated.
            viewModelState.commentsViewModel?.text = SpannableStringBuilder(comment)
            viewModelState.translationViewModel.setText(translationView)
            notifyPropertyChanged(BindingVariables.commentsViewModel)

            val translationInfoText = if (isCommentTranslated) {
                resources.getString(ResourceStrings.melnelio_translated_with_google)
            } else {
                EMPTY_TEXT
            }
            setTranslationInfoText(translationInfoText)
        }
    }

    /**
     * Updates only the text and icon of the existing button; the click listener set in
     * bindReviewCard is left unchanged.
     */
    fun bindHelpfulButton(reviewHelpfulCount: Int, isReviewHelpful: Boolean) {
        (reviewCardComponent.componentViewModel as? ReviewCardDataViewModel)?.apply {
            val helpfulButtonText = resources.getString(
                    ResourceStrings.melnelio_helpful_format,
                    reviewHelpfulCount
            )

            val helpfulButtonIcon = if (isReviewHelpful) {
                DrawableIds.reviews_helpful_check
            } else {
                DrawableIds.reviews_helpful_uncheck
            }

            viewModelState.helpfulButtonComponent.apply {
                setText(helpfulButtonText)
                setIconRes(helpfulButtonIcon)
            }

            notifyPropertyChanged(BindingVariables.helpfulButton)
        }
    }

    companion object {
        /**
         * Used as the translation info text for comments that are not translated, which clears the
         * attribution line.
         */
        private const val EMPTY_TEXT = ""
    }
}
