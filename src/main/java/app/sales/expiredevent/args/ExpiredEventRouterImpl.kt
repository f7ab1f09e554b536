/*
 * Carries out navigation for the expired-event fragment. Event browse, product detail, email entry
 * and category browse open through the shim, with the fragment as host. The deeplink, add-to-list
 * and product grid go through the fragment's eldazaFragmentManager. openDeeplink and
 * openProductGrid skip silently when that manager is null, while the shim-based methods and
 * addToList always make their call.
 */
package app.sales.expiredevent.args

import app.cart.model.ProductCarousel
import app.login.email.EmailChangeListener
import app.tracking.TransactionToken
import app.cart.dialog.EldazaFragmentManager
import d.a.buildinfo.BuildConfigProvider
import app.catalog.models.PromotionEventModel
import app.deeplink.DeeplinkUrls
import app.resources.ids.CategorySalesShim
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.lists.addtolistbottomsheet.AddToListBottomSheetFragment
import com.eldaza.models.responses.WFCategory
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.productgrid.ProductGridFragment
import com.eldaza.sales.expiredevent.ExpiredEventFragment

/**
 * The internal constructor limits construction to code in the same module.
 */
class ExpiredEventRouterImpl internal constructor(
    private val fragment: ExpiredEventFragment,
    private val shim: CategorySalesShim,
    private val trackingInfo: TransactionToken,
    private val nativeDeeplinkGenerator: DeeplinkUrls,
    private val buildConfigProvider: BuildConfigProvider
) : ExpiredEventRouter {

    override fun openWelviNix(welviNixInterface: PromotionEventModel) {
        shim.openEventBrowse(fragment, welviNixInterface)
    }

    override fun openProductDetails(sku: String, view: WFSimpleDraweeView) {
        // A new GraphQL product with only the SKU set is passed, together with the image view and
        // the literal false.
        shim.openProductDetail(fragment, GraphQLProductResponse().apply { this.sku = sku }, view, false)
    }

    override fun requireLogin(afterLoginListener: EmailChangeListener) {
        shim.openEnterEmail(fragment, afterLoginListener)
    }

    override fun openCategory(categoryId: Long, categoryName: String) {
        // The category is rebuilt from its id and name alone, with null passed as the third
        // argument.
        shim.openCategoryBrowse(fragment, WFCategory(categoryId, categoryName), null)
    }

    override fun openDeeplink() {
        // Skipped when eldazaFragmentManager is null. Otherwise the closeout URL built from the
        // build config is shown.
        fragment.eldazaFragmentManager?.showTitle(nativeDeeplinkGenerator.buildCloseoutUrl(buildConfigProvider))
    }

    override fun addToList(product: WFProduct) {
        // Unlike the ?. calls elsewhere, the manager is held in a non-null EldazaFragmentManager,
        // so a null manager fails here instead of being skipped.
        val eldazaFragmentManager: EldazaFragmentManager = fragment.eldazaFragmentManager
        // Read from the tracking token on each call, so the sheet gets the transaction id current
        // at that moment.
        val transactionId: String = trackingInfo.transactionId
        eldazaFragmentManager
            .showDialogCallback(AddToListBottomSheetFragment.create(product, transactionId))
    }

    override fun openProductGrid(dataModel: ProductCarousel, title: String, trackingEventName: String) {
        // The grid fragment receives the same carousel model, title and tracking event name that
        // the see-all click supplied.
        fragment.eldazaFragmentManager?.pushContent(
            ProductGridFragment.newInstance(
                dataModel,
                title,
                trackingEventName))
    }
}
