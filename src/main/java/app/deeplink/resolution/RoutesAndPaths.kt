package app.deeplink.resolution

import com.eldaza.navigation.deeplink.models.WFRoute
import app.lists.rename.logDebug
import logging.frontend.LogFrameworkStarter
import java.net.URI
import java.util.regex.Pattern

class RoutesAndPaths(private val routes: List<WFRoute>, private val paths: List<String>, private val hotDealsEnabled: Boolean) {

    /**
     * Routes are tried in list order and the first match wins, so more specific routes must come
     * first. Example: "/sofas/t" becomes path "sofas"; a url with no path gives "". URI.create
     * throws IllegalArgumentException on a malformed url.
     */
    fun findRoute(deeplinkUrl: String): WFRoute? {
        /*
         * The url is normalised before it is matched against the routes:
         * 1. a trailing "/t" is removed,
         * 2. "/t?" is replaced with "?",
         * 3. "/t/" is replaced with "/".
         * Only the last trailing "/t" is removed.
         */

        val cleanedDeeplinkUrl = Pattern.compile("/t$").matcher(deeplinkUrl).replaceFirst("")
        var rawPath = URI.create(cleanedDeeplinkUrl.replace("/t?", "?").replace("/t/", "/")).rawPath
        if (rawPath == null) {
            rawPath = ""
        }
        if (!rawPath.isEmpty()) {
            // Routes are matched against the path without its leading slash.
            rawPath = Pattern.compile("^/").matcher(rawPath).replaceFirst("")
        }

        return routes.firstOrNull { it.matchesPath(rawPath) }
    }

    /**
     * Only the first rule whose pattern matches the path decides the result; with no match the url
     * is not excluded.
     */
    fun isExcluded(deeplinkUrl: String): Boolean {
        val uri = URI.create(deeplinkUrl)

        for (pathWithRule in paths) {
            // Remove leading "NOT " indicator
            var rule = Pattern.compile("^(NOT )(.*)").matcher(pathWithRule).replaceFirst("$2")

            // Turn into a valid regex
            rule = rule.replace("*", ".*")

            // The first matching rule decides the result
            if (Pattern.matches(rule, uri.path)) {
                LogFrameworkStarter.logDebug(TAG, "${uri.path} matched against rule $pathWithRule => $rule")
                return pathWithRule.contains("NOT") || ((Pattern.matches(".*-K~(.*)\\.html", uri.rawPath) && !hotDealsEnabled) || Pattern.matches("/v/checkout/basket/show", uri.rawPath))
            }
        }
        return false
    }

    companion object {
        private val TAG = RoutesAndPaths::class.java.simpleName
    }
}
