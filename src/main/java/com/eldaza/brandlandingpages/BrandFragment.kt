package com.eldaza.brandlandingpages

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.brand.BrandInteractor2
import app.brand.view.BrandHeaderView
import app.brand.view.BrandListView
import app.brand.view.BrandRecyclerView
import app.brivetec.cards.BriveTecColorsViewModel
import app.brivetec.model.ProductSummary
import app.browse.presenter.BrowseInitialState
import app.databinding26.brick.Brick2
import app.perf.metric.PerformanceScreen
import browse.header.BrowseHeaderView
import com.eldaza.browse.browse.BrowseFragment
import ui.components.ids.ViewIds

/**
 * The brand landing page: a browse page whose list starts with the brand's cards. It is opened from browse loading
 * with the state browse loading kept, or by a brand link with the custom brand's id in its arguments.
 */
class BrandFragment : BrowseFragment<BrandRecyclerView, BrandHeaderView, BrandListView, BrandInteractor2>(),
    BrandRecyclerView {

    override fun getScreenName(): PerformanceScreen = PerformanceScreen.BRAND_LANDING_PAGE

    override fun getContentViewForBrowsePage(): View = BrowseHeaderView(requireContext())

    override val recyclerView: RecyclerView
        get() = requireNotNull(dataManager.recyclerView)

    override val isDataManagerEmpty: Boolean
        get() = dataManager.isEmpty

    /** The custom brand a brand link names, or -1 for a page opened from browse loading. */
    val customBrandId: Long
        get() = arguments?.getLong(CUSTOM_BRAND_ID, -1L) ?: -1L

    fun setScrollingPosition(position: Int) {
        dataManager.recyclerView?.scrollToPosition(position)
    }

    /** The shop-by-colour card shows the products of the colour it asked for. */
    fun updateShopByAttributeBrick(productSummaries: List<ProductSummary>) {
        dataManager.bricks
            .mapNotNull { (it as? Brick2)?.getBindingVariable(ViewIds.viewModel) as? BriveTecColorsViewModel }
            .forEach { it.showProducts(productSummaries) }
    }

    companion object {
        const val CUSTOM_BRAND_ID = "custom_brand_id"

        /** Opened from browse loading, with what it fetched and the id it tracked under. */
        fun newInstance(browseInitialState: BrowseInitialState): BrandFragment = BrandFragment().apply {
            setupBrowseFragment(browseInitialState)
        }
    }
}
