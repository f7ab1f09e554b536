/*
 * Shows a product's reviews as a horizontal customer-photo carousel, a vertical review list, a row
 * of bubble-filter pills and a sort control that opens a drawer. create() puts the inputs on plain
 * fields, and onCreate copies them into the retained ProductReviewsViewModel under fixed keys.
 * onCreateView binds the layout to the presenter, and onViewCreated finds the lists and containers
 * and assigns them to the lateinit fields. The ReviewsView2 callbacks that fill adapters and pills
 * depend on those fields, so they must not run before onViewCreated. Sort choices made in the
 * drawer flow back through presenter.setSortType.
 */
package com.eldaza.reviews

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.model.AddToCartDataModel
import app.cart.model.PdpProductModel
import app.cart.model.ProductImageCard
import app.drawer.DrawerComponentFragment
import app.mvp.RetainedPresenterFragment
import app.pdp.PdpPlaceholder
import app.reviews.ui.InitialProductReviewsInput
import com.eldaza.jossandmain.R.layout as LayoutIds
import app.reviews.ProductCardState
import app.reviews.ProductCardState.ProductCardShown
import app.reviews.ProductReviewsViewModel
import com.eldaza.jossandmain.R.string as ResourceStrings
import app.reviews.ReviewsNavigator
import app.reviews.ReviewsPresenterView
import app.reviews.ReviewsView2
import com.eldaza.jossandmain.R.id as ViewIds2
import app.reviews.databinding.ReviewsListBindingBase
import app.reviews.photos.CustomerPhotoAdapter
import app.reviews.photos.ProductReviewsAdapter
import app.reviews.ui2.BubbleFilterViewModel
import app.reviews.ui2.HelpfulViewModel
import app.tracking2.ScribeTrackerProvider
import app.ugc.fundedreview.FundedReviewHelpers
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.pill.PillComponent
import com.eldaza.reviews.productreviewsortfilter.ProductReviewSortFilterFragment
import org.apmem.tools.layouts.FlowLayout
import scribe.page.TrackablePage

/**
 * Acts as the ReviewsView2 for a retained presenter, and also provides the scribe tracker and
 * event type used for tracking.
 */
