/*
 * Turns navigation requests from the board screen into fragment-manager transactions, shim calls,
 * dialogs and intents, all issued through the managed fragment. Zip-code and add-to-cart requests
 * are forwarded to the ZipCodeDialogView delegate; the class also implements that interface by
 * delegation, so those explicit overrides only repeat the forwarding. The transaction id is read
 * through dagger.Lazy at the moment it is needed, and Lazy builds the value once and then reuses
 * it. Calls that need an attached fragment either guard with isAdded or a null check, or use
 * requireContext.
 */
package app.lists.brarefen

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import app.bottomsheet.BottomSheetDialog
import app.cart.dialog.EldazaBaseFragment
import app.cart.model.AddToCartDataModel
import app.cart.model.PdpProductModel
import app.deeplink.DeeplinkUrls
import app.dialog.message.MessageDialog
import app.favorites.ListHeartIcons
import app.favorites.ListsShim
import app.favorites.ListsStrings
import app.brarefen.model.BrareFenProductDataModel
import app.locale.LocaleManager
import app.pdp.AddToCartArgs
import app.tracking.TransactionToken
import addtocart.ZipCodeDialogView
import addtocart.ZipCodeRepository
import app.lists.rename.logMessage
import app.lists.brarefen2.BrareFenRenameListener
import belbetia.LargeAppliancesProduct
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.lists.ideaboardrename.RenameBrareFenFragment
import com.eldaza.models.responses.WFFavoritesList
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.jalremex.photodetail.PhotoDetailFragment
import com.eldaza.visualrecommendations.similarrecommendations.VisuallySimilarProductsFragment
import listservice.model.CustomerListsResponse
import logging.frontend.LogFrameworkStarter

/**
 * Responsible for navigating the user to other parts of the app
 */

