/*
 * Implements the PDP router by turning each routing call into either a call on the injected
 * PdpFragmentActions or a new fragment added to the fragment manager. Routes that need product
 * data subscribe to the shared ProductDataModel observable, pass each value through
 * FlowUtils.useValue and act inside its block. The other routes forward straight to the actions
 * object with only the fragment manager. The review route binds the model into the shared
 * ProductDataBinder before handing that same binder on, so the binder carries state between calls.
 */
package app.pdp.navigation

import app.cart.dialog.EldazaFragmentManager
import app.login.email.EmailChangeListener
import app.login.session.LoginPathType
import app.perf.metric.PerformanceScreen
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.notifications.phone.editnumber.getBaseSku
import app.tracking.TransactionToken
import pdp.config.InstanceFactory
import pdp.config.ProductRequestBuilder
import pdp.config.Section
import pdp.contract.ObservableValue
import pdp.contract.PdpFragmentActions
import pdp.di.FlowUtils
import pdp.productinfo.PdpRouterApi
import product.pdp.adapter.ProductAdapterDependencies
import product.pdp.adapter.ProductDataBinder

/**
 * Router used to navigate from the PDP page.
 */

internal class PdpNavigator(

    private val productDataModelAdapterDataModel: ProductAdapterDependencies,
    private val fragmentManager: EldazaFragmentManager,
    private val pdpProductDataModelCache: ObservableValue<ProductDataModel>,
    private val shim: PdpFragmentActions,
    private val trackingInfo: TransactionToken,
    private val productDataModelAdapter: ProductDataBinder,
    private val pdpFragmentConfigurator: InstanceFactory

) : PdpRouterApi {

    companion object {
        /**
         * Tab value that closePdp passes to onTabSelected.
         */
        private const val B2B_ACCOUNT_METHOD = 46
    }

    override fun openVideoPlayback(optionCategoryId: String) {
        // For each observed model, a notification is shown with its base SKU, the given category
        // id and the PDP screen name as a string.
        pdpProductDataModelCache.observe {
            FlowUtils.useValue(it) { productDataModel ->
                shim.showNotification(
                    fragmentManager,
                    productDataModel.getBaseSku(),
                    optionCategoryId,
                    PerformanceScreen.PDP.toString()
                )
            }
        }
    }

    override fun openBottomSheet(afterLoginListener: EmailChangeListener, path: LoginPathType) {
        // Needs no product data: the login listener and path are forwarded unchanged.
        shim.openOptions(
            fragmentManager,
            afterLoginListener,
            path
        )
    }

    override fun openReviewsPage() {

        pdpProductDataModelCache.observe {
            FlowUtils.useValue(it) { productDataModel ->

                productDataModelAdapter.bindDataModel(
                    productDataModel,
                    productDataModelAdapterDataModel
                )

                // Must run after the bind above, because the binder instance itself is handed over
                // and must already hold the current model.
                shim.showShippingDialog(
                    fragmentManager,
                    trackingInfo.transactionId,
                    productDataModelAdapter
                )
            }
        }

    }

    override fun openImageGallery() {

        pdpProductDataModelCache.observe {
            FlowUtils.useValue(it) { productDataModel ->
                val baseSku = productDataModel.getBaseSku()
                val sections = Section.standard
                // The request targets the current base SKU with the standard sections and is
                // flagged as open box before the factory turns it into a new fragment.
                val builder = ProductRequestBuilder(baseSku, sections)
                builder.setOpenBox(true)

                fragmentManager.addFragment(pdpFragmentConfigurator.createProvider(builder).newInstance())
            }
        }

    }

    /**
     * This route and the three below use no product data and call the shim with the fragment
     * manager alone.
     */
    override fun openCartFragment() {
        shim.onBack(fragmentManager)
    }

    override fun openWishListPage() {
        shim.refresh(fragmentManager)
    }

    override fun closePdp() {
        shim.onTabSelected(fragmentManager, B2B_ACCOUNT_METHOD)
    }

    override fun openSubmitReviewsPage() {
        shim.dismiss(fragmentManager)
    }
}
