/*
 * Builds the review-purchases list by adding bricks to the fragment's dataManager, mostly at
 * positions marked by tagged empty spacer bricks. addAnchorBricks lays down those spacers, and
 * most add methods later find a spacer by tag and insert their brick beside it. When that tag is
 * absent they skip the brick, except the violation banner, which requires its anchor. The
 * isPastReviewsVisible flag, set through setPastReviewsVisibility, changes where purchase reviews
 * go and is what handleBackPress returns. The terms text turns HTML links into clickable spans
 * that pass the link text and URL back to the caller.
 */
package com.eldaza.ugc.reviewlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

import com.eldaza.brickkit.BrickDataManager

import app.mvp.RetainedPresenterFragment
import app.brick.carousel.SpaceBrickAdapter
import app.ui.model.NavigationRowDataModel
import app.databinding26.config.BrickConfig
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.padding.DefaultBrickPadding
import app.deeplink.StoreUrls as EldazaUrls
import app.deeplink2.reviews.ReviewsDeepLinkInput
import app.ui.ids3.BrickFactory.ViewModelBrick
import app.perf.metric.PerformanceScreen
import app.price.PriceFormatter
import app.resources2.ClickableTextFormatter
import app.core.main.BR
import app.core.ugc.R
import ui.purchasereview.PurchaseReviewComponentMapper
import ugc.review.prompt.PastReviewDataModel
import ugc.review.prompt.PastReviewInteraction
import ugc.review.prompt.PastReviewViewModel
import ugc.review.prompt.StartShoppingButtonViewModel
import ugc.review.prompt.StartShoppingInteraction
import ugc.review.prompt.ToggleListener
import ugc.review.prompt.TriedAndTrueAdDataModel
import ugc.review.prompt.TriedAndTrueAdViewModel
import app.ugc.purchasereview.FunFactsPresenter
import app.ugc.purchasereview.ReviewPurchasesListBricksView
import app.ugc.purchasereview.ReviewPurchasesListController
import app.ugc.purchasereview.ReviewPurchasesListNavigatorView
import app.ugc.purchasereview.ReviewPurchasesListView
import app.ugc.purchasereview.sweepstakes.SweepstakesHeaderBrick
import app.ugc.purchasereview.sweepstakes.SweepstakesListener
import app.ugc.reviews.CommunityGuidelineDataModel
import app.ugc.reviews.CommunityGuidelineItem
import app.ugc.reviews.PurchaseReviewDataModel
import ugc.triedandtrue.violation.banner.ViolationBannerDataModel
import ugc.triedandtrue.violation.bannerui.ViolationBannerViewModel

