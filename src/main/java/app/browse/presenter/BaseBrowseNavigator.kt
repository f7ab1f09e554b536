/*
 * Routes browse-screen callbacks to concrete screens. Each override builds a fragment or dialog,
 * mostly through browseShim cast to BrowseShimLegacy, and hands it to the host fragment's Eldaza
 * fragment manager, passing previousPageTracker wherever that manager call takes a page. Several
 * methods first leave an analytics breadcrumb naming what is about to open. The transaction id,
 * taken from trackingInfo or from the tracker, is passed into the new screens, and registryId
 * selects between the regular and the registry product detail.
 */
package app.browse.presenter

import android.os.Handler
import com.eldaza.browse.filter.FilterParentFragment
import com.eldaza.browse.sort.SortFragment
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.lists.addtolistbottomsheet.AddToListBottomSheetFragment
import com.eldaza.models.responses.WFProduct
import app.browse.presenter.model.BaseProductDataModel
import app.browse.filter.repository.DisposableHolder
import app.browse.filter.repository.RefineFilterManager
import app.browse.sort.SortSelectionListener
import app.browse.sort.model.SortOption
import app.cart.dialog.EldazaBaseFragment
import app.catalog.models.PromotionEventModel
import app.login.email.EmailChangeListener
import app.browse.presenter.BrowseShimLegacy as BrowseShimImpl
import app.dalnero.model.DalneRoDataModel
import app.dalnero.model.DalneRoImageDataModel
import app.tracking.TransactionToken
import app.feedback.stackdialog.FeedbackDialog
import app.logging.context.ContextualInfo
import app.telemetry.facade.AnalyticsFacade
import app.telemetry.breadcrumb.Breadcrumb
import logging.frontend.LogFrameworkStarter
import app.navigation.fragment.showWithDefaults
import scribe.page.TrackablePage

/**
 * registryId defaults to 0, which the product-detail methods treat as no registry. Every method
 * that casts browseShim needs it to be a BrowseShimLegacy at runtime; any other BrowseShim makes
 * the cast throw ClassCastException.
 */
