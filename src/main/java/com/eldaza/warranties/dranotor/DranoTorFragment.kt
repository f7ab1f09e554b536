/*
 * Shows a cart screen of protection plans, built from bricks that the presenter supplies through
 * the ProtectionPlanView callbacks. The add methods only queue bricks in a private list.
 * updateBricks then switches to the content view, passes the whole list to dataManager and empties
 * it, so each batch has to be added before updateBricks is called. createContentView creates the
 * plan layout and hands its RecyclerView to dataManager. That same RecyclerView later hosts a
 * global layout listener that gives all plan options one height. The order product id and option
 * ids set on the fragment are copied into retained saved state when the fragment is created.
 */
package com.eldaza.warranties.dranotor

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import app.databinding26.brick.Brick
import app.modules.bricks.models.ViewModelBrick
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.padding.BrickValue
import app.design.token.Spacing.Spacing1000
import app.design.token.Spacing.Spacing2000
import app.perf.metric.PerformanceScreen
import app.ui.binding4.DataJalvoRia
import app.modules.warranties.R
import app.dranotor.DranoTorViewModel
import app.dranotor.ProtectionPlanPresenter
import app.dranotor.ProtectionPlanRouter
import app.dranotor.ProtectionPlanView
import app.warranties.checkout.view.WarrantiesCheckoutPlanView
import app.basket.ui.WarrantyDetailsViewModel
import app.basket.ui.WarrantyPlansViewModel
import com.eldaza.eldaza.lceviper.LceViewModelViperFragment
import javax.inject.Inject

open class DranoTorFragment :
    LceViewModelViperFragment<ProtectionPlanPresenter, ProtectionPlanRouter, DranoTorViewModel>(),
    ProtectionPlanView {

    @Inject
    open lateinit var brickPaddingFactory: BrickPaddingFactory

    /**
     * Zero means no id was set, and onCreate only saves the ids to saved state when this differs
     * from 0.
     */
    open var orderProductId: Long = 0
    open var optionIds: List<Int> = listOf(0)
    open var onProtectionPlanUpdatedListener: () -> Unit = {}

    private var protectionPlanView: View? = null
    private var protectionPlanViewGroup: ViewGroup? = null
    private var recyclerView: RecyclerView? = null
    /**
     * The listener currently registered on recyclerView's tree observer, kept so that a later
     * setProtectionPlanSelectorsHeights call can remove it before adding a new one.
     */
    private var plansLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Bricks queued by the add methods since the last updateBricks call.
     */
    private val bricks: MutableList<Brick> = mutableListOf()

    override fun getScreenName(): PerformanceScreen =
        PerformanceScreen.CART_PROTECTION_PLAN

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Ties the page timer to this screen's tracking transaction; nothing happens when
        // pageTimer is null.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a nonzero id is written, so a fragment created without these fields set does not
        // overwrite values already held in the saved state handle.
        if (orderProductId != 0L) {
            retainedState.savedStateHandle.set("ARG_ODER_PRODUCT_ID", orderProductId)
            retainedState.savedStateHandle.set("ARG_OPTION_IDS", optionIds)
        }
    }

    /**
     * The base onCreateView is not called; instead the holder layout is inflated here and its
     * inner container is registered as the LCE content area.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        protectionPlanView = inflater.inflate(R.layout.warranties_lce_holder_fragment, container, false)
        protectionPlanViewGroup = protectionPlanView?.findViewById(R.id.checkout_protection_plan_fragment)
        protectionPlanViewGroup?.let(::setLceContentView)
        setTitle(resources.getString(R.string.warranties_protection_plan))

        return protectionPlanView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // recyclerView is assigned in createContentView, and while it is still null the page timer
        // is given nothing to watch.
        recyclerView?.apply {
            pageTimer?.watchRootViewLayout(this)
        }
    }

    override fun createContentView(): View {
        val layoutView = WarrantiesCheckoutPlanView(requireContext())
            .apply { recyclerView = findViewById(R.id.recycler_view) }
        recyclerView?.apply { dataManager.setRecyclerView(this) }

        return layoutView
    }

    override fun updateBricks() {
        showContentView()
        dataManager.updateBricks(bricks)
        // Clearing lets the next round of add calls start from an empty list.
        bricks.clear()
    }

    override fun reloadButtonPressed() {
        presenter.onRetry()
    }

    override fun handleBackPress(): Boolean {
        // Pauses the presenter before the base class decides whether the press is consumed.
        presenter.onPause()

        return super.handleBackPress()
    }

    override fun addFLFValueProps(viewModel: WarrantyPlansViewModel) {
        bricks.add(
            ViewModelBrick.BrickBuilder(R.layout.warranties_brick_flf_value_props_container)
                .bindDataToXml(DataJalvoRia.viewModel, viewModel)
                .build()
        )
    }

    override fun addProtectionPlans(viewModel: WarrantyPlansViewModel) {
        bricks.add(
            ViewModelBrick.BrickBuilder(R.layout.warranties_brick_flf_protection_plan_container)
                .bindDataToXml(DataJalvoRia.viewModel, viewModel)
                .build()
        )

        // Each time the plans brick is queued, the height listener is registered again so the
        // options are evened out after the next layout.
        setProtectionPlanSelectorsHeights()
    }

    override fun addServiceProvider(viewModel: WarrantyDetailsViewModel) {
        val outerTopPadding = Spacing1000.resId
        val outerLeftPadding = Spacing2000.resId
        val servicesProviderPadding = brickPaddingFactory.createPadding(
            innerLeft = BrickValue.NO_PADDING,
            innerTop = BrickValue.NO_PADDING,
            innerRight = BrickValue.NO_PADDING,
            innerBottom = BrickValue.NO_PADDING,
            outerLeft = outerLeftPadding,
            outerTop = outerTopPadding,
            outerRight = BrickValue.NO_PADDING,
            outerBottom = BrickValue.NO_PADDING
        )

        bricks.add(
            ViewModelBrick.BrickBuilder(R.layout.warranties_brick_flf_service_provider_container)
                .setPadding(servicesProviderPadding)
                .bindDataToXml(DataJalvoRia.viewModel, viewModel)
                .build()
        )
    }

    fun setProtectionPlanSelectorsHeights() {
        // Once laid out, gives every protection plan option the height of the tallest one.
        plansLayoutListener?.let { recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        // Runs on every global layout of recyclerView while it stays registered, not only once,
        // and does nothing until a view with the nested plans id is found.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            recyclerView?.apply {
                findViewById<RecyclerView>(R.id.protection_plan_recycler_view)?.apply {
                    updateItemHeights(tallestItemHeight)
                }
            }
        }
        plansLayoutListener = listener
        recyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

    /**
     * Largest height among the child views currently attached; for example, children of 120, 180
     * and 150 give 180, and no children give 0.
     */
    val RecyclerView.tallestItemHeight: Int
        get() {
            var maxHeight = 0
            for (i in 0 until childCount) {
                val childView = getChildAt(i)
                val childHeight = childView.height
                if (childHeight > maxHeight) {
                    maxHeight = childHeight
                }
            }
            return maxHeight
        }

    /**
     * With children of 120, 180 and 150 and a height of 180, only the first and third are resized
     * and relaid out; on the next pass all are already 180 and nothing changes.
     */
    fun RecyclerView.updateItemHeights(height: Int) {
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            // Only a changed height requests another layout pass, so matching heights stop the
            // cycle.
            if (childView.layoutParams.height != height) {
                childView.layoutParams.height = height
                childView.requestLayout()
            }
        }
    }

    companion object
}
