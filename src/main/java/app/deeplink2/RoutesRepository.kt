/*
 * Declares the data source for link resolution: fetching the route table, resolving and expanding
 * short links, confirming double opt-in and resolving with routes. The methods that take a
 * callback report back through the nested interfaces. DeeplinkRouter pairs fetchRoutesAndPaths
 * with RoutesCallback, and it pairs resolveDeeplink with DestinationCallback.
 */
package app.deeplink2

import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeepLinkResolution as DeepLinkResult

import app.catalog.models.BrowseSimpleResponse
import app.deeplink.resolution.RoutesAndPaths

interface RoutesRepository {

    interface DestinationCallback {
        fun onDestination(destination: DeepLinkResult)
        /**
         * Delivers the full URL behind a short link; ExpandedLinkCallback stores it in the input
         * and passes the input back to the presenter.
         */
        fun onExpandedLink(expandedLink: String)
    }

    fun resolveDeeplink(input: DeeplinkInput, callback: DestinationCallback)

    fun resolveShortLink(shortCode: String)

    fun fetchRoutesAndPaths(callback: RoutesCallback)

    interface DeeplinkCallback {
        fun onFallback(deeplinkInput: DeeplinkInput)
    }

    interface RoutesCallback {
        fun onRoutesLoaded(routesAndPaths: RoutesAndPaths)
        fun onRoutesError()
    }

    interface ResolutionCallback {
        fun onRoutesResolved(browseSimpleResponse: BrowseSimpleResponse, input: DeeplinkInput)
        fun onDestination(destination: DeepLinkResult)
    }

    fun confirmDoubleOptIn(email: String)
    fun resolveWithRoutes(callback: ResolutionCallback, input: DeeplinkInput)
}