open class ReviewPurchasesListFragment :
    RetainedPresenterFragment<ReviewPurchasesListView, ReviewPurchasesListNavigatorView, ReviewPurchasesListController>(),
    ReviewPurchasesListBricksView {

    /**
     * Read from the arguments in onCreate, and null when there are no arguments or no entry under
     * REVIEW_INPUT_BUNDLE; clearReviewsView drops its prsku and src.
     */
    open var deepLinkInput: ReviewsDeepLinkInput? = null
    /**
     * Stays false until setPastReviewsVisibility changes it, and decides where
     * addPurchaseReviewBrick puts each review.
     */
    private var isPastReviewsVisible: Boolean = false
    /**
     * Supplies both link targets in getTermsAndConditionsText; reading any of these lateinit
     * fields before assignment throws UninitializedPropertyAccessException.
     */
    open lateinit var universalLinkGenerator: EldazaUrls
    open lateinit var appResource: Resources
    open lateinit var priceFormatter: PriceFormatter
    open lateinit var brickPaddingFactory: BrickPaddingFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe call skips the transaction id when pageTimer is null.
        pageTimer?.setTransactionId(transactionId)
        val arguments = arguments
        deepLinkInput = arguments?.getParcelable(REVIEW_INPUT_BUNDLE)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The title is set from resources on attach and reset to an empty string in onDetach.
        title = context.getString(R.string.ugc_review_purchases)
    }

    override fun onDetach() {
        super.onDetach()
        title = ""
    }

    override fun getScreenName(): PerformanceScreen {
        return PerformanceScreen.REVIEW_PURCHASES
    }

    /**
     * While this loader brick is in the list, isEmpty reports true even though the list has
     * content.
     */
    override fun showFunFactsLoader() {
        val funFactsLoader = Brick2
            .BrickBuilder(R.layout.ugc_fun_facts_loader)
            .bind(BR.viewModel, FunFactsPresenter(resources))
            .build()

        funFactsLoader.addTo(dataManager)
    }

    override fun addPurchaseReviewBrick(
        review: PurchaseReviewDataModel,
        reviewPurchasesInteraction: PurchaseReviewComponentMapper.PurchaseReviewInteractions,
        shouldShowExpirationDate: Boolean
    ) {
        // The terms text is built here, and a click on one of its links goes to onDetailsClicked
        // with the link text and URL.
        val purchaseReviewComponent = PurchaseReviewComponentMapper(
            review,
            reviewPurchasesInteraction,
            appResource,
            priceFormatter,
            shouldShowExpirationDate,
            getTermsAndConditionsText(reviewPurchasesInteraction::onDetailsClicked)
        ).componentViewModelNew
        // Pending reviews use their own layout; all other reviews use the wrapper layout.
        val layout = if (review.isPendingReview) {
            R.layout.ugc_pending_review
        } else {
            R.layout.ugc_domain_purchase_review_component_wrapper
        }

        val purchaseReviewBrick = Brick2
            .BrickBuilder(layout)
            .bind(BR.viewModel, ViewModelBrick(purchaseReviewComponent))
            .padding(brickPaddingFactory.createSidePadding(bottom = R.dimen.activity_half_margin))
            .build()

        // With past reviews visible, each review is appended at the end. Otherwise it goes just
        // before the "incompletereviewsanchor" spacer, so reviews stay in the order they arrive;
        // without that spacer the review is not added.
        if (isPastReviewsVisible) {
            dataManager.addLast(purchaseReviewBrick)
        } else {
            val incompleteReviewAnchorBrick = dataManager.getBrickWithTag("incompletereviewsanchor")

            incompleteReviewAnchorBrick?.let {
                dataManager.addBrickBefore(it, purchaseReviewBrick)
            }
        }
    }

    override fun addTriedAndTrueViolationBannerBrick(dataModel: ViolationBannerDataModel) {
        // The !! throws NullPointerException if addAnchorBricks did not add this exact tag first.
        val violationBannerAnchorBrick = dataManager.getBrickWithTag("triedAndTrueViolationBanneranchor")!!
        val violationBannerBrick = Brick2.BrickBuilder(dataModel.layout)
            .bind(BR.viewModel, ViolationBannerViewModel(dataModel, resources))
            .padding(brickPaddingFactory.createPadding(R.dimen.activity_margin, R.dimen.activity_margin))
            .build()
        dataManager.addBrickAfter(violationBannerAnchorBrick, violationBannerBrick)
    }

    override fun addTriedAndTrueCard(
        dataModel: TriedAndTrueAdDataModel,
        triedAndTrueCardInteraction: ToggleListener
    ) {
        // Inserting right after the anchor means that repeated calls place the newest card nearest
        // the anchor, above the earlier ones.
        val triedAndTrueAnchorBrick = dataManager.getBrickWithTag(
            "triedtrueanchor"
        )

        triedAndTrueAnchorBrick?.let {

            val triedAndTrueBrick = Brick2.BrickBuilder(R.layout.ugc_tried_and_true_review_purchases_card)
                .bind(
                    BR.viewModel, TriedAndTrueAdViewModel(
                        dataModel,
                        triedAndTrueCardInteraction
                    )
                )
                .build()

            dataManager.addBrickAfter(it, triedAndTrueBrick)
        }
    }

    override fun addNoReviewsBrick(
        dataModel: NavigationRowDataModel,
        noReviewListInteraction: StartShoppingInteraction
    ) {
        val noReviewsBrick = Brick2.BrickBuilder(R.layout.ugc_customer_no_review_product)
            .bind(BR.viewModel, StartShoppingButtonViewModel(dataModel, resources, noReviewListInteraction))
            .config(BrickConfig())
            .padding(brickPaddingFactory.createUniformPadding(R.dimen.one_dp))
            .build()

        // Unlike most other add methods, this one uses no anchor, so where the brick lands depends
        // only on addTo.
        noReviewsBrick.addTo(dataManager)
    }

    override fun addPastCompleteReviewBrick(
        pastReviewDataModel: PastReviewDataModel,
        pastReviewInteraction: PastReviewInteraction
    ) {
        val pastReviewAnchorBrick = dataManager.getBrickWithTag("pastreviewsanchor")

        pastReviewAnchorBrick?.let {
            val pastReviewBrick = Brick2.BrickBuilder(R.layout.ugc_customer_past_review_info)
                .bind(
                    BR.viewModel, PastReviewViewModel(
                        pastReviewDataModel,
                        pastReviewInteraction,
                        resources
                    )
                )
                .build()

            // Each past review goes directly after the anchor, so several calls list them in
            // reverse order of arrival.
            dataManager.addBrickAfter(it, pastReviewBrick)
        }
        // Runs even when the anchor is missing and no brick was added.
        topmostViewLoaded()
    }

    override fun addCommunityGuidelinesBrick(
        communityGuidelinesDataModel: CommunityGuidelineDataModel,
        interaction: ClickableTextFormatter.Interaction
    ) {
        val communityGuidelineAnchorBrick = dataManager.getBrickWithTag("communityGuidelinesTag")

        communityGuidelineAnchorBrick?.let {
            val communityGuidelinesBrick = Brick2.BrickBuilder(R.layout.ugc_domain_community_guidelines)
                .bind(
                    BR.viewModel,
                    CommunityGuidelineItem(
                        communityGuidelinesDataModel,
                        interaction, resources
                    )
                )
                .padding(brickPaddingFactory.createPadding(R.dimen.activity_margin, R.dimen.activity_margin))
                .build()

            dataManager.addBrickAfter(it, communityGuidelinesBrick)
        }
    }

    /**
     * Appends one spacer with default padding per tag, in list order, so the order of anchorTags
     * fixes the order of the sections the other add methods fill in. Duplicate tags add extra
     * spacers, but lookups only ever find the first one.
     */
    override fun addAnchorBricks(anchorTags: List<String>) {
        anchorTags.forEach {
            val brick = SpaceBrickAdapter(DefaultBrickPadding())
            brick.tag = it
            dataManager.addLast(brick)
        }
    }

    override fun addSweepstakesBrick(
        dataModel: NavigationRowDataModel,
        sweepstakesInteraction: SweepstakesListener
    ) {
        // The lookup matches the tag string exactly, so it must be spelled the same way as the tag
        // passed to addAnchorBricks.
        val sweepstakesAnchorBrick = dataManager.getBrickWithTag("sweepstackesanchor")

        sweepstakesAnchorBrick?.let {
            val sweepstakesBrick = Brick2.BrickBuilder(R.layout.ugc_customer_review_header)
                .bind(
                    BR.viewModel, SweepstakesHeaderBrick(
                        dataModel, appResource,
                        sweepstakesInteraction
                    )
                )
                .build()

            dataManager.addBrickAfter(it, sweepstakesBrick)
        }
    }

    // Replaces the HTML links with clickable spans that report the link text and URL.
    fun getTermsAndConditionsText(urlClickAction: (details: String, link: String) -> Unit): CharSequence {
        val rewardsUrl = universalLinkGenerator.getRewardsUrl()
        val termsConditions = universalLinkGenerator.getRewardsTermsUrl()
        // The opening link tags go into the string resource as format arguments and the third
        // argument is the closing tag. Html.fromHtml then turns each link into a URLSpan.
        val htmlAsSpanned = Html.fromHtml(
            getString(
                R.string.ugc_review_terms_conditions_reward_text,
                "<a href=\"$rewardsUrl\">",
                "<a href=\"$termsConditions\">",
                "</a>"
            ),
            Html.FROM_HTML_MODE_LEGACY,
            null,
            null
        )
        // A mutable copy lets spans be swapped while positions and flags are still read from the
        // unchanged htmlAsSpanned.
        val linkedTextBuilder = SpannableString.valueOf(htmlAsSpanned)
        val urlSpans = htmlAsSpanned.getSpans(0, htmlAsSpanned.length, URLSpan::class.java)
        // Each URLSpan gets a ClickableSpan over the same range with the same flags. The URLSpan
        // is then removed, so a tap only calls urlClickAction. For example, if the text reads
        // "Rewards" and "Terms" as links, tapping the first calls urlClickAction("Rewards",
        // rewardsUrl).
        urlSpans.forEach { span ->
            val spanStart = htmlAsSpanned.getSpanStart(span)
            val spanEnd = htmlAsSpanned.getSpanEnd(span)
            linkedTextBuilder.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // spanStart and spanEnd are captured for each span, so every click reports
                        // its own link text.
                        urlClickAction(
                            htmlAsSpanned.subSequence(spanStart, spanEnd).toString(),
                            span.url
                        )
                    }
                },
                spanStart,
                spanEnd,
                htmlAsSpanned.getSpanFlags(span)
            )
            linkedTextBuilder.removeSpan(span)
        }

        // Returns an immutable copy, so callers cannot change the spans afterwards.
        return SpannedString.valueOf(linkedTextBuilder)
    }

    override fun clearReviewsView() {
        // The copy happens only when deepLinkInput is not null; the other fields are kept.
        deepLinkInput = deepLinkInput?.copy(
            prsku = null,
            src = null
        )
        dataManager.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only a successful result for REVIEWER_INFO_REQUEST that carries data is handled, and
            // the block does nothing if that data has no extras.
            resultCode == Activity.RESULT_OK && requestCode == REVIEWER_INFO_REQUEST && data != null -> {
                data.extras?.let {
                    // A missing name or location comes through as an empty string rather than
                    // null.
                    val reviewerName = it.getString(ARG_REVIEWER_NAME, "")
                    val reviewerLocation = it.getString(ARG_REVIEWER_LOCATION, "")
                    presenter.onLinkSelected(reviewerName, reviewerLocation)
                }
            }
        }
    }

    override fun handleBackPress(): Boolean {
        // Always asks the presenter, when there is one, to show its error state, then returns the
        // visibility flag unchanged.
        presenter?.showErrorState()
        return isPastReviewsVisible
    }

    override fun isEmpty(): Boolean {
        // Returns true when there are no bricks, or when the fun-facts loader is still among them.
        return dataManager.isEmpty || dataManager.bricks.any { it.getLayoutId() == R.layout.ugc_fun_facts_loader }
    }

    /**
     * The safe call skips the update when there is no presenter.
     */
    open fun onOpenReviewListUpdated(isReviewSubmitted: Boolean) {
        presenter?.setLoadingState(isReviewSubmitted)
    }

    open fun onWriteAnotherReviewClicked(currentReview: PurchaseReviewDataModel) {
        presenter?.addPurchaseReviewSuccessBrick(currentReview)
    }

    /**
     * Only stores the flag: bricks that were already placed stay where they are, and only later
     * addPurchaseReviewBrick calls follow the new setting.
     */
    override fun setPastReviewsVisibility(isPastReviewVisible: Boolean) {
        isPastReviewsVisible = isPastReviewVisible
    }

    /**
     * Returns the first brick whose tag equals the argument, or null when none does. Every anchor
     * lookup in this class depends on it.
     */
    open fun BrickDataManager.getBrickWithTag(tag: String) = bricks.firstOrNull { brick ->
        tag == brick.tag
    }

    companion object {
        const val REVIEW_INPUT_BUNDLE = "review_input"
        const val ARG_REVIEWER_NAME = "reviewerName"
        const val ARG_REVIEWER_LOCATION = "reviewerLocation"
        /**
         * The request code that onActivityResult checks for before reading the reviewer name and
         * location extras.
         */
        const val REVIEWER_INFO_REQUEST = 12345
    }
}
