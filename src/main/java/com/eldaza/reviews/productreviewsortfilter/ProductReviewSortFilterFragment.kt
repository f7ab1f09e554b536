/*
 * Shows a bottom sheet that lists review sort orders. onCreateView inflates the data-bound layout,
 * hands the current selection callback to the presenter and binds a divider view model that the
 * presenter builds. The presenter later calls setRecyclerView with the labels and an item
 * listener, which fills a vertical list. Back presses pop the parent fragment manager's back
 * stack.
 */
package com.eldaza.reviews.productreviewsortfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.mvp.RetainedPresenterFragment
import com.eldaza.jossandmain.R.layout as LayoutIds
import com.eldaza.jossandmain.R.id as ViewIds2
import app.reviews.databinding.ReviewSortByBindingBase as ReviewSortByBinding
import d.a.review.sortsheet.SortBottomSheetContent
import d.a.review.sortsheet.SortBottomSheetRouter
import d.a.review.sortsheet.SortBottomSheetView
import d.a.review.sortsheet.SortSheetAdapter
import d.a.review.sortsheet.SortSheetPresenterFactory
import app.reviews.ui.ReviewSortViewModel.ReviewSortOrder
import com.eldaza.component.foundational.divider.DividerComponent

class ProductReviewSortFilterFragment :
    RetainedPresenterFragment<SortBottomSheetView, SortBottomSheetRouter, SortSheetPresenterFactory>(),
    SortBottomSheetContent {
    private var dividerComponent: DividerComponent? = null
    private var recyclerView: RecyclerView? = null
    @JvmField
    var onSortSelectionListener: ((ReviewSortOrder) -> Unit)? = null

    override fun handleBackPress(): Boolean {
        // The sheet sits on the drawer's own back stack; popping it there closes the drawer, not the page below.
        parentFragmentManager.popBackStack()
        // Returning true marks the press as consumed, so the caller runs no default back handling
        // after the pop.
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ReviewSortByBinding>(
            inflater,
            LayoutIds.reviews_bottom_sheet_sort_settings,
            container,
            false,
        )
        val view = binding.root
        presenter.setSortSelectionListener(onSortSelectionListener)
        // These casts throw a ClassCastException if either id resolves to a different view type in
        // the inflated layout.
        recyclerView = view.findViewById<View>(ViewIds2.review_sort_by_recyclerview) as RecyclerView
        dividerComponent = view.findViewById<View>(ViewIds2.review_sort_by_divider) as DividerComponent
        dividerComponent?.componentViewModel = presenter.createDividerViewModel()
        return view
    }

    override fun setRecyclerView(
        reviewSortList: List<String>,
        sortByItemInteraction: SortSheetAdapter.SortItemListener,
    ) {
        // Before onCreateView assigns recyclerView, this call does nothing.
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Fixed size tells RecyclerView that changes to the adapter's contents do not change
            // its own size.
            setHasFixedSize(true)
            // Each call replaces the adapter with a new one over the given list.
            adapter = SortSheetAdapter(reviewSortList, sortByItemInteraction)
            isNestedScrollingEnabled = true
        }
    }

    companion object
}
