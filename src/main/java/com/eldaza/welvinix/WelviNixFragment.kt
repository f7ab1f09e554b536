/*
 * Browse page for a daily sales event that builds its own content view, adds a countdown header
 * above the product list and runs a bundled quantity meter with a background overlay.
 * createFragment writes the event id and a Solr-event flag into the arguments, and getEventId,
 * isSolrEvent and getScreenName read them back. The header and meter code both treat the first
 * child of DailySalesContentView as a ConstraintLayout. createBundledMeter creates the meter
 * helper, updateBundledPricingMeter updates it and removeBundledMeter drops it; an update that
 * arrives with no meter only shows the toast.
 */
package com.eldaza.welvinix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.eldaza.jossandmain.R
import app.browse.presenter.BrowseInitialState
import app.browse.selvenor.EventQuery
import app.brick.carousel.ActivityIndicatorBrick
import app.databinding18.BundledMeterView
import app.databinding18.BundledMeterViewModel
import app.databinding18.QuantityMeterDataModel
import app.databinding18.SurpriseBackgroundController
import app.cart.dialog.EldazaBaseFragment
import app.dailysales.WelviNixActions
import app.dailysales.WelviNixDelegate
import app.dailysales.WelviNixDisplay
import app.dailysales.WelviNixPresenterProvider
import app.design.token.Spacing.Spacing1000
import app.design.token.Spacing.Spacing2000
import app.perf.metric.PerformanceScreen
import app.productcard.adapters.BindingVariables
import d.a.sales.viewmodel.SalesEndCountdownViewModel
import app.tracking2.ScribeTrackerProvider
import app.ui.binding6.DailySalesBinding
import app.ui.res.ResourceIds
import app.productcard.ViewIds
import com.eldaza.browse.browse.BrowseFragment
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.welvinix.view.DailySalesContentView
import scribe.page.TrackablePage

open class WelviNixFragment : BrowseFragment<WelviNixDisplay, WelviNixActions, WelviNixDelegate, WelviNixPresenterProvider>(), WelviNixDisplay, ScribeTrackerProvider {

    /**
     * Held so that each new toast cancels the one before instead of queueing behind it.
     */
    private var lastToast: Toast? = null

    override lateinit var scribeTracker: TrackablePage

    private var viewModel: ViewModel? = null

    private var bundledMeterViewHelper: BundledMeterView? = null

    private var surpriseAndDelightViewHelper: SurpriseBackgroundController? = null

    override fun getScreenName(): PerformanceScreen {
        // Keeps performance metrics for the two event types apart.
        return if (isSolrEvent) PerformanceScreen.DAILY_SALES_SOLR_EVENT else PerformanceScreen.DAILY_SALES_EVENT
    }

    open fun getEventId(): Long {
        // Gives -1 only when there are no arguments at all; if arguments exist but lack the key,
        // Bundle.getLong returns 0.
        return arguments?.getLong(EVENT_ID) ?: ERROR_EVENT_ID
    }

    open val isSolrEvent: Boolean
        get() {
            return arguments?.getBoolean(IS_SOLR_EVENT, false) ?: false
        }

    override fun createWelviNixHeader(viewModel: SalesEndCountdownViewModel) {
        // The content view has to exist before it is cast below.
        if (!isContentViewInvoked()) {
            showContentView()
        }
        hideBrowseHeader()
        val res = resources
        val layoutInflater = layoutInflater
        // Throws ClassCastException if the first child is not a ConstraintLayout.
        val contentContainer = (contentView as DailySalesContentView).getChildAt(BROWSE_CONTENT_LAYOUT_INDEX) as ConstraintLayout
        // Add the header to the top of the content view
        val brickDailySalesResId = ResourceIds.brick_daily_sales_header
        // Inflated without attaching so it can be inserted at a chosen index with its own layout
        // params.
        val headerView = layoutInflater.inflate(brickDailySalesResId, contentContainer, false)
        if (headerView != null) {
            val dailySalesBinding = DailySalesBinding.bind(headerView)
            dailySalesBinding.setVariable(BindingVariables.viewModel, viewModel)
            headerView.setPadding(0, 0, 0, res.getDimensionPixelSize(Spacing1000.resId))
        }
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        val leftMarginDimensions = res.getDimensionPixelSize(Spacing2000.resId)
        // Only the left margin is set; the top, right and bottom margins stay 0.
        layoutParams.setMargins(leftMarginDimensions, 0, 0, 0)
        val browseRecyclerView = contentContainer.findViewById<RecyclerView>(ViewIds.recycler_view)
        headerView?.let { nonNullHeaderView ->
            contentContainer.addView(nonNullHeaderView, BROWSE_CONTENT_LAYOUT_INDEX, layoutParams)
            // Clones the container's current constraints and then ties the list's top to the
            // header's bottom, so the list sits below the header.
            val set = ConstraintSet()
            set.clone(contentContainer)
            set.connect(browseRecyclerView.id, ConstraintSet.TOP, nonNullHeaderView.id, ConstraintSet.BOTTOM)
            set.applyTo(contentContainer)
        }
    }

