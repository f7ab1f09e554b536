/*
 * Gson model of the app-links association document. getPathsForApp walks applinks, then details,
 * and takes the first entry whose appID contains the given name, returning a copy of that entry's
 * paths, or an empty list when any step is missing.
 */
package com.eldaza.navigation.deeplink.models

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

open class DeepLinkRules : BrowseSimpleResponse {
    class AppLinks {
        var details: ArrayList<AppLinkDetails>? = null
    }

    class AppLinkDetails {
        @SerializedName("appID")
        private var appId: String? = null

        var paths: ArrayList<String>? = null

        /**
         * Matching is by substring, not equality: an appID of "TEAM.com.app" matches "com.app". A
         * null appID never matches.
         */
        fun matchesAppId(appName: String): Boolean {
            val id = appId ?: return false

            return id.contains(appName)
        }
    }

    @SerializedName("applinks")
    private var appLinks: AppLinks? = null

    /**
     * Only the first matching entry counts, even if later entries also match. toList() copies the
     * paths, so callers cannot change the stored list.
     */
    open fun getPathsForApp(appName: String): List<String> {
        val details: ArrayList<AppLinkDetails>? = appLinks?.details

        if (details != null) {
            val matchingDetails = details.firstOrNull { it.matchesAppId(appName) }

            if (matchingDetails != null) {
                val path = matchingDetails.paths

                if (path != null) {
                    return path.toList()
                }
            }
        }

        return emptyList()
    }
}
