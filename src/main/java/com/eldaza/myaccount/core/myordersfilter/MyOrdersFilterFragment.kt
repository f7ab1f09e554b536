/*
 * Shows the order filter screen as a RecyclerView of bricks. The presenter calls the
 * OrdersFilterView add methods, and each one builds a brick from a layout id, binds its view model
 * to the viewModel attribute and adds it to dataManager, so the list order follows the call order.
 * The submit button is not a brick; it sits in the inflated layout and gets its view model set
 * directly. The lateinit fields must be set before onAttach, which reads trackingInfo.
 */
package com.eldaza.myaccount.core.myordersfilter

import androidx.recyclerview.widget.RecyclerView
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eldaza.component.foundational.button.ButtonComponent
import app.mvp.RetainedPresenterFragment
import app.tracking.TransactionToken
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.design.token.Spacing
import app.design.token.SpacingStyle
import app.perf.metric.PerformanceScreen
import ui.attributes.AttributeIds
import app.ui.drawable.LayoutIds
import app.productcard.ViewIds
import d.a.e3.h.viewmodel.EmptyViewModel
import d.a.e3.h.viewmodel.TitleViewModel
import myaccount.ordersfilter.mvp.OrdersFilterPresenter
import myaccount.ordersfilter.mvp.OrdersFilterPresenterHolder
import myaccount.ordersfilter.mvp.OrdersFilterRouter
import myaccount.ordersfilter.mvp.OrdersFilterView
import myaccount.filter.state.FilterState
import myaccount.filter.viewmodel.ClearAllViewModel
import myaccount.filter.viewmodel.FilterOptionViewModel
import myaccount.filter.viewmodel.SubmitViewModel

/** Implementation of My Orders filter screen. */
class MyOrdersFilterFragment :
    RetainedPresenterFragment<OrdersFilterPresenter, OrdersFilterRouter, OrdersFilterPresenterHolder>(),
    OrdersFilterView {

    /**
     * Read only by addHeader to build its bottom padding.
     */
    lateinit var brickPaddingFactory: BrickPaddingFactory

    lateinit var initialState: FilterState

    /**
     * Must be assigned before onAttach, or reading it there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var trackingInfo: TransactionToken

    override fun getScreenName(): PerformanceScreen = PerformanceScreen.MY_ORDERS_FILTER

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If pageTimer is null, the transaction id is skipped without error.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without attaching to the container and hands the bricks RecyclerView to
        // dataManager, so the add methods only render after this runs; the !! throws if the layout
        // lacks ViewIds.bricks. Super is not called here.
        return inflater.inflate(LayoutIds.myaccount_my_orders_filters_screen, container, false)
            .also { dataManager.setRecyclerView(it.findViewById<RecyclerView>(ViewIds.bricks)!!) }
    }

    /**
     * Empties the bricks held by dataManager; the submit button's view model is left unchanged.
     */
    fun clear() {
        dataManager.clear()
    }

    /**
     * Toolbar brick with the ClearAllViewModel and default padding.
     */
    override fun addToolbar(viewModel: ClearAllViewModel) {
        Brick2.BrickBuilder(LayoutIds.myaccount_my_orders_filter_toolbar)
            .setAttribute(AttributeIds.viewModel, viewModel)
            .build()
            .addTo(dataManager)
    }

    /**
     * The only brick given custom padding: RelaxedSpacing below the title.
     */
    override fun addHeader(viewModel: TitleViewModel) {
        Brick2.BrickBuilder(LayoutIds.myaccount_medium_title_brick)
            .setAttribute(AttributeIds.viewModel, viewModel)
            .setPadding(
                brickPaddingFactory.createPadding(
                    bottom = SpacingStyle.RelaxedSpacing.spacing.resId
                )
            )
            .build()
            .addTo(dataManager)
    }

    /**
     * One brick per call, so each option the presenter passes becomes its own row.
     */
    override fun addFilterOption(viewModel: FilterOptionViewModel) {
        Brick2.BrickBuilder(LayoutIds.myaccount_my_orders_filter_option)
            .setAttribute(AttributeIds.viewModel, viewModel)
            .build()
            .addTo(dataManager)
    }

    override fun addDivider(viewModel: EmptyViewModel) {
        Brick2.BrickBuilder(LayoutIds.myaccount_divider)
            .setAttribute(AttributeIds.viewModel, viewModel)
            .build()
            .addTo(dataManager)
    }

    /**
     * Must run while the view exists: a null view or a missing button makes the non-null cast
     * throw.
     */
    override fun addSubmitButton(viewModel: SubmitViewModel) {
        (view?.findViewById<View>(ViewIds.submit_button) as ButtonComponent)
            .componentViewModel = viewModel.createSubmitButton()
    }

    companion object
}