internal class BrareFenRouter(
    private val managedFragment: EldazaBaseFragment,
    private val resources: Resources,
    private val trackingInfoLazy: dagger.Lazy<TransactionToken>,
    private val nativeDeeplinkGenerator: DeeplinkUrls,
    private val addToCartRouterDelegate: ZipCodeDialogView,
    private val shim: ListsShim,
    private val localeManager: LocaleManager
) : BrareFenProductsNavigator, ZipCodeDialogView by addToCartRouterDelegate {

    companion object {
        /**
         * Log tag used by showMessage when no activity can open a URL.
         */
        private const val TAG = "f1"
    }
    override fun navigateToBoard(view: BrareFenProductsScreen) {
        // Passes the homepage deeplink to showTitle whichever screen is given.
        managedFragment.eldazaFragmentManager.showTitle(nativeDeeplinkGenerator.homepageDeeplink)
    }

    override fun showActionTextLinks(actionTextViewModels: List<ActionTextComponent.ActionTextViewModel>) {
        // If the fragment manager is null, the run block is skipped and no bottom sheet appears.
        managedFragment.eldazaFragmentManager?.run {
            showDialogCallback(
                BottomSheetDialog.newInstance(
                    bottomSheetOptions = actionTextViewModels,
                    transactionId = trackingInfoLazy.get().transactionId)
            )
        }
    }

    override fun showProductResponse(graphQLProductResponse: GraphQLProductResponse, optionIds: List<Long>) {
        val eventId = graphQLProductResponse.eventId
        // The response is converted by passing itself as the argument, and only the options
        // matching optionIds are turned into selected options.
        val graphQLProduct = graphQLProductResponse.toWFProduct(graphQLProductResponse)
        val options = graphQLProduct.getOptionsWithPricing(optionIds)

        // With a null sku nothing is opened; otherwise the builder itself, holding the options and
        // event id, goes to showPdp.
        graphQLProductResponse.sku?.let {
            val args = AddToCartArgs.AddToCartArgsBuilder(it).apply {
                setSelectedOptions(options)
                setEventId(eventId)
            }

            shim.showPdp(managedFragment.eldazaFragmentManager, args)
        }
    }

    /**
     * This override and the ones below it hand their arguments unchanged to the zip-code delegate.
     */
    override fun dismissDrawer() {
        addToCartRouterDelegate.dismissDrawer()
    }

    override fun showChangeZipCodeError() {
        addToCartRouterDelegate.showChangeZipCodeError()
    }

    override fun openDeeplink(pdpProductModel: PdpProductModel?, forAddToList: Boolean) {
        addToCartRouterDelegate.openDeeplink(pdpProductModel, forAddToList)
    }

    override fun openAddToCartDrawer(
        addToCartDataModel: AddToCartDataModel?,
        merchandisingAds: Boolean
    ) {
        addToCartRouterDelegate.openAddToCartDrawer(addToCartDataModel, merchandisingAds)
    }

    override fun showZipCodeConfirmationDialog(
        addToCartDataModel: AddToCartDataModel?,
        location: ZipCodeRepository?
    ) {
        addToCartRouterDelegate.showZipCodeConfirmationDialog(addToCartDataModel, location)
    }

    override fun showZipCodeDialog(addToCartDataModel: AddToCartDataModel?) {
        addToCartRouterDelegate.showZipCodeDialog(addToCartDataModel)
    }

    override fun showZipCodeDrawer(
        addToCartDataModel: AddToCartDataModel,
        product: LargeAppliancesProduct?
    ) {
        addToCartRouterDelegate.showZipCodeDrawer(addToCartDataModel, product)
    }

    override fun showPdpZipCodeDrawer(addToCartDataModel: AddToCartDataModel?) {
        addToCartRouterDelegate.showPdpZipCodeDrawer(addToCartDataModel)
    }

    override fun dismissConfirmationDialog() {
        addToCartRouterDelegate.dismissConfirmationDialog()
    }

    override fun navigateToProduct(customerListsResponse: CustomerListsResponse) {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must run while the screen is showing.
        val context: Context = managedFragment.requireContext()
        ListHeartIcons.shareList(
            context,
            customerListsResponse.listName,
            customerListsResponse.listUrl,
            resources.getString(ListsStrings.app_name)
        )
    }

    override fun showMessage(url: String) {
        val targetIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val packageManager = managedFragment.context?.packageManager

        // Elvis binds tighter than the comparison, so this reads as (count ?: -1) > 0. Example: a
        // null context gives -1, and zero matching apps gives 0; both fail the test and only a log
        // line is written.
        if (packageManager?.queryIntentActivities(targetIntent, 0)?.size ?: -1 > 0) {
            managedFragment.startActivity(targetIntent)
        } else {
            LogFrameworkStarter.logMessage(
                TAG,
                "Unable to launch browser, user does not have an app that will launch this intent"
            )
        }
    }

    override fun openBoard(
        brareFenListener: BrareFenRenameListener,
        listId: Long,
        listName: String
    ) {
        // The listener, id and name are set before the fragment is pushed, so it has them when it
        // is created.
        managedFragment.eldazaFragmentManager.pushContent(RenameBrareFenFragment().also {
            it.brareFenListener = brareFenListener
            it.listId = listId
            it.listName = listName
        })
    }

    override fun showSnackbar(manufacturerName: String) {
        // Opens the manufacturer browse screen for the given name through the shim.
        shim.showManufacturerBrowse(managedFragment.eldazaFragmentManager, manufacturerName)
    }

    override fun showLoading() {
        // Opens the gift-card screen through the shim, passing the current transaction id.
        shim.showGiftCards(
            managedFragment.eldazaFragmentManager,
            trackingInfoLazy.get().transactionId
        )
    }

    override fun onBack() {
        // Opens the cart through the shim; no back navigation happens here.
        shim.showCart(managedFragment.eldazaFragmentManager)
    }

    override fun navigateToBoardById(listId: Long) {
        // Adds a PhotoDetailFragment built from the list id on top of the current content.
        managedFragment.eldazaFragmentManager.addFragment(
            PhotoDetailFragment.newInstance(
                listId
            )
        )
    }

    override fun goBack() {
        managedFragment.onBackPressed()
    }

    override fun showProductDetails(productDataModel: BrareFenProductDataModel) {
        managedFragment.eldazaFragmentManager.addFragment(VisuallySimilarProductsFragment().apply {
            // The similar-products fragment gets the chosen model and a newly constructed
            // WFFavoritesList.
            currentProductDataModel = productDataModel
            currentList = WFFavoritesList()
        })
    }

    override fun showErrorDialog() {
        // Skipped when the fragment is detached, because the dialog needs its context and its
        // action pops the fragment.
        if (managedFragment.isAdded) {
            MessageDialog(
                managedFragment.context,
                resources.getString(ListsStrings.lists_error),
                resources.getString(ListsStrings.lists_idea_board_not_found)
            ).apply {
                // Pressing the action first navigates back and then dismisses the dialog.
                action = {
                    managedFragment.onBackPressed()
                    dismiss()
                }
            }.show()
        }
    }
}
