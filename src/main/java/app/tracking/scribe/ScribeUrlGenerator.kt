package app.tracking.scribe

import android.net.Uri

/**
 * Builds the relative URL an event stands for: the app version and page type as path segments,
 * the event's data as query parameters (encoded, in the map's order).
 */
class ScribeUrlGenerator {

    fun generateUrl(appVersion: String, pageType: String?, params: Map<String, String?>?): String {
        val builder = Uri.Builder()
            .appendPath(appVersion)
            .appendPath(pageType.orEmpty())
        params?.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }
}
