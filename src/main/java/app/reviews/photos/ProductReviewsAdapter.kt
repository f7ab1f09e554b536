/*
 * Renders a list of review view models as review cards in a RecyclerView and keeps that list in
 * step with paging and per-review updates. Callers mutate the held list through clearReviews,
 * addReviews and notifyReviewChanged, and each call sends the matching change notification.
 * onBindViewHolder rebuilds every component model of a card on each bind and wires clicks back to
 * the view model and the two listeners. It also reads tooltip dimensions into adapter fields that
 * positionTooltip needs, so the popup can only be placed correctly after at least one bind. Each
 * view holder inflates its own detached tooltip layout, which serves as the popup content.
 */
package app.reviews.photos

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.model.ProductImageCard
import app.circlebutton.CircleButtonFactory
import app.circlebutton.SizedCircleButton
import app.ui.readmore.ReadMoreFactory
import app.ui.readmore.ReadMoreSpanVariation
import app.ui.reviewstars.ReviewStarsFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle.Size1000
import app.design.token.FontStyle.Bold
import app.design.token.FontStyle.Regular
import app.design.token.TextColor.PrimaryColor
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.design.token.IconSet
import app.design.token.IconSet.Weight as IconWeight
import app.reviews.R
import app.reviews.ReviewActionListener
import app.reviews.ReviewsNavigation
import app.reviews.ui2.HelpfulViewModel
import app.reviews.ui2.SearchReviewWithIndexes
import app.ui.components.extensions.resolveColor
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent
import com.eldaza.component.foundational.readmore.ReadMoreComponent
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.eldaza.common.views.textview.WFTextView
import unnamed.ReadMoreTextAction
import java.util.Locale

/**
 * The ArrayList passed in is stored as is and cleared or appended to in place, so the caller's
 * list sees the same changes. Every row uses the same holder type.
 */
