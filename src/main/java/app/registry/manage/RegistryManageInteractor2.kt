/*
 * Runs the registry manage screen. It holds the registry, product list and banner models that
 * reach it through its callbacks, hands them to the presenter to display, and sends navigation
 * requests to the router. The constructor casts the repository to RegistryManagePresenter and
 * binds itself as that object's view. Later fetch and save requests go back through the same cast.
 * Sort and filter state lives in sortOptions and the shared RefineFilterManager, and every product
 * refresh re-applies the applied filters summary and selectedSortId. The presenter and router are
 * set later and may be null; calls made while they are null are skipped, except actions queued
 * through runWhenRouterReady, which run once a router is attached.
 */
package app.registry.manage

import android.content.res.Resources
import androidx.core.os.bundleOf
import app.jalvoria.ResourceArrayIds
import com.eldaza.jossandmain.R.string as ResourceStringIds
import app.browse.filter.repository.RefineFilterManager
import app.browse.sort.SortSelectionListener
import app.browse.sort.model.SortOption
import app.checkout.request.CartEntry
import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.textcomponent.style.ActionTextStyle
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.modal.sheet.ModalSheetActionListener
import app.modal.sheet.ModalSheetFragment
import app.permission.primer.AppPreferences
import app.registry2.ItemDelete
import app.registry2.RegistryItemActions
import registry.addtocart.RegistryAddToCartRepository
import registry.filter.RefineAttributesBuilder
import d.a.registry.items.model.ProductDesignation
import d.a.s.listeners.ProfileUpdateListener
import app.registry.manage.banner.BannerDataModel
import app.registry.product.EventCollectionItem
import app.registry.product.EventProductsItem
import app.registry.product.RegistryChecklistProductModel
import app.registry.product.RegistryModel
import app.registry.product.RegistryProductDataModel
import app.registry.product.RegistryProductListModel
import app.resources5.ArrayIds
import com.eldaza.jossandmain.R.drawable as DrawableIds
import com.eldaza.jossandmain.R.string as StringIds
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.models.responses.WFRefine
import com.eldaza.models.responses.WFRefineAttributes
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import app.registry.manage.RegistryManagePresenter2 as RegistryManagePresenter

/**
 * The repository must also be a RegistryManagePresenter, and for buy now a
 * RegistryAddToCartRepository. The tracker must be a RegistryTracker, and for back navigation a
 * BackNavTracker. Otherwise the casts in the methods below throw ClassCastException when they are
 * reached.
 */
