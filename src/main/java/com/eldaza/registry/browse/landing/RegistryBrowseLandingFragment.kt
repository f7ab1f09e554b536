/*
 * Shows the registry browse landing screen as a list of bricks that a presenter fills in through
 * the BrowseView callbacks. Each add method appends one entry with addLast, so the order of the
 * presenter's calls is the order on screen. Most entries are a Brick2 built from one layout, with
 * the view model bound to the viewModel variable. The registry and list ids come from create or
 * setIds and are copied into retainedState under ARG_REGISTRY_ID and ARG_LIST_ID.
 */
package com.eldaza.registry.browse.landing

import android.content.Context
import android.os.Bundle
import app.bindings.BindingVariables
import app.core.res.Dimens
import app.core.resources.Layouts
import app.databinding26.behavior.BrickBehavior
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.mvp.RetainedPresenterFragment
import app.perf.metric.PerformanceScreen
import app.registry.browse.BrowseLandingPresenterContract
import app.registry.browse.BrowseLandingViewModel
import app.registry.browse.BrowseRouter
import app.registry.browse.BrowseView
import registry.browse.holders.BrandViewHolder
import registry.browse.holders.CategoryViewHolder
import registry.browse.holders.PriceViewHolder
import d.a.s.favorites.ItemClickViewModel
import d.a.s.favorites.ProductListViewModel
import d.a.s.favorites.RegistryChecklistViewModel
import d.a.s.favorites.RegistryHeaderViewModel
import d.a.s.favoritesbrick.FavoritesBrickList
import app.tracking.TransactionToken
import app.ui.click2.PlaceholderCardPresenter

