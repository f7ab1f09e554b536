/*
 * Builds a registry management screen as an ordered list of bricks held by dataManager, adding,
 * updating and removing them as the presenter calls the view contract methods. The fragment keeps
 * references to the header, banner, product-header and product bricks so that later sections can
 * be inserted next to them instead of appended. Call order matters: addProductsHeader must run
 * before addProducts, and addProducts must add at least one product before addHasProduct, because
 * each reads a lateinit brick that the earlier call sets. Cart actions report progress through
 * snackbars and report errors through a toast.
 */
package com.eldaza.registry.manage

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import app.mvp.RetainedPresenterFragment
import app.tracking.TransactionToken
import app.brick.carousel.ActivityIndicatorBrick
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.databinding26.brick.Brick
import app.modules.bricks.models.ViewModelBrick
import app.databinding26.padding.BrickPaddingFactory
import app.core.bricks.size.BrickSpanSizeMedium
import app.perf.metric.PerformanceScreen
import d.a.s.favoritesbrick.FavoritesBrickList
import app.registry.manage.RegistryManagePresenterContract
import app.registry.manage.RegistryManageRouter
import app.registry.manage.RegistryManageViewContract
import app.registry.manage.RegistryManageViewModel
import app.registry.manage.view.BannerItem
import app.registry.manage.view.EmptyDataItem
import app.registry.manage.view.EmptyProductsItem
import app.registry.manage.view.GuestNoteItem
import app.registry.manage.view.MissingInfoItem
import d.a.s.favorites.ItemClickViewModel
import d.a.s.favorites.ProductListViewModel
import d.a.s.favorites.ProductStatusViewModel
import d.a.s.favorites.RegistryChecklistViewModel
import d.a.s.favorites.RegistryHeaderViewModel
import d.a.s.favorites.RegistryProductsViewModel
import app.resources5.BindingVariableIds
import app.core.res.Dimens
import app.core.resources.Layouts
import app.res.Strings
import com.google.android.material.snackbar.Snackbar

class RegistryManageFragment : RetainedPresenterFragment<RegistryManagePresenterContract, RegistryManageRouter, RegistryManageViewModel>(), RegistryManageViewContract {


    /**
     * A single instance is reused so that removeLoadingIndicator can find and remove the same
     * object that addLoadingIndicator added.
     */
    private val loadingIndicatorBrick: ActivityIndicatorBrick = ActivityIndicatorBrick()

    /**
     * Read in onAttach, so it must be set before the fragment is attached or the lateinit access
     * throws.
     */
    internal lateinit var trackingInfo: TransactionToken

    internal lateinit var brickPaddingFactory: BrickPaddingFactory

    /**
     * Each of these lateinit bricks is assigned only by its matching add method, and any read
     * before that assignment throws.
     */
    private lateinit var checklistBrick: Brick
    private lateinit var productBrick: Brick
    private lateinit var productsHeaderBrick: ViewModelBrick
    private lateinit var noProductsBrick: Brick
    /**
     * The nullable bricks act as position anchors: a null value means the section is not shown,
     * and placement falls back to the next anchor or to the front.
     */
    private var registryHeaderBrick: ViewModelBrick? = null
    private var missingInfoBrick: ViewModelBrick? = null
    private var cyroTroBannerBrick: Brick? = null

    /**
     * Only onCreate writes this, from the arguments bundle.
     */
    override var registryId: Int? = null
        private set

    override var pdpSku: String? = null

    override fun getScreenName(): PerformanceScreen =
        PerformanceScreen.REGISTRY_MANAGE

    /**
     * If the fragment has no arguments, registryId stays null; if the bundle lacks the key, getInt
     * returns 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            registryId = it.getInt(ARG_REGISTRY_ID)
        }
    }

    /**
     * pageTimer is null-safe here, so the transaction id is simply skipped when there is no timer.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    override fun addHeader(headerWithActionViewModel: RegistryHeaderViewModel) {
        val builder = ViewModelBrick.Builder(Layouts.registry_common_header_with_action)
        builder.addBindingVariable(BindingVariableIds.viewModel, headerWithActionViewModel)

        dataManager.addBrick(builder.build())
    }

    override fun addHasProduct(registryHasProductViewModel: RegistryChecklistViewModel) {
        val builder = ViewModelBrick.Builder(Layouts.registry_common_with_products_brick)
        // Padding arguments follow the factory's parameter order, with a larger second value than
        // the other three.
        builder.setPadding(brickPaddingFactory.createPadding(Dimens.eight_dp, Dimens.twenty_four_dp, Dimens.eight_dp, Dimens.eight_dp))
        builder.addBindingVariable(BindingVariableIds.viewModel, registryHasProductViewModel)

        checklistBrick = builder.build()

        // Goes after the last product brick that addProducts built, so the checklist ends up below
        // the whole product list.
        dataManager.addBrickAfter(productBrick, checklistBrick)
    }

    /**
     * Each product is chained after the previous one, so list order is kept: with header H and
     * products A, B the result is H, A, B. An empty list adds nothing and leaves productBrick
     * unset.
     */
    override fun addProducts(registryProducts: List<ProductStatusViewModel>) {
        var previous: ViewModelBrick = productsHeaderBrick
        for (statusViewModel in registryProducts) {
            val builder = ViewModelBrick.Builder(Layouts.registry_manage_product_brick)
            builder.addBindingVariable(BindingVariableIds.viewModel, statusViewModel)
            productBrick = builder.build()
            dataManager.addBrickAfter(previous, productBrick)
            // The cast relies on builder.build() returning a ViewModelBrick, even though the field
            // is typed as Brick.
            previous = productBrick as ViewModelBrick
        }
    }

