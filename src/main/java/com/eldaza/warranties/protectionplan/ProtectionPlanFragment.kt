/*
 * Shows the protection plan checkout screen as a recycler list of bricks, with a loading overlay.
 * The presenter calls the add methods to queue bricks in a local buffer, in display order, and
 * then calls updateBricks to push that batch to dataManager. onCreateView inflates the layout and
 * attaches the recycler to dataManager. A back press tells the presenter to cancel before the
 * default handling runs.
 */
package com.eldaza.warranties.protectionplan

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mvp.RetainedPresenterFragment
import app.tracking.TransactionToken
import app.databinding26.config.BrickConfig
import app.databinding26.brick.Brick
import app.databinding.DataBindingBrick
import app.databinding26.padding.BrickPaddingFactory
import app.ui.ids3.BrickFactory
import app.design.token.Spacing.Spacing1000
import app.design.token.Spacing.Spacing2000
import app.design.token.Spacing.Spacing4000
import app.perf.metric.PerformanceScreen
import app.core.main.BR
import com.eldaza.jossandmain.R
import app.warranty.protectionplan.ProtectionPlanBinding
import app.warranty.protectionplan.ProtectionPlanPresenter
import app.warranty.protectionplan.ProtectionPlanRouter
import app.warranty.protectionplan.ProtectionPlanView
import app.basket.ui.WarrantyDetailsViewModel
import app.basket.ui.WarrantyPlansViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

/**
 * View facilitating protection plan management and selection.
 */
internal open class ProtectionPlanFragment : RetainedPresenterFragment<ProtectionPlanPresenter, ProtectionPlanRouter, ProtectionPlanBinding>(), ProtectionPlanView {
    /**
     * Has to be set before any add method that pads its brick is called, or the lateinit access
     * throws.
     */
    lateinit var brickPaddingFactory: BrickPaddingFactory

    /**
     * Read in onAttach, so it must be assigned before the fragment is attached.
     */
    lateinit var trackingInfo: TransactionToken

    lateinit var onProtectionPlanUpdatedListener: () -> Unit

    /**
     * Holds the bricks queued by the add methods until updateBricks hands them over, then starts
     * empty again.
     */
    private val bricks = mutableListOf<Brick>()

    private var recyclerView: RecyclerView? = null
    private var loadingIndicator: View? = null

    override fun getScreenName(): PerformanceScreen = PerformanceScreen.CART_PROTECTION_PLAN

    var optionIds: List<Int> = ArrayList()
        private set

    var orderProductId: Long = 0L
        private set

    /**
     * The buffer is cleared after the handover, so the next round of add calls builds a fresh
     * batch. Bricks that are not added again before the next update are not carried over by this
     * buffer.
     */
    override fun updateBricks() {
        dataManager.updateBricks(bricks)
        bricks.clear()
    }

    /**
     * The header gets a default BrickConfig span and more space above it than below, from
     * Spacing4000 on top and Spacing2000 underneath.
     */
    override fun addHeader(viewModel: TextViewModel) {
        bricks.add(BrickFactory(viewModel).apply {
            setSpanSize(BrickConfig())
            setPadding(brickPaddingFactory.createPadding(top = Spacing4000.value, bottom = Spacing2000.value))
        }.createBrick())
    }

    override fun addProtectionPlans(viewModel: WarrantyPlansViewModel) {
        bricks += DataBindingBrick.BrickBuilder(R.layout.warranties_domain_brick_protection_plan_container).apply {
            addViewModel(BR.viewModel, viewModel)
        }.build()
    }

    override fun addValueProps(viewModel: WarrantyPlansViewModel) {
        bricks += DataBindingBrick.BrickBuilder(R.layout.warranties_domain_brick_value_props).apply {
            addViewModel(BR.viewModel, viewModel)
        }.build()
    }

    /**
     * The service provider row uses a smaller top gap than the header, with Spacing1000 on top and
     * Spacing2000 underneath.
     */
    override fun addServiceProvider(viewModel: WarrantyDetailsViewModel) {
        val padding = brickPaddingFactory.createPadding(top = Spacing1000.value, bottom = Spacing2000.value)
        bricks += DataBindingBrick.BrickBuilder(R.layout.warranties_brick_service_provider_cart).apply {
            setPadding(padding)
            addViewModel(BR.viewModel, viewModel)
        }.build()
    }

    override fun addSaveButton(viewModel: ButtonViewModel) {
        bricks.add(
            BrickFactory(viewModel).apply {
                // The single argument is passed as one Spacing2000 value to createPadding.
                setPadding(brickPaddingFactory.createPadding(Spacing2000.value))
            }.createBrick()
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // pageTimer may be null, and then no transaction id is recorded.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    /**
     * Does not call super, and builds the view itself. The recycler_view lookup is
     * force-unwrapped, so a layout without that id throws here, before dataManager is wired.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.warranties_fragment_protection_plan, container, false)
        setTitle(resources.getString(R.string.warranties_checkout))
        loadingIndicator = view.findViewById(R.id.loading_indicator_container)
        recyclerView = view.findViewById(R.id.recycler_view)
        dataManager.setRecyclerView(recyclerView!!)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the page timer watching the recycler's layout only after the view exists.
        recyclerView?.let { pageTimer?.watchRootViewLayout(it) }
    }

    override fun showLoadingIndicator() {
        loadingIndicator?.visibility = View.VISIBLE
    }

    override fun hideLoadingIndicator() {
        // GONE removes the overlay from layout entirely, not just from sight.
        loadingIndicator?.visibility = View.GONE
    }

    override fun handleBackPress(): Boolean {
        // The presenter is told to cancel first, and super's return value still decides whether
        // the back press is consumed.
        presenter.onCancel()
        return super.handleBackPress()
    }

    companion object
}