    override fun isScreenEmpty(): Boolean {
        // contains compares with equals, so a list whose single brick equals a new indicator
        // counts as empty, just as a list with no bricks does.
        val hasOnlyLoadingBrick = dataManager.bricks.contains(ActivityIndicatorBrick()) && dataManager.bricks.size == 1
        return dataManager.isEmpty || hasOnlyLoadingBrick
    }

    override fun startCreateBundledMeter(dataModel: QuantityMeterDataModel) {
        showContentView()
        val layoutInflater = layoutInflater
        createBundledMeter(this, layoutInflater, dataModel)
    }

    open fun createBundledMeter(fragment: EldazaBaseFragment, layoutInflater: LayoutInflater, bundledMeterDataModel: QuantityMeterDataModel) {
        // Clears any earlier meter first so that repeated calls do not stack meter views.
        removeBundledMeter()
        // The meter view model needs a callback, but a surprise here triggers nothing extra.
        val onSurpriseDelightListener: () -> Unit = {
            // no-op
        }
        val bundledMeterViewModel = BundledMeterViewModel(bundledMeterDataModel, onSurpriseDelightListener)
        hideBrowseHeader()
        val res = resources
        val contentContainer = (contentView as DailySalesContentView).getChildAt(BROWSE_CONTENT_LAYOUT_INDEX) as ConstraintLayout
        bundledMeterViewHelper = BundledMeterView(res, layoutInflater, contentContainer, bundledMeterViewModel, true)
        // The snow drawable is used only when the view model reports a surprise; otherwise the
        // logo is used.
        val bgOverlayDrawableResId = if (bundledMeterViewModel.hasSurprise) R.drawable.domain_tiny_snow else R.drawable.welvinix_eldaza_logo
        // Needs the fragment's root view to be a ViewGroup, which holds once showContentView has
        // run.
        surpriseAndDelightViewHelper = SurpriseBackgroundController(fragment.view as ViewGroup, bgOverlayDrawableResId)
        // Saved only when arguments exist; with no arguments the count is not kept.
        setPrevBundledMeterCount(bundledMeterDataModel.getQuantityApplied())
    }

    override fun updateBundledPricingMeter(quantityApplied: Int, meterText: String?, isBundledMeterOnlyRequest: Boolean) {
        if (bundledMeterViewHelper != null) {
            // Throws if meterText is null while a meter exists.
            bundledMeterViewHelper?.updateMeter(quantityApplied, meterText!!)
            // The surprise animation runs only for meter-only requests, so other refreshes never
            // replay it.
            if (bundledMeterViewHelper?.showSurprise == true && isBundledMeterOnlyRequest) {
                surpriseAndDelightViewHelper?.startSurprise()
            }
        }
        // Runs even when no meter exists; the view check ensures the fragment is still showing
        // before resources are read.
        if (view != null && isBundledMeterOnlyRequest) {
            val toastText = resources.getString(R.string.welvinix_added_to_cart)
            showToast(toastText)
        }
    }

    open fun removeBundledMeter() {
        bundledMeterViewHelper?.removeFromParent()
        bundledMeterViewHelper = null
    }

    override fun getContentViewForBrowsePage(): View? {
        return DailySalesContentView(requireContext())
    }

    override fun hideBrowseHeader() {
        // Either view may be missing, for example before the content view exists, and each is then
        // skipped.
        val headerToRemove = contentView?.findViewById<Group?>(R.id.daily_sales_header_container)
        val productCardStyleToggle = contentView?.findViewById<ActionTextComponent?>(R.id.daily_sales_product_card_style_toggle_action_text)
        productCardStyleToggle?.visibility = View.GONE
        if (headerToRemove != null) {
            headerToRemove.visibility = View.GONE
        }
    }

    override fun showToast(message: String) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        // Cancelling first keeps at most one of this fragment's toasts on screen.
        lastToast?.cancel()
        toast.show()
        lastToast = toast
    }

    fun setPrevBundledMeterCount(value: Int) {
        arguments?.putInt(PREV_BUNDLED_METER_COUNT, value)
    }

    companion object {
        private const val BROWSE_CONTENT_LAYOUT_INDEX = 0
        private const val EVENT_ID = "event_id"
        private const val IS_SOLR_EVENT = "isSolrEvent"
        private const val PREV_BUNDLED_METER_COUNT = "prev_bundled_meter_count"
        private const val ERROR_EVENT_ID = -1L

        fun createFragment(browseInitialState: BrowseInitialState): EldazaBaseFragment {
            val fragment: WelviNixFragment = WelviNixFragment()
            fragment.setupBrowseFragment(browseInitialState)
            // If setupBrowseFragment leaves arguments null, nothing is stored and the getters fall
            // back to their defaults.
            fragment.arguments?.let {
                val graphQlResponse = browseInitialState.initialGraphQLResponse
                // Falls back to -1 when the initial response, its data or its event is missing.
                val eventId = graphQlResponse?.data?.event?.eventId ?: ERROR_EVENT_ID
                it.putLong(EVENT_ID, eventId)

                val graphQlQuery = fragment.browseInitialGraphQLRequest
                // False when the request is not an EventQuery or when its type is not SOLR_EVENT.
                val isSolrEvent = (graphQlQuery as? EventQuery)?.eventType == EventQuery.EventType.SOLR_EVENT

                it.putBoolean(IS_SOLR_EVENT, isSolrEvent)
            }
            return fragment
        }
    }
}