    /**
     * Priority is banner first, then registry header, then missing-info brick; null means none is
     * present, and callers then insert at the front.
     */
    fun getAnchorForProducts(): Brick? {
        return cyroTroBannerBrick ?: registryHeaderBrick ?: missingInfoBrick
    }

    /**
     * Each call builds a new brick and overwrites productsHeaderBrick, which addProducts then uses
     * as the start of its chain.
     */
    override fun addProductsHeader(productsHeaderViewModel: RegistryProductsViewModel) {
        val builder = ViewModelBrick.Builder(Layouts.registry_common_products_header_brick)
        builder.addBindingVariable(BindingVariableIds.viewModel, productsHeaderViewModel)
        productsHeaderBrick = builder.build()

        getAnchorForProducts()?.let {
            dataManager.addBrickAfter(it, productsHeaderBrick)
        } ?: run {
            dataManager.addBrickToFront(productsHeaderBrick)
        }
    }

    /**
     * This uses the same anchor rule as the products header, so the empty state takes the slot
     * where the product list would otherwise start.
     */
    override fun addNoProducts(noProductsViewModel: EmptyProductsItem) {
        val builder = ViewModelBrick.Builder(Layouts.registry_manage_no_products_brick)
        builder.addBindingVariable(BindingVariableIds.viewModel, noProductsViewModel)
        noProductsBrick = builder.build()

        getAnchorForProducts()?.let {
            dataManager.addBrickAfter(it, noProductsBrick)
        } ?: run {
            dataManager.addBrickToFront(noProductsBrick)
        }
    }

    override fun addRegistryCollection(curatedCollectionsViewModel: ItemClickViewModel) {
        val builder = ViewModelBrick.Builder(Layouts.registry_manage_collection_brick)
        builder.setSpanSize(BrickSpanSizeMedium())
        builder.setPadding(brickPaddingFactory.createInnerOuterPadding(Dimens.four_dp, Dimens.eight_dp))
        builder.addBindingVariable(BindingVariableIds.viewModel, curatedCollectionsViewModel)

        dataManager.addBrick(builder.build())
    }

    override fun addRegistryFavorites(registryFavoritesViewModel: ProductListViewModel) {
        dataManager.addBrick(FavoritesBrickList(registryFavoritesViewModel, brickPaddingFactory))
    }

    /**
     * isEmpty comes from the base class, so the indicator is shown only while no other content is
     * present.
     */
    override fun addLoadingIndicator() {
        if (isEmpty) {
            dataManager.addBrick(loadingIndicatorBrick)
        }
    }

    override fun removeLoadingIndicator() {
        // The contains check avoids asking dataManager to remove a brick that was never added or
        // has already been removed.
        if (dataManager.bricks.contains(loadingIndicatorBrick)) {
            dataManager.removeBrick(loadingIndicatorBrick)
        }
    }

    /**
     * A second call rebinds the existing brick in place, without moving it or adding a duplicate.
     */
    override fun addRegistryHeader(registryHeaderViewModel: GuestNoteItem) {
        registryHeaderBrick?.let { brick ->
            brick.updateBindingVariable(
                BindingVariableIds.viewModel,
                registryHeaderViewModel
            )
        } ?: run {
            val builder = ViewModelBrick.Builder(Layouts.registry_manage_header_brick)
            builder.addBindingVariable(BindingVariableIds.viewModel, registryHeaderViewModel)
            registryHeaderBrick = builder.build()

            // If a missingInfoBrick is held, the header goes right after it; otherwise the header
            // goes to the front.
            missingInfoBrick?.let {
                dataManager.addBrickAfter(it, registryHeaderBrick!!)
            } ?: run {
                dataManager.addBrickToFront(registryHeaderBrick!!)
            }
        }
    }

    /**
     * Does nothing when no registry header exists, because the banner is positioned relative to
     * the header. The new brick is not stored in missingInfoBrick.
     */
    override fun showMissingInfoBanner(missingInfoViewModel: MissingInfoItem) {
        val headerBrick = registryHeaderBrick
        if (headerBrick != null) {
            val missingInfoBrickBuilder =
                ViewModelBrick.Builder(Layouts.registry_manage_missing_info_banner)
            missingInfoBrickBuilder.addBindingVariable(
                BindingVariableIds.viewModel,
                missingInfoViewModel
            )
            dataManager.addBrickBefore(headerBrick, missingInfoBrickBuilder.build())
        }
    }