abstract class BaseBrowseNavigator(
    val tracker: BrowseTrackingCallbacks,
    val fragment: EldazaBaseFragment,
    val browseShim: BrowseShim,
    val trackingInfo: TransactionToken,
    val previousPageTracker: TrackablePage,
    val registryId: Int = 0)
    : BrowsePageCallbacks {

    override fun showSamples(afterLoginListener: EmailChangeListener) {
        fragment.getEldazaFragmentManager().pushContent((browseShim as BrowseShimImpl).createFavoritesLoginFragment(afterLoginListener))
    }

    override fun hideLoadingState() {
        fragment.getEldazaFragmentManager().showTitle((this.browseShim as BrowseShimImpl).nativeDeeplink)
    }

    override fun showTitle(customerServiceUriString: String) {
        fragment.getEldazaFragmentManager().setScreenTitle(customerServiceUriString)
    }

    override fun showMessage(sku: String) {
        // The breadcrumb is left before the fragment manager is looked up, so it is recorded even
        // when no swatch screen opens.
        AnalyticsFacade.leaveBreadcrumb(LogFrameworkStarter, Breadcrumb(ContextualInfo("open_swatch_fragment"), "Opening swatch fragment for sku: $sku"))
        // Unlike the other methods, this one reads eldazaFragmentManager with a null check. When
        // it is null, the swatch fragment is never created or pushed.
        fragment.eldazaFragmentManager?.let {
            it.pushContent((this.browseShim as BrowseShimImpl)
                    .createSwatchesFragment(sku, this.trackingInfo.transactionId))
        }
    }

    override fun showProductList(sortOptions: List<SortOption>, listener: SortSelectionListener) {
        // The sort screen goes through updateContent, not pushContent as the login and swatch
        // screens do.
        fragment.getEldazaFragmentManager().updateContent(SortFragment.newInstance(sortOptions, listener), previousPageTracker)
    }

    override fun onProduct(product: WFProduct) {
        AnalyticsFacade.leaveBreadcrumb(LogFrameworkStarter, Breadcrumb(ContextualInfo("navigate_to_bottom_sheet_fragment"), "Opening bottom sheet fragment with product sku: ${product.sku}"))
        // The add-to-list sheet is shown only while the host fragment is active. Otherwise this
        // navigator and the product are handed to ProductUpdateRunnable after 250 ms. The
        // no-argument Handler binds to the calling thread's Looper, so this must run on a thread
        // that has one.
        if (fragment.isActive) {
            fragment.getEldazaFragmentManager().showDialogCallback(AddToListBottomSheetFragment
                    .create(product, this.trackingInfo.transactionId, this.tracker.getTrackingSource().toString()))
        } else {
            Handler().postDelayed(ProductUpdateRunnable(this, product), 250)
        }
    }

    override fun setHeaderModel(dalneRoDataModel: DalneRoDataModel) {
        // Link precedence: a non-empty universal link wins and is shown as the title. Otherwise a
        // non-empty web link opens through showDisplayUrl, titled with the model title or "" when
        // that is null. With neither link, the GarnoRen fragment is pushed. Example: universal "a"
        // and web "b" both set shows only "a".
        if (dalneRoDataModel.universalLinkOrEmpty.isNotEmpty()) {
            AnalyticsFacade.leaveBreadcrumb(LogFrameworkStarter, Breadcrumb(ContextualInfo("handle_shipping_promo"), "Handling universal link: ${dalneRoDataModel.universalLinkOrEmpty}"))

            fragment.getEldazaFragmentManager().showTitle(dalneRoDataModel.universalLinkOrEmpty)
        } else if (dalneRoDataModel.webLinkOrEmpty.isNotEmpty()) {
            AnalyticsFacade.leaveBreadcrumb(LogFrameworkStarter, Breadcrumb(ContextualInfo("handle_shipping_promo"), "Handling web link: ${dalneRoDataModel.webLinkOrEmpty}"))
            (this.browseShim as BrowseShimImpl).showDisplayUrl(fragment.getEldazaFragmentManager(), dalneRoDataModel.webLinkOrEmpty, dalneRoDataModel.title ?: "")
        } else {
            fragment.getEldazaFragmentManager().pushContent((this.browseShim as BrowseShimImpl).createGarnoRenFragment())
        }
    }

    override fun onBannerUpdate(dalneRoImageDataModel: DalneRoImageDataModel) {
        // Same link order as showDalneRoFragment.
        if (dalneRoImageDataModel.universalLinkOrEmpty.isNotEmpty()) {
            val breadcrumbMsg = "Handling universal link: ${dalneRoImageDataModel.universalLinkOrEmpty}"
            AnalyticsFacade.leaveBreadcrumb(LogFrameworkStarter, Breadcrumb(ContextualInfo("handle_shipping_promo_events_click"), breadcrumbMsg))

            fragment.getEldazaFragmentManager().showTitle(dalneRoImageDataModel.universalLinkOrEmpty)
        } else if (dalneRoImageDataModel.webLinkOrEmpty.isNotEmpty()) {
            // Unlike setHeaderModel, a web link from an image model always opens with an empty
            // title.
            AnalyticsFacade.leaveBreadcrumb(LogFrameworkStarter, Breadcrumb(ContextualInfo("handle_shipping_promo_events_click"), "Handling web link: ${dalneRoImageDataModel.webLinkOrEmpty}"))
            (this.browseShim as BrowseShimImpl).showDisplayUrl(fragment.getEldazaFragmentManager(), dalneRoImageDataModel.webLinkOrEmpty, "")
        } else {
            fragment.getEldazaFragmentManager().pushContent((this.browseShim as BrowseShimImpl).createGarnoRenFragment())
        }
    }

    override fun showWarning(event: PromotionEventModel) {
        AnalyticsFacade.leaveBreadcrumb(LogFrameworkStarter, Breadcrumb(ContextualInfo("open_event_page"), "Making event page for event ${event.getName()}"))

        fragment.getEldazaFragmentManager().showWithDefaults((this.browseShim as BrowseShimImpl).createSelvenorForEvent(event),
                previousPageTracker)
    }

    override fun showPrimaryBadge(dataModel: BaseProductDataModel) {
        fragment.getEldazaFragmentManager().showWithDefaults((this.browseShim as BrowseShimImpl).createProductReviewsFragment(dataModel, this.trackingInfo.transactionId),
                previousPageTracker)
    }

    override fun showFilters(filterModel: RefineFilterManager, filterMultiSelectMainScreen: DisposableHolder) {
        // The item count is read from filterModel before the filter host is built, so the
        // breadcrumb records the count at open time.
        AnalyticsFacade.leaveBreadcrumb(LogFrameworkStarter, Breadcrumb(ContextualInfo("open_filter_fragment"), "Opening filter fragment with an item count of: ${filterModel.getItemCount() }"))
        // The filter host is added with addHost rather than pushed. Its transaction id comes from
        // tracker.trackingInfo, not from this navigator's trackingInfo.
        fragment.getEldazaFragmentManager().addHost(FilterParentFragment.newInstance(filterModel,
                filterMultiSelectMainScreen,
                this.tracker.trackingInfo.transactionId,
                this.tracker.getTrackingSource()), previousPageTracker)
    }

    override fun showProductImage(dataModel: BaseProductDataModel, view: WFSimpleDraweeView) {
        // With registryId 0, the regular detail fragment is built with a shared transition from
        // view. Any other value builds the registry detail fragment for that id. This local val
        // shadows the fragment property, hence this.fragment below.
        val fragment = if (registryId == 0) {
            (this.browseShim as BrowseShimImpl).createProductDetailFragmentWithTransition(dataModel, view)
        } else {
            (this.browseShim as BrowseShimImpl).createRegistryProductDetailFragment(dataModel, view, registryId)
        }
        this.fragment.getEldazaFragmentManager().showContent(fragment, view, previousPageTracker)
    }

    override fun addBadge(dataModel: BaseProductDataModel) {
        AnalyticsFacade.leaveBreadcrumb(LogFrameworkStarter, Breadcrumb(ContextualInfo("open_pdp"), "Opening PDP without transition for sku: ${dataModel.sku}"))
        // Makes the same registry choice as showProductImage but passes a null view, so no
        // transition source exists. The result then opens through showWithDefaults instead of
        // showContent.
        val fragment = if (registryId == 0) {
            (this.browseShim as BrowseShimImpl).createProductDetailFragmentWithTransition(dataModel, null)
        } else {
            (this.browseShim as BrowseShimImpl).createRegistryProductDetailFragment(dataModel, null, registryId)
        }
        this.fragment.getEldazaFragmentManager().showWithDefaults(fragment, previousPageTracker)
    }

    override fun showEmptyState() {
        val eldazaFragmentManager = fragment.getEldazaFragmentManager()
        val transactionId = this.tracker.trackingInfo.transactionId
        val feedbackDialog = FeedbackDialog()
        // The transaction id is assigned before showDialogCallback, so the dialog already carries
        // it when shown.
        feedbackDialog.transactionId = transactionId
        eldazaFragmentManager.showDialogCallback(feedbackDialog)
    }
}
