/*
 * Debug item that reports the AuthTokenProvider login token under the userAgent key. A blank token
 * becomes "Unknown" in the JSON and null in the display text.
 */
package app.lorroria.ui

import app.http.AuthTokenProvider
import javax.inject.Inject

class UserAgentDebugItem @Inject constructor(private val userAgentProvider: AuthTokenProvider) : DebugInfoItem {
    override fun toJsonFragment(): String {
        userAgentProvider.getLoginToken().let {
            return if (it.isBlank()) "\"userAgent\": \"Unknown\"" else "\"userAgent\": \"$it\""
        }
    }

    override fun toDisplayText(): String? {
        userAgentProvider.getLoginToken().let {
            return if (it.isBlank()) null else "USER_AGENT:\n\n$it"
        }
    }
}