class RegistryManageInteractor2(
    repository: RegistryManageChildContract,
    tracker: RegistryTrackingContract,
    filterModel: RefineFilterManager,
    resources: Resources,
    globalPreferenceStore: AppPreferences,
    registryChangeListener: RegistryItemActions,
) : RegistryManageInteractor {

    /**
     * Source of registry callbacks and target of every fetch, save and clear call, which goes
     * through the RegistryManagePresenter cast.
     */
    internal val repository: RegistryManageChildContract
    /**
     * Used for tap and page events, mostly through the RegistryTracker cast and its
     * wfTrackingManager with the transactionId from trackingInfo.
     */
    internal val tracker: RegistryTrackingContract
    private val filterModel: RefineFilterManager
    private var resources: Resources
    private var globalPreferenceStore: AppPreferences
    private val registryChangeListener: RegistryItemActions
    /**
     * Holds actions requested before a router exists. runWhenRouterReady fills it, and setRouter
     * runs the actions in insertion order and then empties it.
     */
    private val pendingRouterActions: MutableList<(RegistryManageRouter) -> Unit> = mutableListOf()
    /**
     * Built once from the sort string array; refreshSortedProducts changes the selection, and
     * selectedSortId reads it.
     */
    private val sortOptions: List<SortOption>
    /**
     * Set by setRouter and set to null by onViewDestroyed; every navigation call uses a safe call,
     * so nothing happens while it is null.
     */
    internal var router: RegistryManageRouter? = null
    private var presenter: RegistryManagePresenterContract? = null
    /**
     * Set only by onRegistryData. Most navigation actions and all refetches do nothing until it
     * holds a model.
     */
    private var registryDataModel: RegistryModel? = null
    /**
     * The last list passed to onProductsLoaded. refreshSortedProducts and the disposable getter
     * filter it again in place.
     */
    private var productsDataModel: RegistryProductListModel? = null
    /**
     * The first banner received after a reset. Later banners may be merged into it with copyFrom,
     * and onGiftCardAction sets it back to null.
     */
    private var bannerDataModel: BannerDataModel? = null
    /**
     * Returned by isCustomerOwner and passed to showCyroTro. It stays false until
     * setControlledShipping is called.
     */
    private var controlledShipping: Boolean = false
    /**
     * The checklist wrapper for the product whose action sheet onItemRemove opened most recently;
     * onRegistryModelUpdated reads its isRefetch flag.
     */
    private var registryProductOptionsDataModel: RegistryChecklistProductModel? = null

    /**
     * bindView receives this before the filter attributes below are installed, so the filter setup
     * finishes after the binding.
     */
    init {
        this.repository = repository
        this.tracker = tracker
        this.filterModel = filterModel
        this.resources = resources
        this.globalPreferenceStore = globalPreferenceStore
        this.registryChangeListener = registryChangeListener
        // Each sort label becomes a SortOption whose sortValue is its array index, and only index
        // 0 starts selected. For example, a three-entry array gives values 0, 1 and 2 with 0
        // selected, so selectedSortId starts at 0.
        sortOptions = resources.getStringArray(ArrayIds.registry_common_sort_array).mapIndexed { index, item -> SortOption(item, index == 0, index) }
        (this.repository as RegistryManagePresenter).bindView(this)

        // Installs the starting refine attributes on the shared filter manager, replacing any
        // WFRefine it held before.
        this.filterModel?.apply {
            val price = resources.getStringArray(ResourceArrayIds.registry_common_price_array).toList()
            // Each attribute is built from a string array of option labels, a localized title and
            // a fixed id string.
            val priceAttribute = RefineAttributesBuilder.buildAttributes(
                price,
                resources.getString(ResourceStringIds.registry_common_filter_price),
                "price attribute id",
            )

            val gift = resources.getStringArray(ResourceArrayIds.registry_common_gift_type_array).toList()
            val giftTypeAttribute = RefineAttributesBuilder.buildAttributes(
                gift,
                resources.getString(ResourceStringIds.registry_common_filter_gift_type),
                "gift attribute id",
            )

            val availability = resources.getStringArray(ResourceArrayIds.registry_common_availability_array).toList()
            val availabilityAttribute = RefineAttributesBuilder.buildAttributes(
                availability,
                resources.getString(ResourceStringIds.registry_common_filter_availability),
                "availability attribute id",
            )

            // The order added here is the order the attributes appear in the WFRefine, and so the
            // order the disposable getter walks them in.
            val attributes = ArrayList<WFRefineAttributes>()
            attributes.add(priceAttribute)
            attributes.add(giftTypeAttribute)
            attributes.add(availabilityAttribute)
            // The disposable getter later reads back this WFRefine and changes its checked flags.
            setWfRefine(WFRefine().apply {
                this.attributes = attributes
            })
        }
    }

    /**
     * Reports completion to the presenter with a null error, then moves the router to registry
     * home. onError reports completion with the error text and does not navigate.
     */
    override fun onComplete() {
        presenter?.addToCartComplete(null)
        router?.showRegistryHome()
    }

    /**
     * Works only if the tracker also implements BackNavTracker.
     */
    override fun onBackNavigation() {
        (tracker as BackNavTracker).trackBackNavigation()
    }

    override fun onError(error: String?) {
        presenter?.addToCartComplete(error)
    }

    /**
     * Does nothing until registry data has arrived. It passes along the current controlledShipping
     * flag.
     */
    override fun onDefaultAction() {
        registryDataModel?.let { router?.showCyroTro(it, controlledShipping) }
    }

    /**
     * Caches the model for all later navigation and refetch calls before showing it.
     */
    override fun onRegistryData(registryDataModel: RegistryModel) {
        this.registryDataModel = registryDataModel
        presenter?.showRegistryData(registryDataModel)
    }

    /**
     * The event name includes the list id, so listId 42 logs rg_collection_42. The event is
     * tracked even when registry data is missing, but navigation happens only once it is loaded.
     */
    override fun onItemSelected(listId: Long, trackingPageName: String) {
        val registryTracker = tracker as RegistryTracker
        registryTracker.wfTrackingManager.trackEventWithPayload(
            "rg_collection_$listId",
            TrackingAction.TAP,
            "RgManagePage",
            hashMapOf("ClickLocation" to trackingPageName),
            registryTracker.trackingInfo.transactionId,
        )
        if (registryDataModel != null) router?.showRegistryDetails(listId)
    }

    /**
     * Logs a quick view tap, then picks at most one sheet from the product state. The first
     * matching branch wins, and a product that matches no branch gets only the tracking event.
     */
    override fun onItemEdit(registryProductDataModel: RegistryProductDataModel) {
        val registryTracker = tracker as RegistryTracker
        registryTracker.wfTrackingManager.trackEventWithPayload(
            "ProductQuickview",
            TrackingAction.TAP,
            "RgManagePage",
            hashMapOf("ClickLocation" to "RG_PRODUCT_QUICKVIEW"),
            registryTracker.trackingInfo.transactionId,
        )
        when {
            // A discontinued product never opens quick view. If it is not purchased, the sheet
            // offers removal. If it is a group gift with any contribution, the discontinued sheet
            // opens. If it is a regular gift that is partially purchased, the sheet points to the
            // gift tracker. Any other discontinued state shows nothing.
            registryProductDataModel.isDiscontinued -> {
                when {
                    registryProductDataModel.isNotPurchased -> router?.showModalSheet(
                        ModalSheetFragment.newInstance(
                            resources.getString(StringIds.registry_manage_discontinued_product),
                            resources.getString(StringIds.registry_manage_discontinued_product_text),
                            resources.getString(StringIds.registry_manage_remove_from_registry),
                            true,
                        ).apply {
                            // The listener is given this interactor and the product, so its action
                            // can reach both.
                            setModalSheetActionListener(RegistryProductSyncAction(this@RegistryManageInteractor2, registryProductDataModel))
                        },
                    )
                    registryProductDataModel.isGroupGift && (registryProductDataModel.isPartiallyContributed || registryProductDataModel.isPurchasedOrFullyContributed) ->
                        router?.showDiscontinuedSheet(registryProductDataModel)
                    // This branch needs registry data, because its sheet listener is built from
                    // the registry model.
                    !registryProductDataModel.isGroupGift && registryProductDataModel.isPartiallyPurchased ->
                        registryDataModel?.let {
                            router?.showModalSheet(
                                ModalSheetFragment.newInstance(
                                    resources.getString(StringIds.registry_manage_discontinued_after_purchase),
                                    resources.getString(StringIds.registry_manage_discontinued_after_purchase_text),
                                    resources.getString(StringIds.registry_manage_go_to_gift_tracker),
                                    true,
                                ).apply {
                                    setModalSheetActionListener(RouterRegistryAttachAction(this@RegistryManageInteractor2, it))
                                },
                            )
                        }
                }
            }
            // Only non-discontinued REGULAR products open quick view, and only after registry data
            // has loaded. Other designations do nothing here.
            registryProductDataModel.designation == ProductDesignation.REGULAR -> registryDataModel?.let {
                router?.showQuickView(registryProductDataModel, it)
            }
        }
    }

    override fun setPresenter(presenter: RegistryManagePresenterContract?) {
        // The cast targets the non-null type, so a null argument throws instead of clearing the
        // presenter.
        this.presenter = presenter as RegistryManagePresenterContract
    }

    /**
     * Tracks the tap and opens profile editing for the current registry. The listener refetches
     * the registry and its CyroTro data once an update is reported.
     */
    override fun onEditGuestNote() {
        val registryTracker = tracker as RegistryTracker
        registryTracker.wfTrackingManager.trackSimpleEvent(
            "RgEditRegistryProfile",
            TrackingAction.TAP,
            "RgManagePage",
            registryTracker.trackingInfo.transactionId,
        )
        registryDataModel?.let {
            router?.showEditProfile(
                it,
                object : ProfileUpdateListener {
                    override fun onUpdated() {
                        // Reads the field again instead of the model captured above, so the
                        // refetch uses whichever registry is current when the update arrives.
                        registryDataModel?.let {
                            (repository as RegistryManagePresenter).fetchRegistry(it.registryId)
                            (repository as RegistryManagePresenter).fetchCyroTro(it.registryId)
                        }
                    }
                },
            )
        }
    }

    /**
     * Keeps the first banner it receives and may merge later ones into it. The gift modal can
     * appear only for that first banner after a reset.
     */
    override fun updateBanner(banner: BannerDataModel, isMobileApp: Boolean) {
        val currentBanner = bannerDataModel
        when {
            banner == null -> Unit
            // First banner: it is stored in every case. On the mobile app, a gift received modal
            // is shown unless bannerState is 5. The modal also needs registry data and an attached
            // router; without them it is skipped, but the banner is still stored.
            currentBanner == null -> {
                if (isMobileApp && banner.bannerState != 5) {
                    registryDataModel?.let { registryModel ->
                        router?.let { routerInstance ->
                            val headerText = resources.getString(StringIds.registry_manage_youve_received_a_gift)
                            val bodyText = resources.getString(StringIds.registry_manage_gift_tracker_modal_text)
                            val primaryActionText = resources.getString(StringIds.registry_manage_go_to_gift_tracker)
                            routerInstance.showModalSheet(
                                ModalSheetFragment().apply {
                                    // Unlike the other sheets in this class, this one is built
                                    // from a bundle of keyed arguments. It is the only sheet here
                                    // that sets an icon and a secondary action flag.
                                    arguments = bundleOf(
                                        "icon" to DrawableIds.registry_manage_ic_gift_box_purple,
                                        "header_text" to headerText,
                                        "body_text" to bodyText,
                                        "primary_action_text" to primaryActionText,
                                        "show_secondary_action" to true,
                                    )
                                    setModalSheetActionListener(RouterRegistryUpdateAction(this@RegistryManageInteractor2, registryModel))
                                },
                            )
                        }
                    }
                }
                bannerDataModel = banner
            }
            // Later banners are copied into the stored one only when its state is neither 0 nor 1.
            // For example, a stored state of 2 merges the new data, while a stored state of 1
            // ignores it.
            currentBanner.bannerState != 0 && currentBanner.bannerState != 1 -> currentBanner.copyFrom(banner)
        }
        // Whether anything is shown depends only on the incoming banner's shouldShowBanner, and
        // the incoming banner is what gets shown, not the stored or merged one.
        if (banner?.shouldShowBanner == true) presenter?.showBanner(banner)
    }

    /**
     * Attaching a router runs the queued actions in the order they were queued, then clears the
     * queue so each one runs once. Passing null leaves the queue untouched.
     */
    override fun setRouter(viperRouter: RegistryManageRouter?) {
        router = viperRouter as RegistryManageRouter?
        router?.let { routerInstance ->
            pendingRouterActions.forEach { action -> action.invoke(routerInstance) }
            pendingRouterActions.clear()
        }
    }

    /**
     * The progress flag goes to the presenter's showMissingInfo.
     */
    override fun showProgress(showProgress: Boolean) {
        presenter?.showMissingInfo(showProgress)
    }

    /**
     * Tracks the browse-all tap, then opens browse landing if registry data exists.
     */
    override fun onEmptyStateAction() {
        val registryTracker = tracker as RegistryTracker
        registryTracker.wfTrackingManager.trackEventWithPayload(
            "RGBrowseDiscover",
            TrackingAction.TAP,
            "RgManagePage",
            hashMapOf("ClickLocation" to "RG_MANAGE_BROWSEALL"),
            registryTracker.trackingInfo.transactionId,
        )
        // Passes the registry's unassigned items list along with its id.
        registryDataModel?.let { router?.showBrowseLanding(it.registryId, it.unassignedItemsList) }
    }

    /**
     * Gives the last value set by setControlledShipping, or false if it was never set.
     */
    override fun isCustomerOwner(): Boolean = controlledShipping

    override fun onSecondAction() {
        registryDataModel?.let { router?.showSettings(it.registryId) }
    }

    /**
     * Builds the action sheet for one product. It requires registry data and stores the checklist
     * wrapper in registryProductOptionsDataModel for later callbacks. The first matching case
     * below picks the item list.
     */
    override fun onItemRemove(registryProductDataModel: RegistryProductDataModel) {
        val registryTracker = tracker as RegistryTracker
        registryTracker.wfTrackingManager.trackSimpleEvent(
            "RGProductNuggets",
            TrackingAction.TAP,
            "RgManagePage",
            registryTracker.trackingInfo.transactionId,
        )
        registryDataModel?.let { registryModel ->
            registryProductOptionsDataModel = RegistryChecklistProductModel(registryProductDataModel, registryModel)
            router?.showActionSheet(
                when {
                    // Purchased items get only edit and buy now.
                    registryProductOptionsDataModel!!.isPurchased -> listOf(
                        createEditAction(registryProductDataModel),
                        createBuyNowAction(registryProductOptionsDataModel!!),
                    )
                    // A NaN sale price drops buy now, leaving edit, most wanted, mark purchased
                    // and delete.
                    registryProductDataModel.salePrice.isNaN() -> listOf(
                        createEditAction(registryProductDataModel),
                        createMostWantedAction(registryProductDataModel),
                        createMarkAsPurchasedAction(registryProductOptionsDataModel!!),
                        createDeleteAction(registryProductOptionsDataModel!!),
                    )
                    // Third-party gift certificates get no edit item, leaving most wanted, mark
                    // purchased, buy now and delete.
                    registryProductDataModel.designation == ProductDesignation.THIRD_PARTY_GIFT_CERTIFICATE -> listOf(
                        createMostWantedAction(registryProductDataModel),
                        createMarkAsPurchasedAction(registryProductOptionsDataModel!!),
                        createBuyNowAction(registryProductOptionsDataModel!!),
                        createDeleteAction(registryProductOptionsDataModel!!),
                    )
                    else -> mutableListOf<ActionTextComponent.ActionTextViewModel>().apply {
                        // The default list is edit, most wanted, an optional group gift toggle,
                        // mark purchased, optional buy now and optional delete. For example, an
                        // in-stock product with no group gift in progress gets all six items.
                        add(createEditAction(registryProductDataModel))
                        add(createMostWantedAction(registryProductDataModel))
                        // The group gift toggle, like delete below, is hidden while a group gift
                        // is in progress. Its label reads disable or enable based on the current
                        // isGroupGift.
                        if (!registryProductOptionsDataModel!!.isGroupGiftInProgress) add(
                            ActionTextComponent.ActionTextViewModel(
                                ActionTextStyle(
                                    drawableColor = PrimaryLabelFontColor,
                                    fontAttributes = FontAttributes(
                                        ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                                        ActionTextStyle.ActionTextFontSize.FontSize1000,
                                        ActionTextStyle.ActionTextFontStyle.BaseRegular,
                                    ),
                                ),
                            ).apply {
                                text = resources.getString(
                                    if (registryProductDataModel.isGroupGift) StringIds.registry_common_disable_group_gifting
                                    else StringIds.registry_common_enable_group_gifting,
                                )
                                icon = DrawableIds.homebase_ic_group_gifting_2000
                                onClick { onEnableDalroVan(registryProductDataModel) }
                            },
                        )
                        add(createMarkAsPurchasedAction(registryProductOptionsDataModel!!))
                        // Out-of-stock products lose buy now.
                        if (!registryProductDataModel.isOutOfStock) add(
                            createBuyNowAction(registryProductOptionsDataModel!!),
                        )
                        if (!registryProductOptionsDataModel!!.isGroupGiftInProgress) add(
                            createDeleteAction(registryProductOptionsDataModel!!),
                        )
                    }
                },
            )
        }
    }

    /**
     * Filters and sorts the incoming list in place with the current filter summary and selected
     * sort before storing and showing it, so a reload keeps what the user chose.
     */
    override fun onProductsLoaded(registryProductsDataModel: RegistryProductListModel) {
        registryProductsDataModel.filterProducts(
            filterModel.getAppliedFiltersSummary(),
            selectedSortId
        )
        productsDataModel = registryProductsDataModel
        presenter?.showProducts(registryProductsDataModel)
    }

    /**
     * Filters the stored list again with the given sort id, then marks as selected only the option
     * whose sortValue equals id. An id that matches no option leaves none selected, and
     * selectedSortId then falls back to 0.
     */
    fun refreshSortedProducts(id: Int) {
        productsDataModel?.filterProducts(
            filterModel.getAppliedFiltersSummary(),
            id
        )

        sortOptions.forEach { it.isSelected = it.sortValue == id }
        // Shows the list again only if one has loaded.
        productsDataModel?.let { presenter?.showProducts(it) }
    }

    /**
     * Needs registry data, and passes its unassigned items list along with the id.
     */
    override fun navigateToAddProducts() {
        registryDataModel?.let { router?.showChecklistDetail(it.registryId, it.unassignedItemsList) }
    }

    /**
     * The sortValue of the first selected option, or 0 when no option is selected.
     */
    val selectedSortId: Int
        get() = sortOptions.find { it.isSelected }?.sortValue ?: 0

    override fun onFirstAction() {
        router?.openSpecialists()
    }

    override fun addToCart(sku: String) {
        router?.showAddItemBySku(sku)
    }

    /**
     * Requests products only when registry data exists and its id is not 0. With no data the let
     * block skips the call, and an id of 0 fails the outer check.
     */
    override fun fetchProducts() {
        if (this.registryDataModel == null || this.registryDataModel!!.registryId != 0) {
            registryDataModel?.let {
                (repository as RegistryManagePresenter).fetchProducts(it.registryId)
            }
        }
    }

    override fun showSuccessMessage(message: String) {
        presenter?.showSuccessSnackBar(message)
    }

    override fun destroy() {
        (repository as RegistryManagePresenter?)?.clear()
    }

    /**
     * Tracks the refine tap, then opens the filter screen on the shared filter manager with this
     * interactor as the second argument.
     */
    override fun onViewAllClicked() {
        val registryTracker = tracker as RegistryTracker
        registryTracker.wfTrackingManager.trackSimpleEvent(
            "rg_refine_open",
            TrackingAction.TAP,
            "RgManagePage",
            registryTracker.trackingInfo.transactionId,
        )
        router?.showFilter(filterModel, this)
    }

    /**
     * Tracks the explore collections tap, then opens curated collections if registry data exists.
     */
    override fun onBackPressed() {
        (tracker as RegistryTracker).trackWfClick("RgMgExploreCollections", "RG_MANAGE_COLLECTIONALL")
        registryDataModel?.let { router?.showCuratedCollections(it.registryId) }
    }

    /**
     * The click location includes the sku, so sku 123 logs RG_MANAGE_FAVORITES_123. Adding the
     * item needs registry data.
     */
    override fun onProductSelected(sku: String) {
        val registryTracker = tracker as RegistryTracker
        registryTracker.wfTrackingManager.trackEventWithPayload(
            "RgMgFavCarouselProduct",
            TrackingAction.TAP,
            "RgManagePage",
            hashMapOf("ClickLocation" to "RG_MANAGE_FAVORITES_$sku"),
            registryTracker.trackingInfo.transactionId,
        )
        registryDataModel?.let { router?.showAddItemToRegistry(it.registryId, sku) }
    }

    override fun onFillDate() {
        registryDataModel?.let { router?.showWeddingDetails(it.registryId) }
    }

    override fun setControlledShipping(controlledShipping: Boolean) {
        this.controlledShipping = controlledShipping
    }

    /**
     * Drops the router. After this, navigation calls are skipped and runWhenRouterReady queues
     * actions until setRouter is called again.
     */
    override fun onViewDestroyed() {
        router = null
    }

    /**
     * Reading this property filters the stored products again, updates the filter item count and
     * syncs the checked flags on the refine options. It then returns null.
     */
    override val disposable: Disposable? get() {
        productsDataModel?.filterProducts(filterModel.getAppliedFiltersSummary(), selectedSortId)
        // The applied filters summary is split on DELIMITER into a set of display names. For
        // example, a summary of Sofa-Lamp gives the set {Sofa, Lamp}.
        val filterString = filterModel.getAppliedFiltersSummary().split(DELIMITER).toTypedArray().toHashSet()
        // The count is 0 when no products have loaded.
        filterModel.setItemCount(productsDataModel?.getProductCount() ?: 0)
        val wfRefine = filterModel.getWfRefine()
        if (wfRefine != null) {
            // Each option is checked exactly when its displayName is in that set, so any option
            // missing from the summary is unchecked.
            wfRefine.attributes?.forEach { options -> options.options?.forEach { attribute -> attribute.checked = filterString.contains(attribute.displayName) } }
            // Writes the changed object back to the filter manager.
            filterModel.setWfRefine(wfRefine)
        }
        return null
    }

    override fun navigateToAddGifts() {
        registryDataModel?.let { router?.showChecklist(it.registryId, it.unassignedItemsList) }
    }

    /**
     * Starts four requests: registry, CyroTro, products and product lanes. It takes the id
     * directly and does not apply the id-0 check used by fetchProducts and refreshData.
     */
    override fun fetchRegistry(registryId: Int) {
        (repository as RegistryManagePresenter?)?.apply {
            fetchRegistry(registryId)
            fetchCyroTro(registryId)
            fetchProducts(registryId)
            fetchProductLanes()
        }
    }

    override fun showCuratedContent(curatedCollections: List<EventCollectionItem>, readyMadeEvents: List<EventCollectionItem>, registryFavorites: EventProductsItem) {
        presenter?.showCollections(curatedCollections, readyMadeEvents, registryFavorites)
    }

    /**
     * All action items share the primary label style. Tapping this one runs onItemEdit for the
     * product.
     */
    fun createEditAction(productDataModel: RegistryProductDataModel): ActionTextComponent.ActionTextViewModel {
        return ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular,
                ),
            ),
        ).apply {
            icon = DrawableIds.homebase_ic_edit_2000
            text = resources.getString(StringIds.registry_common_edit)
            onClick { onItemEdit(productDataModel) }
        }
    }

    /**
     * The label and icon follow the current isMostWanted. An item already marked most wanted shows
     * a filled star and the unmark text.
     */
    fun createMostWantedAction(productDataModel: RegistryProductDataModel): ActionTextComponent.ActionTextViewModel {
        return ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular,
                ),
            ),
        ).apply {
            text = if (productDataModel.isMostWanted) {
                resources.getString(StringIds.registry_common_unmark_as_most_wanted)
            } else {
                resources.getString(StringIds.registry_common_mark_as_most_wanted)
            }
            icon = if (productDataModel.isMostWanted) {
                DrawableIds.homebase_ic_star_filled_2000
            } else {
                DrawableIds.homebase_ic_star_unfilled_2000
            }
            onClick { onMarkAsMostWanted(productDataModel) }
        }
    }

    /**
     * Tracks the tap. The first time a product would become a group gift, it shows a confirmation
     * sheet, and only that sheet's primary action toggles and saves. In every other case it
     * toggles and saves directly, unless there is a partial contribution or purchase.
     */
    fun onEnableDalroVan(productDataModel: RegistryProductDataModel) {
        val registryTracker = tracker as RegistryTracker
        registryTracker.wfTrackingManager.trackSimpleEvent(
            "rg_enable_group_gifting",
            TrackingAction.TAP,
            "RgManagePage",
            registryTracker.trackingInfo.transactionId,
        )
        // The preference is written before the sheet appears, so the prompt does not return even
        // if the sheet is dismissed without confirming.
        if (!globalPreferenceStore.getBoolean(GROUP_GIFT_DIALOG_SHOWN, false) && !productDataModel.isGroupGift) {
            if (!productDataModel.isGroupGift) {
                globalPreferenceStore.putBoolean(GROUP_GIFT_DIALOG_SHOWN, true)
                router?.showModalSheet(
                    ModalSheetFragment.newInstance(
                        resources.getString(StringIds.registry_manage_make_this_group_gift_question),
                        resources.getString(StringIds.registry_manage_make_this_group_gift_text),
                        resources.getString(StringIds.registry_common_confirm),
                        true,
                    ).apply {
                        setModalSheetActionListener(
                            object : ModalSheetActionListener() {
                                override fun onPrimaryAction() = enableGroupGiftAndSave(this@RegistryManageInteractor2, productDataModel)
                            },
                        )
                    },
                )
            }
        } else {
            // Partially contributed or partially purchased products are not toggled; the
            // in-progress screen opens instead.
            if (productDataModel.isPartiallyContributed || productDataModel.isPartiallyPurchased) {
                router?.showGroupGiftInProgress(productDataModel)
            } else {
                // The model is toggled in place before saving, so the save carries the new state.
                productDataModel.toggleGroupGift()
                (repository as RegistryManagePresenter?)?.saveProductChanges(productDataModel, registryDataModel, false)
            }
        }
    }

    /**
     * Mirrors onEnableDalroVan for most wanted: a one-time confirmation sheet when marking,
     * otherwise a direct toggle and save, followed by a re-sort.
     */
    fun onMarkAsMostWanted(productDataModel: RegistryProductDataModel) {
        val registryTracker = tracker as RegistryTracker
        registryTracker.wfTrackingManager.trackSimpleEvent(
            "rg_favorite_gift",
            TrackingAction.TAP,
            "RgManagePage",
            registryTracker.trackingInfo.transactionId,
        )
        if (!globalPreferenceStore.getBoolean(MOST_WANTED_DIALOG_SHOWN, false) && !productDataModel.isMostWanted) {
            if (!productDataModel.isMostWanted) {
                globalPreferenceStore.putBoolean(MOST_WANTED_DIALOG_SHOWN, true)
                router?.showModalSheet(
                    ModalSheetFragment.newInstance(
                        resources.getString(StringIds.registry_manage_mark_as_most_wanted_question),
                        resources.getString(StringIds.registry_manage_most_wanted_text),
                        resources.getString(StringIds.registry_common_confirm),
                        true,
                    ).apply {
                        setModalSheetActionListener(
                            object : ModalSheetActionListener() {
                                override fun onPrimaryAction() = markMostWantedAndSave(this@RegistryManageInteractor2, productDataModel)
                            },
                        )
                    },
                )
            }
        } else {
            productDataModel.toggleMostWanted()
            (repository as RegistryManagePresenter?)?.saveProductChanges(productDataModel, registryDataModel, false)
            // Filters and sorts again with the current selection, then shows the list so it
            // reflects the changed flag.
            refreshSortedProducts(selectedSortId)
        }
    }

    /**
     * Opens a two-item sheet, settings and share, with each item's click action built from the
     * current registry model. It requires registry data.
     */
    override fun onEditProfile() {
        registryDataModel?.let {
            router?.showActionTextSheet(
                listOf(
                    ActionTextComponent.ActionTextViewModel(
                        ActionTextStyle(
                            drawableColor = PrimaryLabelFontColor,
                            fontAttributes = FontAttributes(
                                ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                                ActionTextStyle.ActionTextFontSize.FontSize1000,
                                ActionTextStyle.ActionTextFontStyle.BaseRegular,
                            ),
                        ),
                    ).apply {
                        text = resources.getString(StringIds.registry_manage_registry_settings)
                        icon = DrawableIds.homebase_ic_settings_2000
                        setClickAction(RegistrySettingsClickAction(this@RegistryManageInteractor2, it))
                    },
                    ActionTextComponent.ActionTextViewModel(
                        ActionTextStyle(
                            drawableColor = PrimaryLabelFontColor,
                            fontAttributes = FontAttributes(
                                ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                                ActionTextStyle.ActionTextFontSize.FontSize1000,
                                ActionTextStyle.ActionTextFontStyle.BaseRegular,
                            ),
                        ),
                    ).apply {
                        text = resources.getString(StringIds.registry_manage_share_registry)
                        icon = DrawableIds.homebase_ic_share_2000
                        setClickAction(RegistryManageTapAction(this@RegistryManageInteractor2, it))
                    },
                ),
            )
        }
    }

    /**
     * Tapping this item opens the mark-as-purchased confirmation through
     * showMarkAsPurchasedDialog.
     */
    fun createMarkAsPurchasedAction(productOptions: RegistryChecklistProductModel): ActionTextComponent.ActionTextViewModel {
        return ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular,
                ),
            ),
        ).apply {
            text = resources.getString(StringIds.registry_common_mark_as_purchased)
            icon = DrawableIds.homebase_ic_registry_2000
            onClick { showMarkAsPurchasedDialog(this@RegistryManageInteractor2, productOptions) }
        }
    }

    /**
     * Tapping this item sends the product to the cart through addProductToCart.
     */
    fun createBuyNowAction(productOptions: RegistryChecklistProductModel): ActionTextComponent.ActionTextViewModel {
        return ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular,
                ),
            ),
        ).apply {
            text = resources.getString(StringIds.registry_common_buy_now)
            icon = DrawableIds.homebase_ic_cart_add_2000
            onClick { addProductToCart(this@RegistryManageInteractor2, productOptions) }
        }
    }

    /**
     * Tapping this item opens the delete confirmation through confirmDeleteGift.
     */
    fun createDeleteAction(productOptions: RegistryChecklistProductModel): ActionTextComponent.ActionTextViewModel {
        return ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular,
                ),
            ),
        ).apply {
            text = resources.getString(StringIds.registry_common_delete)
            icon = DrawableIds.homebase_ic_delete_2000
            onClick { confirmDeleteGift(this@RegistryManageInteractor2, productOptions) }
        }
    }

    /**
     * Clears the notification through the repository and resets the stored banner. The next
     * updateBanner call is then treated as a first banner and can show the gift modal again.
     */
    override fun onGiftCardAction() {
        (repository as RegistryManagePresenter?)?.clearGiftCardNotification()
        bannerDataModel = null
        presenter?.showBanner(null)
    }

    /**
     * Asks the repository for the controlled-shipping state.
     */
    override fun trackPageView() {
        (repository as RegistryManagePresenter?)?.fetchRegistryControlledShipping()
    }

    /**
     * Shows the cached products right away, then refetches registry, CyroTro and products under
     * the same id rule as fetchProducts.
     */
    override fun refreshData() {
        productsDataModel?.let { presenter?.showProducts(it) }
        if (registryDataModel == null || registryDataModel!!.registryId != 0) registryDataModel?.let { registryModel ->
            (repository as RegistryManagePresenter).apply {
                fetchRegistry(registryModel.registryId)
                fetchCyroTro(registryModel.registryId)
                fetchProducts(registryModel.registryId)
            }
        }
    }

    override fun removeMissingInfo() {
        presenter?.removeMissingInfo()
    }

    /**
     * Reports the deletion to the change listener as an ItemDelete, built from the sku and product
     * name.
     */
    override fun showProductRemovedSnackBar(productName: String, sku: String) {
        registryChangeListener.onItemDeleted(ItemDelete(sku, productName))
    }

    /**
     * After a deletion, calls the listener's onSave only if the last opened product wrapper has
     * isRefetch set. Products are then refetched under the id rule from fetchProducts.
     */
    override fun onRegistryModelUpdated(isDeletingItem: Boolean) {
        if (isDeletingItem && registryProductOptionsDataModel?.isRefetch == true) {
            registryChangeListener.onSave()
        }
        if (registryDataModel == null || registryDataModel!!.registryId != 0) registryDataModel?.let { registryModel ->
            (repository as RegistryManagePresenter).fetchProducts(registryModel.registryId)
        }
    }

    /**
     * Tracks the tap and opens the sort sheet. It passes a new list, but the SortOption objects
     * inside it are the same ones held in sortOptions.
     */
    override fun onFilterClicked() {
        val registryTracker = tracker as RegistryTracker
        registryTracker.wfTrackingManager.trackSimpleEvent(
            "rg_refine_sort",
            TrackingAction.TAP,
            "RgManagePage",
            registryTracker.trackingInfo.transactionId,
        )
        router?.showSortSheet(
            sortOptions.toMutableList(),
            object : SortSelectionListener {
                // A selection in the sheet goes through refreshSortedProducts, which updates both
                // the list and the selected flags.
                override fun onSortSelected(id: Int) = refreshSortedProducts(id)
            },
        )
    }

    override fun onRetry() {
        router?.showTemporarilyUnavailable()
    }

    /**
     * Tracks the shop-by-style tap, then opens it if registry data exists.
     */
    override fun openRegistryCollections() {
        (tracker as RegistryTracker).trackWfClick("RgMgFav", "RG_MANAGE_SHOPBYSTYLEALL")
        registryDataModel?.let { router?.showShopByStyle(it.registryId) }
    }

    // Runs the action right away, or queues it until a router is attached.
    internal fun runWhenRouterReady(action: (RegistryManageRouter) -> Unit) {
        // Each call appends to the queue without checking for duplicates, so an action queued
        // twice runs twice when a router is attached.
        router?.let { action.invoke(it) } ?: pendingRouterActions.add(action)
    }

    companion object {
        /**
         * The separator the disposable getter uses to split the applied filters summary into
         * display names.
         */
        private const val DELIMITER = "-"
        /**
         * Preference key recording that the one-time group gift prompt has been shown.
         */
        private const val GROUP_GIFT_DIALOG_SHOWN: String = "group_gift_dialog_shown"
        /**
         * Preference key recording that the one-time most wanted prompt has been shown.
         */
        private const val MOST_WANTED_DIALOG_SHOWN: String = "most_wanted_dialog_shown"
        private const val TAG = "n0"

        /**
         * Confirmation sheet for marking a product purchased. Its listener receives the product
         * wrapper and the interactor.
         */
        private fun showMarkAsPurchasedDialog(interactor: RegistryManageInteractor2, productOptions: RegistryChecklistProductModel) {
            interactor.router?.showModalSheet(
                ModalSheetFragment.newInstance(
                    interactor.resources.getString(StringIds.registry_common_mark_as_purchased_question),
                    interactor.resources.getString(StringIds.registry_common_mark_as_purchased_text),
                    interactor.resources.getString(StringIds.registry_common_confirm),
                    true,
                ).apply {
                    setModalSheetActionListener(ProductOptionsUpdateAction(productOptions, interactor))
                },
            )
        }

        /**
         * Tells the presenter that adding has started, then sends a single-entry cart list to the
         * repository. That call requires the repository to be a RegistryAddToCartRepository.
         */
        private fun addProductToCart(interactor: RegistryManageInteractor2, productOptions: RegistryChecklistProductModel) {
            interactor.presenter?.addToCartStart()
            val cartEntries = LinkedList<CartEntry>()
            // The entry holds the sku, the requested count, the selected option ids, the fulfilled
            // count widened to Long, and the registry item id.
            cartEntries.add(
                CartEntry(
                    productOptions.sku,
                    productOptions.numberRequested,
                    productOptions.selectedOptionIds,
                    productOptions.registryFulfilledCount.toLong(),
                    productOptions.registryItemId,
                ),
            )
            (interactor.repository as RegistryAddToCartRepository).addToBasket(cartEntries)
        }

        /**
         * The title is the delete label with a question mark appended, and the same label is used
         * for the confirm button.
         */
        private fun confirmDeleteGift(interactor: RegistryManageInteractor2, productOptions: RegistryChecklistProductModel) {
            interactor.router?.showModalSheet(
                ModalSheetFragment.newInstanceWithDelete(
                    "${interactor.resources.getString(StringIds.registry_common_delete_gift)}?",
                    interactor.resources.getString(StringIds.registry_common_delete_note),
                    interactor.resources.getString(StringIds.registry_common_delete_gift),
                    true,
                    true,
                ).apply {
                    setModalSheetActionListener(ProductOptionsSyncAction(interactor, productOptions))
                },
            )
        }

        /**
         * Primary action of the first-time group gift sheet: it toggles the flag, then saves with
         * the current registry model.
         */
        private fun enableGroupGiftAndSave(interactor: RegistryManageInteractor2, productDataModel: RegistryProductDataModel) {
            productDataModel.toggleGroupGift()
            (interactor.repository as RegistryManagePresenter?)?.saveProductChanges(productDataModel, interactor.registryDataModel, false)
        }

        /**
         * Primary action of the first-time most wanted sheet: it toggles and saves like the group
         * gift case, then sorts again with the current selection.
         */
        private fun markMostWantedAndSave(interactor: RegistryManageInteractor2, productDataModel: RegistryProductDataModel) {
            productDataModel.toggleMostWanted()
            (interactor.repository as RegistryManagePresenter?)?.saveProductChanges(productDataModel, interactor.registryDataModel, false)
            interactor.refreshSortedProducts(interactor.selectedSortId)
        }
    }
}
