/*
 * Opens a favorites list described by query parameters. canHandle requires listId, customerId and
 * listName. From them, plus the optional sku, it builds a CustomerListsResponse and shows a
 * BrareFenProductsFragment flagged as requested from a deep link, using the change-fragment launch
 * strategy. If any required parameter is missing, the link is declined and nothing is shown.
 */
package app.deeplink.handlers

import app.lists.rename.logError
import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeeplinkDestination
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.FragmentLaunch
import app.deeplink2.LaunchStrategy
import app.errors.network.NetworkErrorMapper
import app.locale.UrlParser as UrlHelper
import listservice.model.CustomerListsResponse
import logging.frontend.LogFrameworkStarter
import app.di.providers.CollectionUtils
import com.eldaza.lists.ideaboardproducts.BrareFenProductsFragment

/**
 *  Deep Link Handler for favorites list deep links
 */
class FavoritesDeepLink(router: DeeplinkView) : BaseRouterHolder(router) {
    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        val queryParams = UrlHelper.getQueryParams(deeplinkInput.currentUrl)
        val listId = queryParams[PARAM_LIST_ID]
        val customerId = queryParams[PARAM_CUSTOMER_ID]
        val listName = queryParams[PARAM_LISTNAME]
        val sku = queryParams[PARAM_SKU]
        // sku may be absent, in which case it is stored as null.
        return if (listId != null && customerId != null && listName != null) {
            val request = CustomerListsResponse()

            var parsedListId: Long
            // A listId that is not a whole number within Long range, such as abc, is logged and
            // falls back to 0. The list screen still opens.
            try {
                parsedListId = listId.toLong()
            } catch (e: NumberFormatException) {
                parsedListId = 0
                LogFrameworkStarter.logError(
                    TAG,
                    "Invalid listId - $listId",
                    NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "Invalid listId - $listId", e),
                    null
                )
            }
            request.listId = parsedListId
            request.customerId = customerId
            request.listName = listName
            request.sku = sku

            val detailFragment: BrareFenProductsFragment =
                BrareFenProductsFragment.create(request, isRequestingFromDeepLink = true)

            router.showFragment(
                DeeplinkDestination(
                    deeplinkInput,
                    3,
                    CollectionUtils.listOf(
                        FragmentLaunch(
                            detailFragment,
                            LaunchStrategy.CHANGE_FRAGMENT
                        )
                    ),
                    null
                )
            )
            true
        } else {
            false
        }
    }

    companion object {
        const val TAG = "FavoritesDeepLink"
        /**
         * This is null when the class carries no package information.
         */
        private val PACKAGE_NAME = FavoritesDeepLink::class.java.`package`?.name
        /**
         * Query parameter names read by canHandle. Only sku is optional.
         */
        const val PARAM_LIST_ID = "listId"
        const val PARAM_CUSTOMER_ID = "customerId"
        const val PARAM_LISTNAME = "listName"
        const val PARAM_SKU = "sku"
    }
}
