package app.deeplink2

import app.locale.UrlParser
import app.network.NetworkConfig2
import java.net.URI
import java.util.regex.Pattern

class DeeplinkNormalizer(private val networkConfig: NetworkConfig2, private val deeplinkConfig: DeepLinkConfig) :
    UrlTransformer {

    override fun transform(deeplinkUrl: String): String {
        var cleanedUrl = deeplinkUrl
        // When the host is "http" or "https" (a doubled scheme), the URL is rewritten to start with a single "https://".
        if (DeepLinkUrlMatcher.matchesDeepLink(deeplinkConfig, deeplinkUrl)) {
            // URI.create throws IllegalArgumentException on an invalid URL; DeeplinkPresenter
            // catches it and shows an error result.
            val uri = URI.create(cleanedUrl)
            val host = uri.host
            if (HTTP == host || HTTPS == host) {
                if (cleanedUrl.contains(UNIVERSAL_LINK_SECURE)) {
                    cleanedUrl = replacePrefix(cleanedUrl, UNIVERSAL_LINK_SECURE)
                } else if (cleanedUrl.contains(UNIVERSAL_LINK)) {
                    cleanedUrl = replacePrefix(cleanedUrl, UNIVERSAL_LINK)
                } else if (cleanedUrl.contains(HTTPS + "/")) {
                    cleanedUrl = replacePrefix(cleanedUrl, HTTPS + "/")
                } else if (cleanedUrl.contains(HTTP + "/")) {
                    cleanedUrl = replacePrefix(cleanedUrl, HTTP + "/")
                }
            }
        }

        // Remove a trailing slash.
        if (cleanedUrl.endsWith("/")) {
            cleanedUrl = cleanedUrl.substring(0, cleanedUrl.length - 1)
        }

        // This works like String.trim(): characters up to ' ' are dropped at both ends, and an
        // all-blank URL becomes empty.
        var first = 0
        var last = cleanedUrl.length - 1
        var startPadding = true
        while (first <= last) {
            val idx = if (startPadding) first else last
            val badChar = cleanedUrl[idx] <= ' '  // trim control characters and spaces at both ends
            if (startPadding) {
                if (!badChar) {
                    startPadding = false
                } else {
                    first++
                }
            } else {
                if (!badChar) {
                    break
                }
                last--
            }
        }
        cleanedUrl = cleanedUrl.subSequence(first, last + 1).toString()

        // replace /? with ?
        val removeForwardSlash = Pattern.compile("""/\?""")
        val matcher1 = removeForwardSlash.matcher(cleanedUrl)
        cleanedUrl = matcher1.replaceAll("\\?")

        // Replace a leading / with the configured base followed by /
        val removeFirstFowardSlash = Pattern.compile("^/")
        val matcher2 = removeFirstFowardSlash.matcher(cleanedUrl)
        cleanedUrl = matcher2.replaceAll(networkConfig.key + "/")

        // Track-package links are returned as they are.
        if (TRACK_PACKAGE_PATTERN.matcher(cleanedUrl).find()) {
            return cleanedUrl
        }

        // The text from the first "http" in the raw query replaces the URL, passed through
        // UrlParser.decodeUrl. uri keeps the undecoded form for the /track check.
        var uri = URI.create(cleanedUrl)
        if (uri.rawQuery != null) {
            val idx = uri.rawQuery.indexOf("http")
            if (idx != -1) {
                uri = URI.create(uri.rawQuery.substring(idx))
                cleanedUrl = UrlParser.decodeUrl(uri.toString())
            }
        }

        // map /track to /track.php
        if (uri.rawPath == "/track") {
            // The ".php" suffix goes right after the path, before any query, so the replacement
            // below turns "/track" into the order search path.
            cleanedUrl = cleanedUrl.replaceFirst(Regex("/track(?=[?#]|$)"), "/track.php")
        }


        cleanedUrl = cleanedUrl.replace("/daily-sales/event.php", "/daily-sales")

        cleanedUrl = cleanedUrl.replace("/track.php", "/session/secure/account/order_search.php")

        // remove 'fr' from urls
        cleanedUrl = cleanedUrl.replaceFirst("/fr/", "/")

        // Remove all whitespace.
        val whitespace = Pattern.compile("\\s")
        cleanedUrl = whitespace.matcher(cleanedUrl).replaceAll("")

        return cleanedUrl
    }

    fun replacePrefix(url: String, prefix: String): String {
        val sInd = url.lastIndexOf(prefix)
        return "$UNIVERSAL_LINK_SECURE${url.substring(sInd + prefix.length)}"
    }

    companion object {
        private const val UNIVERSAL_LINK = "http://"

        private const val UNIVERSAL_LINK_SECURE = "https://"

        private const val HTTP = "http"

        private const val HTTPS = "https"

        private val TRACK_PACKAGE_PATTERN = Pattern.compile("v/track_package/track")
    }
}
