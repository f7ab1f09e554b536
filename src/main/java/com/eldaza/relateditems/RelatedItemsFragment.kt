/*
 * Builds the related-items screen as a list of bricks in a RecyclerView, driven by a retained
 * presenter that calls this view's add, show and hide methods. Most add methods build a brick for
 * a layout, bind the view model under AttributeIds.viewModel and append it to dataManager, so the
 * screen's order follows the order of the presenter's calls. The companion create sets the title,
 * an initial ProductDisplayState, the listener and an argument bundle. onCreateView then inflates
 * the binding, wires the continue button to the presenter and reads the routed-from string back
 * out of the arguments. Back presses pass that string to the router when a listener was given.
 */
package com.eldaza.relateditems

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evernote.android.state.State
import com.eldaza.component.foundational.divider.DividerComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.models.responses.WFProduct
import app.tracking.TransactionToken
import app.mvp.RetainedPresenterFragment
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage
import app.relateditems.cards.ContinueButtonFactory
import app.relateditems.cards.ItemHeaderComponent
import app.relateditems.cards.ProductItemCard
import app.relateditems.cards.ProtectionPlanCard
import app.relateditems.cards.ProtectionPlanFeatures
import app.relateditems.cards.ProtectionPlanLinkCard
import app.binding9.ContinueToCartBinding
import app.product2.AttributeIds
import app.ui.drawable.LayoutIds
import app.ui.drawable.DimenRes as R
import app.product2.RelatedItemsListener
import app.product2.RelatedItemsScreen as RelatedItemsPresenter
import app.product2.RelatedItemsPresenter2 as RelatedItemsRouter
import app.product2.ProductSectionsView as RelatedItemsScreen
import app.product2.RelatedItemsState
import app.product2.Releasable
import app.product2.ScribeRelatedItemsTracker
import app.product2.StringIds
import app.productcard.ViewIds
import app.core.relateditems.bricks.RelatedItemBrick
import app.productoptions2.ProductDisplayState
import d.a.u4.warranty.WarrantySectionBrick
import app.perf.metric.PerformanceScreen
import app.ui.ids3.BrickFactory
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.padding.BrickValue
import app.databinding26.config.BrickConfig
import app.basket.ui.WarrantyPlansViewModel

/**
 * Responsible for rendering and interactivity of Related Items screen.
 */