class RegistryBrowseLandingFragment : RetainedPresenterFragment<BrowseLandingPresenterContract, BrowseRouter,
    BrowseLandingViewModel>(), BrowseView {
    /**
     * Must be assigned before onAttach runs, because onAttach reads its transactionId and an unset
     * lateinit throws.
     */
    lateinit var trackingInfo: TransactionToken

    /**
     * Every add method except addSectionHeader builds padding from this, so it must be set before
     * the first add call.
     */
    lateinit var brickPaddingFactory: BrickPaddingFactory

    override fun getScreenName(): PerformanceScreen = PerformanceScreen.REGISTRY_BROWSE_LANDING

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If pageTimer is null, the safe call skips it and no transaction id is recorded.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    /**
     * A value of 0 means no registry id has been set, and onCreate relies on this when deciding
     * whether to save the ids.
     */
    private var registryId: Int = 0
    private var listId: Long = -1L

    companion object {
        /**
         * The ids are written into fields rather than an arguments Bundle, so a fragment that the
         * system recreates through the no-arg constructor starts again at 0 and -1.
         */
        fun create(registryId: Int, listId: Long): RegistryBrowseLandingFragment {
            val fragment = RegistryBrowseLandingFragment()
            fragment.registryId = registryId
            fragment.listId = listId
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For example, create(42, 7L) saves 42 and 7, while an instance still holding 0 leaves
        // retainedState untouched.
        if (registryId != 0) {
            retainedState?.apply {
                saveState("ARG_REGISTRY_ID", registryId)
                saveState("ARG_LIST_ID", listId)
            }
        }
    }

    override fun addListItem(listItemViewModel: PriceViewHolder) {
        val dataManager = dataManager
        val builder = Brick2.Builder(Layouts.registry_browse_list_item_brick)
        // These are the same four padding values that addCategory uses.
        builder.setPadding(
            brickPaddingFactory.padding(
                Dimens.homebase_spacing_1000,
                Dimens.one_dp,
                Dimens.homebase_spacing_1000,
                Dimens.one_dp
            )
        )

        builder.setVariable(BindingVariables.viewModel, listItemViewModel)

        dataManager.addLast(builder.build())
    }

    override fun addCategory(viewModel: CategoryViewHolder) {
        val dataManager = dataManager
        val builder = Brick2.Builder(Layouts.registry_browse_category_brick)
        builder.setPadding(
            brickPaddingFactory.padding(
                Dimens.homebase_spacing_1000,
                Dimens.one_dp,
                Dimens.homebase_spacing_1000,
                Dimens.one_dp
            )
        )

        builder.setVariable(BindingVariables.viewModel, viewModel)

        dataManager.addLast(builder.build())
    }

    override fun addBrand(registryBrowseByBrandViewModel: BrandViewHolder) {
        val dataManager = dataManager
        val builder = Brick2.Builder(Layouts.registry_browse_by_brand_brick)

        // Only the brand brick gets a BrickBehavior, and it uses vertical padding instead of four
        // separate values.
        builder.setBehavior(BrickBehavior())
        builder.setPadding(
            brickPaddingFactory.verticalPadding(
                Dimens.homebase_spacing_500,
                Dimens.homebase_spacing_1000
            )
        )

        builder.setVariable(BindingVariables.viewModel, registryBrowseByBrandViewModel)

        dataManager.addLast(builder.build())
    }

    override fun addHeader() {
        val dataManager = dataManager
        val builder = Brick2.Builder(Layouts.registry_browse_landing_header)

        // No view model is passed in, so each call binds a new PlaceholderCardPresenter, and
        // calling this twice adds two headers.
        builder.setVariable(BindingVariables.viewModel, PlaceholderCardPresenter())
        builder.setPadding(brickPaddingFactory.allSidesPadding(Dimens.eight_dp))
        dataManager.addLast(builder.build())
    }

    override fun setIds(registryId: Int, listId: Long) {
        this.registryId = registryId
        // Each id is saved right after its field changes, and unlike onCreate this also saves when
        // registryId is 0.
        retainedState.saveState("ARG_REGISTRY_ID", this.registryId)
        this.listId = listId
        retainedState.saveState("ARG_LIST_ID", this.listId)
    }

    override fun addRegistryCollection(viewModel: ItemClickViewModel) {
        val dataManager = dataManager
        val builder = Brick2.Builder(Layouts.registry_browse_landing_card_brick)
        // The fourth value is homebase_spacing_0, where list items and categories use one_dp.
        builder.setPadding(
            brickPaddingFactory.padding(
                Dimens.homebase_spacing_1000,
                Dimens.homebase_spacing_1000,
                Dimens.homebase_spacing_1000,
                Dimens.homebase_spacing_0
            )
        )

        builder.setVariable(BindingVariables.viewModel, viewModel)

        dataManager.addLast(builder.build())
    }

    override fun addTrendingProducts(registryFavoritesViewModel: ProductListViewModel?) {
        // A null view model throws a NullPointerException here. The trending lane is a
        // FavoritesBrickList rather than a single Brick2.
        dataManager.addLast(FavoritesBrickList(registryFavoritesViewModel!!, brickPaddingFactory))
    }

    override fun addSectionHeader(registryHeaderWithActionViewModel: RegistryHeaderViewModel?) {
        val dataManager = dataManager
        // No padding is set here, and a null view model is bound as it is.
        val builder = Brick2.Builder(Layouts.registry_common_header_with_action)

        builder.setVariable(BindingVariables.viewModel, registryHeaderWithActionViewModel)

        dataManager.addLast(builder.build())
    }

    override fun addChecklist(registryHasProductsViewModel: RegistryChecklistViewModel) {
        val dataManager = dataManager

        val builder = Brick2.Builder(Layouts.registry_common_with_products_brick)
        // The second value is homebase_spacing_3000, while the other three are
        // homebase_spacing_1000.
        builder.setPadding(
            brickPaddingFactory.padding(
                Dimens.homebase_spacing_1000, Dimens.homebase_spacing_3000,
                Dimens.homebase_spacing_1000, Dimens.homebase_spacing_1000
            )
        )

        builder.setVariable(BindingVariables.viewModel, registryHasProductsViewModel)

        dataManager.addLast(builder.build())
    }
}
