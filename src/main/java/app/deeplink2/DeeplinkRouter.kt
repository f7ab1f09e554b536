/*
 * Resolves an incoming link URL to an in-app destination. It tries, in order, the route table from
 * the repository, a controller/action split of the URL path and short link expansion, and reports
 * through router.showDestination when none applies. handle first honours a webonly=1 query flag,
 * then fetches routes asynchronously, so every later step runs inside the RoutesCallback. Each
 * resolver asks strategyProvider for a DeeplinkAllowedChecker and counts its canHandle result as
 * success, so the first strategy that accepts stops the chain. Each step is bracketed by start and
 * stop calls on the performance tracker, keyed by DeeplinkResolutionType.
 */
package app.deeplink2

import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeepLinkResolution as DeepLinkResult

import app.deeplink.resolution.DeeplinkResolutionType
import app.deeplink.resolution.RoutesAndPaths
import app.locale.UrlParser
import java.net.URI

class DeeplinkRouter(
    internal val router: DeeplinkView,
    private val repository: RoutesRepository,
    private val strategyProvider: DeeplinkStrategyProvider,
    private val deepLinkPerformanceTracker: DeeplinkPerformanceTracker
) : DeepLinkCallback {

    companion object {
        /**
         * Each message marks the branch that ended resolution: denylist, no match, route fetch
         * failure or webonly.
         */
        const val DENYLISTED_MESSAGE = "Universal Link Blacklisted."
        const val NOT_HANDLED_MESSAGE = "Universal Link not handled."
        const val NO_ROUTES_OR_RULES_MESSAGE = "Rules or Routes Unavailable."
        const val WEB_ONLY_MESSAGE = "Webonly parameter was specified."
        private const val WEB_ONLY = "webonly"

        // Optional /t and /v/ prefixes, then controller and action segments
        private val CONTROLLER_ACTION_REGEX = "^(?:/t)?(?:/v/)?(.+)/(.+)".toRegex()
        /**
         * Anchored only at the start: /Ab12Cd34Ef matches, and so does any longer path that begins
         * with a slash and ten letters or digits.
         */
        private val SHORT_URL_REGEX = "^/[A-Za-z0-9]{10}".toRegex()
    }

    override fun handle(presenter: DeepLinkConsumer, deeplinkInput: DeeplinkInput) {

        // Only the exact value 1 skips resolution, and it does so before routes are fetched or any
        // timing starts.
        if ("1" == UrlParser.getQueryParams(deeplinkInput.currentUrl)[WEB_ONLY]) {
            router.showDestination(DeepLinkResult(deeplinkInput, WEB_ONLY_MESSAGE, DeepLinkOutcome.HANDLED))
            return
        }

        this.deepLinkPerformanceTracker.startMeasurement(DeeplinkResolutionType.ROUTES_RULES_RETRIEVAL)

        // The result arrives in this callback, so handle returns before resolution happens; both
        // branches stop the retrieval timer started above.
        repository.fetchRoutesAndPaths(object : RoutesRepository.RoutesCallback {
            override fun onRoutesLoaded(routesAndPaths: RoutesAndPaths) {
                deepLinkPerformanceTracker.stopMeasurement(DeeplinkResolutionType.ROUTES_RULES_RETRIEVAL)

                if (routesAndPaths.isExcluded(deeplinkInput.currentUrl)) {
                    router.showDestination(DeepLinkResult(deeplinkInput, DENYLISTED_MESSAGE, DeepLinkOutcome.HANDLED))
                    return
                }

                // The order sets precedence: an explicit route wins over the path split, and the
                // short link lookup, which makes a further repository request, runs last.
                if (resolveRoutes(presenter, routesAndPaths, deeplinkInput)) {
                    return
                }

                if (resolveControllerAction(presenter, deeplinkInput)) {
                    return
                }

                if (resolveShortLink(presenter, deeplinkInput)) {
                    return
                }

                // Reached only when all three resolvers return false; the outcome is left to
                // DeepLinkResult's default.
                router.showDestination(DeepLinkResult(deeplinkInput, NOT_HANDLED_MESSAGE))
            }

            override fun onRoutesError() {
                deepLinkPerformanceTracker.stopMeasurement(DeeplinkResolutionType.ROUTES_RULES_RETRIEVAL)

                router.showDestination(
                    DeepLinkResult(deeplinkInput, NO_ROUTES_OR_RULES_MESSAGE)
                )
            }
        })
    }

    private fun resolveShortLink(presenter: DeepLinkConsumer, deeplinkInput: DeeplinkInput): Boolean {
        deepLinkPerformanceTracker.startMeasurement(DeeplinkResolutionType.RESOLUTION_USING_SHORT_LINK)
        // True means only that expansion was requested. The answer comes later through
        // ExpandedLinkCallback, and this timer covers just the dispatch.
        return if (SHORT_URL_REGEX.containsMatchIn(URI.create(deeplinkInput.currentUrl).path)) {
            repository.resolveDeeplink(deeplinkInput, ExpandedLinkCallback(deeplinkInput, presenter, this))
            deepLinkPerformanceTracker.stopMeasurement(DeeplinkResolutionType.RESOLUTION_USING_SHORT_LINK)
            true
        } else {
            deepLinkPerformanceTracker.stopMeasurement(DeeplinkResolutionType.RESOLUTION_USING_SHORT_LINK)
            false
        }
    }

    private fun resolveControllerAction(presenter: DeepLinkConsumer, deeplinkInput: DeeplinkInput): Boolean {
        deepLinkPerformanceTracker.startMeasurement(DeeplinkResolutionType.RESOLUTION_USING_CONTROLLER)
        var handled = false
        // The greedy groups split at the last slash: /v/sofa/detail gives controller sofa and
        // action detail, while /sofa/detail keeps the leading slash and gives controller /sofa.
        // With no match, handled stays false.
        CONTROLLER_ACTION_REGEX.find(URI.create(deeplinkInput.currentUrl).path)?.let { matcher ->
            val controller = matcher.groupValues[1]
            val action = matcher.groupValues[2]
            handled = strategyProvider.createStrategy(presenter, controller, action, deeplinkInput.currentUrl).canHandle(deeplinkInput)
        }
        deepLinkPerformanceTracker.stopMeasurement(DeeplinkResolutionType.RESOLUTION_USING_CONTROLLER)
        return handled
    }

    private fun resolveRoutes(presenter: DeepLinkConsumer, routesAndPaths: RoutesAndPaths, deeplinkInput: DeeplinkInput): Boolean {
        var found = false
        deepLinkPerformanceTracker.startMeasurement(DeeplinkResolutionType.RESOLUTION_USING_ROUTES)
        // The matcher timer nests inside the routes timer and isolates the cost of findRoute.
        deepLinkPerformanceTracker.startMeasurement(DeeplinkResolutionType.ROUTES_MATCHER)
        val route = routesAndPaths.findRoute(deeplinkInput.currentUrl)
        deepLinkPerformanceTracker.stopMeasurement(DeeplinkResolutionType.ROUTES_MATCHER)
        route?.let {
            // A route without a controller is passed as an empty string, because createStrategy
            // requires a non-null controller; the action may stay null.
            found = strategyProvider.createStrategy(presenter, it.controller ?: "", it.action, deeplinkInput.currentUrl).canHandle(deeplinkInput)
        }
        deepLinkPerformanceTracker.stopMeasurement(DeeplinkResolutionType.RESOLUTION_USING_ROUTES)
        return found
    }
}