class ProductReviewsAdapter(
    private val reviewsViewModels: ArrayList<HelpfulViewModel>,
    private val productReviewsInteraction: ReviewsNavigation,
    private val customerPhotoCarouselInteraction: ReviewActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Pixel sizes shared by all rows. They stay 0 until the first bind writes them, and
     * positionTooltip reads them when a badge button is tapped.
     */
    private var tooltipWidth: Int = 0
    private var tooltipArrowMargin: Int = 0
    private var tooltipArrowOffset: Int = 0

    /**
     * viewType is ignored because there is a single row layout. attachToRoot is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.melnelio_list_item_product_review, parent, false)
        return ReviewViewHolder(view)
    }

    /**
     * A full data-set notification is sent because every row is gone and there is no narrower
     * range to report.
     */
    fun clearReviews() {
        reviewsViewModels.clear()
        notifyDataSetChanged()
    }

    /**
     * The old size is read before addAll so the inserted range starts at the previous end: 10 held
     * plus 5 new gives notifyItemRangeInserted(10, 5). An empty list reports a range of 0.
     */
    fun addReviews(reviewViewModels: List<HelpfulViewModel>) {
        val start = reviewsViewModels.size
        reviewsViewModels.addAll(reviewViewModels)
        notifyItemRangeInserted(start, reviewViewModels.size)
    }

    override fun getItemCount(): Int {
        return reviewsViewModels.size
    }

    /**
     * Linear scan by reviewId. Only the first match is refreshed, and an unknown id sends no
     * notification.
     */
    @Suppress("MagicNumber")
    fun notifyReviewChanged(reviewId: Int) {
        val reviewChangedIndex = reviewsViewModels.indexOfFirst { it.dataModel.reviewId == reviewId }
        if (reviewChangedIndex != -1) {
            notifyItemChanged(reviewChangedIndex)
        }
    }

    /**
     * All per-card state is reassigned here because holders are recycled. A value left unset on
     * some path would keep showing the previous review's data. The cast assumes every holder came
     * from onCreateViewHolder.
     */
    @Suppress("LongMethod")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        (viewHolder as ReviewViewHolder).apply {
            // Binding the last item asks for the next page of reviews.
            if (pos == itemCount - 1) {
                productReviewsInteraction.onNavigate()
            }
            val context = itemView.context
            val resources = context.resources
            val viewModel = reviewsViewModels[pos]
            // These dimensions are re-read on every bind and overwrite the shared fields. They do
            // not depend on the position.
            tooltipWidth = resources.getDimensionPixelOffset(R.dimen.melnelio_tooltip_width)
            tooltipArrowMargin = resources.getDimensionPixelOffset(R.dimen.melnelio_margin_left_tooltip_arrow)
            tooltipArrowOffset = resources.getDimensionPixelOffset(R.dimen.activity_margin)

            ratingBar.componentViewModel = (
                ReviewStarsFactory.createSmallDarkStars().apply { setReviewRating(viewModel.dataModel.rating) }
            )

            TextComponentFactory.deprecated
            date.componentViewModel = (
                TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(
                            MutedLabelFontColor,
                            Size1000,
                            Regular
                        )
                    )
                ).apply { setText3(viewModel.dataModel.reviewDate) }
            )

            headline.componentViewModel = (
                TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(
                            DefaultLabelFontColor,
                            Size1000,
                            Bold
                        )
                    )
                ).apply {
                    setText3(viewModel.dataModel.reviewHeadline)
                }
            )
            // An empty headline removes its row entirely, so no blank line is left.
            headline.visibility = if (viewModel.dataModel.reviewHeadline.isEmpty()) View.GONE else View.VISIBLE
            comments.componentViewModel = (
                if (viewModel.dataModel.isSearchReview) {
                    // Strips the "||" / "^^" highlight markers and keeps the highlighted ranges.
                    val sourceString = StringBuilder(viewModel.reviewText)
                    // Each pass removes one "||" pair and the following "^^" pair and records the
                    // text between them as a half-open range. In "a||bc^^d", firstIndex=1 and
                    // second=5. The four deletions leave "abcd", and second drops to 3, giving
                    // (1,3), which is "bc". The loop stops when either marker is missing, when
                    // "^^" sits at index 0, or when "^^" comes before "||". Any markers left after
                    // that stay in the text.
                    var firstIndex = sourceString.indexOf("||")
                    var second = sourceString.indexOf("^^")
                    val list = ArrayList<Pair<Int, Int>>()
                    while (firstIndex >= 0 && second > 0 && second > firstIndex) {
                        sourceString.deleteCharAt(firstIndex)
                        sourceString.deleteCharAt(second - 1)
                        sourceString.deleteCharAt(firstIndex)
                        second -= 2
                        sourceString.deleteCharAt(second)
                        list.add(firstIndex to second)
                        firstIndex = sourceString.indexOf("||")
                        second = sourceString.indexOf("^^")
                    }
                    val searchReviewWithIndexes = SearchReviewWithIndexes(list, sourceString.toString())
                    ReadMoreComponent.ViewModel(
                        ReadMoreSpanVariation(
                            searchReviewWithIndexes.searchReviewComment, resources,
                            searchReviewWithIndexes.indexes, true
                        )
                    ).apply { setOnClickAction(ReadMoreTextAction(0, viewModel, this)) }
                } else {
                    // A plain review uses the default read-more component. Its click action
                    // differs from the search branch only in the first argument, 1 instead of 0.
                    ReadMoreFactory.createReadMore(viewModel.reviewText.toString(), resources).apply {
                        setOnClickAction(ReadMoreTextAction(1, viewModel, this))
                    }
                }
            )

            if (viewModel.dataModel.hasReviewerName()) {
                reviewerDetails.text = viewModel.dataModel.reviewDetail
            } else {
                // This is cleared explicitly so a recycled holder cannot keep the previous
                // reviewer's details.
                reviewerDetails.text = ""
            }
            if (viewModel.getIsSRBRedesignShown()) {
                srbRedesignView.visibility = View.VISIBLE
            }

            // A translated comment shows the translation note and a "show original" label.
            // Otherwise the label asks to translate into the review language, with the name
            // lowercased in the device locale.
            val showTranslateProgress = viewModel.dataModel.isCommentTranslated
            val translationNotNeeded = viewModel.dataModel.languageCode.isNullOrEmpty()

            // The spinner is reset on every bind. It is shown by the link click and stays up until
            // this row is bound again, for example after notifyReviewChanged.
            translateReviewProgressBar.visibility = View.GONE
            translationInfo.visibility = if (showTranslateProgress) View.VISIBLE else View.GONE

            val btnText =
                when {
                    showTranslateProgress -> resources.getString(R.string.melnelio_show_original)
                    else -> resources.getString(
                        R.string.melnelio_translate_to,
                        resources.getString(viewModel.languageNameId).lowercase(Locale.getDefault())
                    )
                }
            translateReviewLink.componentViewModel = (
                ActionTextComponent.ActionTextViewModel(
                    ActionTextStyle(
                        drawableColor = PrimaryLabelFontColor,
                        fontAttributes = FontAttributes(
                            ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                            ActionTextStyle.ActionTextFontSize.FontSize1000,
                            ActionTextStyle.ActionTextFontStyle.BaseRegular
                        )
                    )
                ).apply {
                    text = btnText
                    setOnClickAction {
                        translateReviewProgressBar.visibility = View.VISIBLE
                        viewModel.onExpandToggled()
                    }
                }
            )

            // The link is visible only when a language code is present and isFlagged is true.
            // Either condition alone hides it.
            translateReviewLink.visibility =
                if (translationNotNeeded || viewModel.isFlagged.not()) View.GONE else View.VISIBLE

            // A new layout manager and a new photo adapter are created on each bind. The cast
            // requires photoItems to be an ArrayList at runtime, or it throws ClassCastException.
            imageCarousel.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            imageCarousel.visibility = viewModel.dataModel.getPhotosVisibility()
            imageCarousel.adapter =
                CustomerPhotoAdapter(
                    viewModel.photoItems as ArrayList<ProductImageCard>,
                    customerPhotoCarouselInteraction,
                    false,
                    viewModel.getIsSRBRedesignShown()
                ).also { customerAdapter ->
                    customerAdapter.reviewsDataModel = viewModel.dataModel
                }
            imageCarousel.setHasFixedSize(true)
            // The badge is shown only for a non-empty reviewerName. Its background and text colour
            // both follow the top-reviewer flag, so the two always change together.
            reviewerBadge.apply {
                visibility = if (viewModel.reviewerName.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                text = viewModel.reviewerName
                background =
                    ContextCompat.getDrawable(
                        context,
                        if (viewModel.dataModel.isTopReviewerBadge()) {
                            R.drawable.melnelio_bg_top_reviewer
                        } else {
                            R.drawable.melnelio_bg_top_reviewer_clear
                        }
                    )
                setTextColor(
                    (
                        if (viewModel.dataModel.isTopReviewerBadge()) {
                            DefaultLabelFontColor
                        } else {
                            MutedLabelFontColor
                        }
                        ).resolveColor(context).colorInt
                )
            }
            val reviewTooltip = viewToolTip
            val reviewBadgeTooltip = reviewBadgeToolTip
            val reviewBadgeInfo = badgeInfo
            val reviewTooltipWidth = tooltipWidth
            // A fresh popup is built per bind around this holder's tooltip view, with the width
            // taken from tooltipWidth. It is focusable and accepts outside touches.
            val popUpWindow =
                PopupWindow(reviewTooltip, reviewTooltipWidth, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    isOutsideTouchable = true
                    isTouchable = true
                    isFocusable = true
                    setBackgroundDrawable(ColorDrawable())
                }
            // The tooltip text is set to reviewDate at 12sp and then measured with an AT_MOST
            // width of tooltipWidth minus the arrow margin. This makes measuredHeight reflect the
            // wrapped text, which positionTooltip uses to choose above or below.
            reviewTooltip?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            reviewBadgeTooltip.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            reviewBadgeTooltip.setText(viewModel.reviewDate, TextView.BufferType.SPANNABLE)
            reviewBadgeTooltip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            reviewBadgeTooltip.measure(
                View.MeasureSpec.makeMeasureSpec(tooltipWidth - tooltipArrowMargin, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            // Tapping the info button places and shows the popup for this holder and then calls
            // onReportClicked on the view model.
            val circleButtonViewModel =
                CircleButtonFactory.createCircleButton(
                    badgeInfo.resources.getString(R.string.reviews_content_description_info_button),
                    IconSet.InformationIcons.drawableFor(IconWeight.HEAVY).resId,
                    {
                        positionTooltip(this, popUpWindow)
                        viewModel.onReportClicked()
                    },
                    SizedCircleButton.ButtonSize.LARGE
                ).apply {
                    circleButton.iconColorTint = PrimaryColor
                }

            reviewBadgeInfo.componentViewModel = (circleButtonViewModel)
            // This follows the same reviewerName rule as the badge, so the info button never
            // appears without a badge.
            badgeInfo.visibility = if (viewModel.reviewerName.isEmpty()) View.GONE else View.VISIBLE

            // The view model keeps a reference to this button model, and that reference is
            // replaced on every bind. The icon reflects isReviewHelpful, and the label formats the
            // helpful count.
            helpfulButton.componentViewModel = (
                ButtonComponent.ButtonViewModel.StartSecondaryButtonViewModel().apply {
                    setText(resources.getString(R.string.reviews_helpful_format, viewModel.dataModel.reviewHelpfulCount))
                    setIconRes(if (viewModel.dataModel.isReviewHelpful) {
                        R.drawable.reviews_helpful_check
                    } else {
                        R.drawable.reviews_helpful_uncheck
                    })
                    viewModel.helpfulButtonViewModel = this
                    setButtonClickListener {
                        viewModel.onHelpfulClicked()
                    }
                }
            )
        }
    }

    /**
     * Shows the popup below the info button when enough screen height remains beneath it, and
     * shifts it upward otherwise. It also moves the arrows horizontally so they point at the
     * button near the right edge. It reads the measuredHeight prepared during binding and the
     * shared tooltip fields.
     */
    private fun positionTooltip(viewHolder: ReviewViewHolder, window: PopupWindow) {
        val itemViewHeight = viewHolder.reviewBadgeToolTip.measuredHeight
        val loc = IntArray(2)
        viewHolder.badgeInfo.getLocationOnScreen(loc)
        val yPosition = loc[1]

        val displayMetrics = Resources.getSystem().displayMetrics
        // Example: a screen 2000px tall with the badge at y=1500 leaves 500px. With a tooltip
        // 150px tall, 150+200=350 fits, so the first branch runs. At y=1800 only 200px remains,
        // and the second branch lifts the popup.
        if (displayMetrics.heightPixels - yPosition > itemViewHeight + ReviewViewHolder.TOOLTIP_POPUP_OFFSET) {
            window.showAsDropDown(
                viewHolder.badgeInfo,
                -viewHolder.badgeInfo.measuredWidth,
                -ReviewViewHolder.POPUP_VERTICAL_OFFSET
            )
            viewHolder.tooltipArrowTop.visibility = View.GONE
            viewHolder.tooltipArrowBottom.visibility = View.VISIBLE
        } else {
            // The negative offset lifts the popup above the anchor by the tooltip height, badge
            // height and arrow height, less POPUP_VERTICAL_OFFSET.
            window.showAsDropDown(
                viewHolder.badgeInfo, -viewHolder.badgeInfo.measuredWidth,
                -((itemViewHeight + viewHolder.badgeInfo.height) + viewHolder.tooltipArrowBottom.measuredHeight) +
                    ReviewViewHolder.POPUP_VERTICAL_OFFSET
            )
            viewHolder.tooltipArrowTop.visibility = View.VISIBLE
            viewHolder.tooltipArrowBottom.visibility = View.GONE
        }
        val metrics = Resources.getSystem().displayMetrics
        val xPosition = loc[0]
        // Example: screen width 1080 with the badge at x=900 leaves 180px. With tooltipWidth 600
        // and margin 40, 180<560, so the margin is 600-180-tooltipArrowOffset. With more room, the
        // fixed arrow margin is used.
        val xMargin =
            if (metrics.widthPixels - xPosition < tooltipWidth - tooltipArrowMargin) {
                tooltipWidth - (metrics.widthPixels - xPosition) - tooltipArrowOffset
            } else {
                tooltipArrowMargin
            }
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(xMargin, 0, 0, 0)
        // One params object is shared by both arrows, so both get the same left margin whichever
        // is visible.
        viewHolder.tooltipArrowTop.layoutParams = params
        viewHolder.tooltipArrowBottom.layoutParams = params
    }

    /**
     * Holds the card's views and a detached tooltip view inflated with the item's root view as the
     * layout parent. The non-null casts require the inflater to be available and the tooltip
     * layout to contain these ids, or construction throws.
     */
    class ReviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ratingBar: ReviewStarsComponent = itemView.findViewById(R.id.rating_bar)
        val date: TextComponent = itemView.findViewById(R.id.review_date)
        val headline: TextComponent = itemView.findViewById(R.id.review_headline)
        val comments: ReadMoreComponent = itemView.findViewById(R.id.comments)
        val reviewerDetails: WFTextView = itemView.findViewById(R.id.tv_reviewer_details)
        val reviewerBadge: WFTextView = itemView.findViewById(R.id.tv_reviewer_badge)
        val badgeInfo: CircleImageButtonComponent = itemView.findViewById(R.id.iv_badge_info)
        val helpfulButton: ButtonComponent = itemView.findViewById(R.id.btn_helpful_review)
        val imageCarousel: RecyclerView = itemView.findViewById(R.id.review_image_scroll_view)
        val translationInfo: WFTextView = itemView.findViewById(R.id.tv_translation_info)
        val translateReviewLink: ActionTextComponent = itemView.findViewById(R.id.review_translate_btn)
        val translateReviewProgressBar: ProgressBar = itemView.findViewById(R.id.pb_translation)
        val srbRedesignView: Group = itemView.findViewById(R.id.srb_reviews_group)

        private val inflater: LayoutInflater? =
            itemView.context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater?
        val viewToolTip: View? =
            inflater?.inflate(
                R.layout.melnelio_view_reviews_tooltip,
                itemView.rootView as ViewGroup,
                false
            )
        val reviewBadgeToolTip: WFTextView =
            viewToolTip?.findViewById<WFTextView>(
                R.id.tv_reviewer_badge_tooltip
            ) as WFTextView
        val tooltipArrowTop: ImageView =
            viewToolTip?.findViewById<ImageView>(R.id.iv_tooltip_arrow_top) as ImageView
        val tooltipArrowBottom: ImageView =
            viewToolTip?.findViewById<ImageView>(R.id.iv_tooltip_arrow_bottom) as ImageView

        companion object {

            /**
             * Both values are raw pixels. The first is the extra room required below the badge,
             * and the second is the vertical nudge applied to the popup.
             */
            const val TOOLTIP_POPUP_OFFSET = 200
            const val POPUP_VERTICAL_OFFSET = 40
        }
    }
}