class RelatedItemsFragment : RetainedPresenterFragment<RelatedItemsPresenter, RelatedItemsRouter,
    RelatedItemsState>(), RelatedItemsScreen, ScribeTrackerProvider {

    /**
     * Assigned in onCreateView; hideContinueToCartButton reads it directly, so calling that before
     * the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ContinueToCartBinding
    /**
     * Must be assigned before addRecommendedAccessoriesDivider runs, the one method here that
     * reads it.
     */
    lateinit var brickPaddingFactory: BrickPaddingFactory
    private lateinit var recyclerView: RecyclerView

    /**
     * The state saver writes this field into the saved Bundle and restores it after recreation;
     * create fills it from the product.
     */
    @State
    var initialState: ProductDisplayState? = null
    /**
     * Starts empty and is copied from the arguments in onCreateView, so routedFromArgs and the
     * back-press callback see the empty value until the view is created.
     */
    private var routedToWarrantyFromArgs: String = ""

    internal lateinit var tracker: ScribeRelatedItemsTracker
    /**
     * Only create assigns it here; back handling checks only that it is non-null before notifying
     * the router.
     */
    internal var selectWarrantyListener: RelatedItemsListener? = null
    internal var productAddedListener: Releasable? = null

    override lateinit var scribeTracker: TrackablePage
    /**
     * Must be set before onAttach, which reads its transaction id.
     */
    lateinit var trackingInfo: TransactionToken

    override fun getScreenName(): PerformanceScreen =
        PerformanceScreen.ADDED_TO_CART

    override val routedFromArgs: String
        get() = routedToWarrantyFromArgs

    fun onCartIconClick() {
        presenter.showWarranty()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With no pageTimer the transaction id is simply not recorded.
        pageTimer?.setTransactionId(trackingInfo.getTransactionId())
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            layoutInflater, LayoutIds.fragment_related_items, container, false)

        // The presenter must also implement ContinueButtonFactory.ContinueListener, or this cast
        // throws ClassCastException.
        binding.setViewModel(ContinueButtonFactory(resources, presenter as ContinueButtonFactory.ContinueListener))

        recyclerView = binding.recyclerView
        // The data manager is pointed at the list before any add method appends bricks to it.
        dataManager.setRecyclerView(recyclerView)

        // Without arguments the field keeps its empty default; getString also falls back to ""
        // when the key is absent.
        arguments?.let {
            routedToWarrantyFromArgs = it.getString(ROUTED_FROM_ARGS_KEY, "")
        }
        pageTimer?.watchRootViewLayout(binding.recyclerView)
        return binding.root
    }

    override fun handleBackPress(): Boolean {
        // The router is told the warranty flow closed whether or not the superclass handled the
        // event, and super's result is returned unchanged.
        val handledBackEvent = super.handleBackPress()
        selectWarrantyListener?.let { router?.onWarrantyClosed(routedToWarrantyFromArgs) }

        return handledBackEvent
    }

    fun onDrawerCloseClick() {
        presenter.showEmptyContent()
    }

    fun onDrawerDismiss() {
        presenter.hideProgress()
    }

    override fun addValueProps(viewModel: ProtectionPlanFeatures) {
        // Both layouts bind the same view model; only the container layout changes with the FLF
        // flag.
        val brickBuilder = if (viewModel.isShowFLF()) {
            Brick2.BrickBuilder(LayoutIds.brick_flf_value_prop_container)
        } else {
            Brick2.BrickBuilder(LayoutIds.brick_value_props_pdp)
        }
        brickBuilder.bind(AttributeIds.viewModel, viewModel)
        val brick = brickBuilder.build()
        dataManager.addLast(brick)
    }

    override fun addProtectionPlans(viewModel: ProtectionPlanCard) {
        // The FLF variant uses a generic layout brick, while the other path delegates to
        // WarrantySectionBrick, which adds itself to the data manager.
        if (viewModel.isShowFLF()) {
            val brickBuilder = Brick2.BrickBuilder(LayoutIds.brick_flf_warranty_section)
            brickBuilder.bind(AttributeIds.viewModel, viewModel)
            val brick = brickBuilder.build()
            brick.addTo(dataManager)
        } else {
            WarrantySectionBrick(viewModel).addTo(dataManager)
        }
    }

    override fun addWarrantySection(viewModel: WarrantyPlansViewModel) {
        val brickBuilder = Brick2.BrickBuilder(LayoutIds.warranties_domain_new_brick_protection_plan_container)
        brickBuilder.bind(AttributeIds.viewModel, viewModel)
        val brick = brickBuilder.build()

        brick.addTo(dataManager)
    }

    override fun updateWarrantySection(viewModel: WarrantyPlansViewModel) {
        // Locates the brick appended by addWarrantySection through its layout id and refreshes it
        // in place; if that section was never added, the call does nothing.
        getFirstBrickByLayoutId(LayoutIds.warranties_domain_new_brick_protection_plan_container)?.refresh()
    }

    /**
     * Scans the bricks in list order and returns the first match, or null when none uses the
     * layout.
     */
    fun getFirstBrickByLayoutId(layoutResId: Int): Brick? =
        dataManager.bricks.firstOrNull { it.getLayoutId() == layoutResId }

    override fun addHeader(
        viewModel: TextComponent.TextViewModel,
        brickPadding: BrickValue
    ) {
        // Header bricks get a default BrickConfig span and the padding chosen by the presenter.
        val brickBuilder = BrickFactory(viewModel)
        brickBuilder.setSpanSize(BrickConfig())
        brickBuilder.setPadding(brickPadding)
        dataManager.addLast(brickBuilder.createBrick())
    }

    override fun addServiceProvider(viewModel: ProtectionPlanLinkCard) {
        val layoutId =
            if (viewModel.isShowFLF()) LayoutIds.brick_flf_service_provider else LayoutIds.brick_service_provider
        val brickBuilder = Brick2.BrickBuilder(layoutId)
        brickBuilder.bind(AttributeIds.viewModel, viewModel)
        val brick = brickBuilder.build()
        dataManager.addLast(brick)
    }

    override fun addRecommendedAccessoriesDivider(viewModel: DividerComponent.DividerViewModel, topPadding: Int) {
        val brickBuilder = BrickFactory(viewModel)
        // Start and end padding keep the factory's defaults.
        val padding = brickPaddingFactory.createPadding(top = topPadding, bottom = R.homebase_spacing_1000)
        brickBuilder.setPadding(padding)
        brickBuilder.createBrick().addTo(dataManager)
    }

    override fun addRelatedItem(viewModel: ProductItemCard) {
        // Appended after everything added so far, so related items follow the header, warranty and
        // divider bricks only if the presenter added those first.
        dataManager.addLast(RelatedItemBrick(viewModel, null))
    }

    override fun showLoadingIndicator() {
        (view?.findViewById<View>(ViewIds.loading_indicator_container) as LinearLayout).visibility = View.VISIBLE
    }

    override fun hideLoadingIndicator() {
        (view?.findViewById<View>(ViewIds.loading_indicator_container) as LinearLayout).visibility = View.GONE
    }

    override fun showAddedToCart(viewModel: ItemHeaderComponent) {
        // Adds the added-to-cart header as a brick bound to the item header view model.
        val builder = Brick2.BrickBuilder(LayoutIds.relateditems_domain_brick_added_to_cart)
        builder.bind(AttributeIds.viewModel, viewModel)
        val brick = builder.build()
        brick.addTo(dataManager)
    }

    override fun showContinueToCartButton() {
        (view?.findViewById<View>(ViewIds.bottom_drop_shadow) as ImageView).visibility = View.VISIBLE
        (view?.findViewById<View>(ViewIds.continue_to_cart_container) as FrameLayout).visibility = View.VISIBLE
    }

    override fun hideContinueToCartButton() {
        binding.bottomDropShadow.visibility = View.GONE
        binding.continueToCartContainer.visibility = View.GONE
    }

    companion object {
        /**
         * create writes the routed-from value under this key and onCreateView reads it back.
         */
        private val ROUTED_FROM_ARGS_KEY = "routed_from_args"

        fun create(
            product: WFProduct,
            resources: Resources,
            listener: RelatedItemsListener,
            routedFromArgs: String
        ): RelatedItemsFragment {

            val fragment = RelatedItemsFragment()
            fragment.title = resources.getString(StringIds.relateditems_domain_you_might_also_need)
            // Carries the product's selected warranty SKU and length into the display state that
            // the state saver persists.
            fragment.initialState = ProductDisplayState(product, false, false, false, true, true,
                product.selectedWarrantySku, product.selectedWarrantyLength)
            fragment.selectWarrantyListener = listener
            val args = bundleOf(
                Pair<String, Any>(ROUTED_FROM_ARGS_KEY, routedFromArgs))
            fragment.arguments = args

            return fragment
        }
    }
}