    /**
     * Each call builds a new brick from the layout that the view model supplies and replaces the
     * stored banner reference, which getAnchorForProducts then prefers.
     */
    override fun showManageBanner(bannerViewModel: BannerItem) {
        val aboveBrick = registryHeaderBrick ?: missingInfoBrick
        val bannerItemBrickBuilder = ViewModelBrick.Builder(bannerViewModel.dataModel.layout)
        bannerItemBrickBuilder.addBindingVariable(BindingVariableIds.viewModel, bannerViewModel)

        cyroTroBannerBrick = bannerItemBrickBuilder.build()
        if (aboveBrick != null) {
            // Placement order is after the header, else after the missing-info brick, else at the
            // front.
            dataManager.addBrickAfter(aboveBrick, cyroTroBannerBrick as ViewModelBrick)
        } else {
            dataManager.addBrickToFront(cyroTroBannerBrick!!)
        }
    }

    /**
     * Only the first brick matching either banner layout is removed on each call.
     */
    override fun resetBanner() {
        val bannerBrick = dataManager.bricks.firstOrNull {
            it.getLayoutId() == Layouts.registry_manage_gift_tracker_view || it.getLayoutId() == Layouts.registry_manage_event_data_not_set
        }

        if (bannerBrick != null) {
            dataManager.removeBrick(bannerBrick)
        }
    }

    override fun addDiscoverMore(discoverMoreViewModel: EmptyDataItem) {
        val builder = ViewModelBrick.Builder(Layouts.registry_manage_discover_more_brick)
        builder.setPadding(brickPaddingFactory.createPadding(Dimens.four_dp, Dimens.twenty_four_dp, Dimens.four_dp, Dimens.sixteen_dp))
        builder.addBindingVariable(BindingVariableIds.viewModel, discoverMoreViewModel)

        dataManager.addBrick(builder.build())
    }

    /**
     * Found by layout id rather than by a stored reference, so any brick with the missing-info
     * banner layout matches, and only the first one is removed.
     */
    override fun removeMissingInfo() {
        val missingInfoBrick = dataManager.bricks.firstOrNull {
            it.getLayoutId() == Layouts.registry_manage_missing_info_banner
        }
        missingInfoBrick?.let {
            dataManager.removeBrick(it)
        }
    }

    /**
     * The snackbar action calls the presenter with the sku to add the product to the cart; if
     * presenter is null when tapped, nothing happens. If eldazaFragmentManager is null, no
     * snackbar is shown.
     */
    override fun showProductRemovedSnackBar(productName: String, sku: String) {
        eldazaFragmentManager?.showSnackbar(
            SnackbarConfig(
                message = resources.getString(Strings.registry_manage_removed, productName),
                action = { presenter?.addToCart(sku) }
            )
        )
    }

    override fun showSuccessSnackBar(message: String) {
        eldazaFragmentManager?.showSnackbar(
            SnackbarConfig(message = message)
        )
    }

    /**
     * The duration is indefinite, so this snackbar stays up until something dismisses it, such as
     * the closeFragment call in addToCartComplete.
     */
    override fun addToCartStart() {
        eldazaFragmentManager?.showSnackbar(
            SnackbarConfig(
                message = resources.getString(Strings.domain_checkout_basket_add_and_show_request_message),
                duration = Snackbar.LENGTH_INDEFINITE
            )
        )
    }

    /**
     * closeFragment runs whether or not there is an error; the toast is shown only for a non-null
     * error message.
     */
    override fun addToCartComplete(error: String?) {
        eldazaFragmentManager?.closeFragment()
        if (error != null) {
            Toast.makeText(context, error, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * All four product-section layouts are removed in a single batch, which clears the section so
     * the add methods can rebuild it.
     */
    override fun resetProductSection() {
        val bricks: List<Brick> = dataManager.bricks.filter {
            it.getLayoutId() == Layouts.registry_manage_no_products_brick ||
                it.getLayoutId() == Layouts.registry_common_products_header_brick ||
                it.getLayoutId() == Layouts.registry_manage_product_brick ||
                it.getLayoutId() == Layouts.registry_common_with_products_brick
        }

        dataManager.removeBricks(bricks)
    }

    companion object {

        private const val ARG_REGISTRY_ID = "registryId"

        /**
         * Passing the id through arguments lets onCreate read it back after the fragment is
         * recreated.
         */
        fun newInstance(registryId: Int): RegistryManageFragment {
            val fragment = RegistryManageFragment()
            fragment.arguments = bundleOf(Pair(ARG_REGISTRY_ID, registryId))
            return fragment
        }
    }
}