@Suppress("TooManyFunctions")
class ProductReviewsFragment : RetainedPresenterFragment<ReviewsPresenterView, ReviewsNavigator, ProductReviewsViewModel>(),
    ReviewsView2, ScribeTrackerProvider {
    /**
     * Set only by create() and read once in onCreate, which moves the non-null ones into retained
     * state.
     */
    var addToCartDataModel: AddToCartDataModel? = null
    var initialReviewInput: InitialProductReviewsInput? = null
    var displayMode: ProductCardState? = null
    override lateinit var scribeTracker: TrackablePage
    override var eventType: String? = null
    internal lateinit var toastFactory: PdpPlaceholder
    /**
     * Created on the first initial load in addProductReviews and reused after that, so non-initial
     * loads rely on an earlier initial one.
     */
    private lateinit var productReviewsAdapter: ProductReviewsAdapter
    private lateinit var customerPhotoCarouselAdapter: CustomerPhotoAdapter
    /**
     * The views below are assigned in onViewCreated, and every later method that touches them
     * expects that to have happened.
     */
    private lateinit var photoCarouselRecyclerView: RecyclerView
    private lateinit var reviewListRecyclerView: RecyclerView
    private lateinit var bubbleFilterContainer: View
    private lateinit var sortByActionText: ActionTextComponent

    companion object {

        private const val EMPTY_STRING = ""

        /**
         * Builds the fragment before it is attached and sets its title and transaction id;
         * displayMode defaults to ProductCardShown when the caller omits it.
         */
        fun create(
            transactionId: String,
            addToCartDataModel: AddToCartDataModel,
            productDataModel: PdpProductModel,
            resources: Resources,
            eventType: String?,
            displayMode: ProductCardState = ProductCardShown
        ): ProductReviewsFragment {
            return ProductReviewsFragment().apply {
                setTitle(resources.getString(ResourceStrings.melnelio_reviews))
                setArgTransactionId(transactionId)
                this.addToCartDataModel = addToCartDataModel
                this.initialReviewInput = InitialProductReviewsInput(productDataModel = productDataModel)
                this.eventType = eventType
                this.displayMode = displayMode
            }
        }
    }

    override fun showMessage(message: String) {
        // The toast factory has to be injected before messages are shown
        checkNotNull(toastFactory)
        // Uses requireContext(), so this throws if the fragment is not attached when a message
        // arrives.
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Makes the window pan rather than resize when the soft keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val toolbarTitle = resources.getString(ResourceStrings.melnelio_reviews)

        // Hand the fragment's inputs over to the retained state
        initialReviewInput?.let { (retainedState as ProductReviewsViewModel).saveState("arg_productreview_input", it) }
        displayMode?.let { (retainedState as ProductReviewsViewModel).saveState("arg_display_mode", it) }

    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflated with attachToParent set to false because the fragment framework adds the
        // returned root itself.
        val binding = DataBindingUtil.inflate<ReviewsListBindingBase>(
            inflater, LayoutIds.reviews_fragment_product_reviews, container, false
        )
        val view = binding.root
        // Binding the presenter lets layout expressions call into it directly.
        binding.setPresenter(presenter)
        return view
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, so sortByActionText is already set; the header view
        // model is assigned again on every start.
        sortByActionText.componentViewModel = (presenter.headerActionText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Horizontal carousel; the fixed-size hint lets RecyclerView skip re-measuring itself when
        // items change.
        view.findViewById<RecyclerView>(ViewIds2.customer_photos_list).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            photoCarouselRecyclerView = this
        }

        view.findViewById<RecyclerView>(ViewIds2.customer_reviews).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            reviewListRecyclerView = this
        }

        bubbleFilterContainer = view.findViewById(ViewIds2.bubble_filter_container)
        sortByActionText = view.findViewById(ViewIds2.sort_by)
        // Must run after photoCarouselRecyclerView is assigned above, because the listener is set
        // on it.
        setRecyclerViewListeners()    }

    @SuppressLint("ClickableViewAccessibility")
    fun setRecyclerViewListeners() {
        // Touches on the photo carousel go to the presenter without being consumed
        photoCarouselRecyclerView.setOnTouchListener { _, motionEvent ->
            presenter.handleTouch(motionEvent)
            // Returning false leaves the event unconsumed, so the carousel still scrolls and
            // handles its own clicks.
            false
        }
    }

    override fun addBubbleFilters(viewModel: BubbleFilterViewModel) {
        // The visibility comes straight from the view model, so the container can be hidden even
        // when pills are added.
        bubbleFilterContainer.visibility = viewModel.bubbleFiltersVisibility

        bubbleFilterContainer.findViewById<FlowLayout>(ViewIds2.bubble_filter_layout).apply {
            // Each call inflates one pill per component and appends it; children already in the
            // FlowLayout are not removed here.
            viewModel.createPillComponents().forEach {
                val pillView = layoutInflater.inflate(LayoutIds.reviews_bubble_filter_pillbutton, null)
                pillView.findViewById<PillComponent>(ViewIds2.bubble_filter_pill_button).componentViewModel = (it)
                addView(pillView)
            }
        }
    }

    override fun showTranslationErrorToast() {
        showMessage(this.getString(ResourceStrings.melnelio_translate_error))
    }
    /**
     * Refreshes only the row for reviewId, so the adapter can redraw it without the progress
     * indicator.
     */
    override fun hideTranslationProgressBar(reviewId: Int) {
        productReviewsAdapter.notifyReviewChanged(reviewId = reviewId)
    }

    /**
     * Opens a drawer anchored to this fragment, with the sort/filter screen as its first page,
     * SortNavigationAction for its header and SortSheetConfigurator for its height.
     */
    override fun showSortBottomSheet() {
        // Nothing is shown when no EldazaFragmentManager is available.
        this.eldazaFragmentManager?.run {
              FundedReviewHelpers.`showDrawerFragment$default`(DrawerComponentFragment.getInstance(
                  anchoredWFFragment = this@ProductReviewsFragment,
                  initialFragment = ProductReviewSortFilterFragment().apply {
                      // Passes the sort choice straight to the presenter, which then drives the
                      // reload.
                      onSortSelectionListener = this@ProductReviewsFragment.presenter::setSortType
                  },
                  navFactory = SortNavigationAction(fragmentManager = this),
                  vmStateCallback = SortSheetConfigurator
              ), this, null, null, 6)
        }
    }

    @Suppress("MagicNumber")
    override fun addProductReviews(
        reviewsViewModels: ArrayList<HelpfulViewModel>?,
        isInitialLoad: Boolean
    ) {
        // A null list is treated as empty, so the adapter calls below never receive null.
        val reviewsViewModels = reviewsViewModels ?: ArrayList()
        // For example, the first initial load builds the adapter with the list, and a later
        // initial load after a new sort clears it and refills it. A non-initial load appends to
        // the existing adapter, which throws if no initial load has run yet.
        if (isInitialLoad) {
            // Product Review adapter was previously initialized, update data with new query and load into the list
            if (this::productReviewsAdapter.isInitialized) {
                productReviewsAdapter.clearReviews()
                productReviewsAdapter.addReviews(reviewsViewModels)
            } else {
                productReviewsAdapter = ProductReviewsAdapter(
                    reviewsViewModels,
                    presenter.reviewsNavigation,
                    presenter.reviewActionListener
                )
            }

            // Reassigned on every initial load, including when the same adapter is reused.
            reviewListRecyclerView.adapter = productReviewsAdapter
        } else {
            productReviewsAdapter.addReviews(reviewsViewModels)
        }
    }

    override fun addCustomerPhotoReviews(
        imageDataModels: ArrayList<ProductImageCard>,
        initialLoad: Boolean,
        showSRBReviewsRedesignView: Boolean
    ) {
        // Every initial load replaces the carousel adapter, while a later page appends to the
        // current one.
        if (initialLoad) {
            customerPhotoCarouselAdapter = CustomerPhotoAdapter(
                imageDataModels,
                presenter.reviewActionListener,
                true,
                isSRBRedesignView = showSRBReviewsRedesignView
            )
            photoCarouselRecyclerView.adapter = customerPhotoCarouselAdapter
        } else {
            customerPhotoCarouselAdapter.addImageDataModels(imageDataModels)
        }
    }
}
