package app.cookie

import java.io.Serializable
import java.net.HttpCookie
import java.net.URI

/**
 * A cookie of the app's API, either built from a name and value for the API's domain, or taken
 * from a stored [HttpCookie]. The domain is the last [domainLength] labels of the url's host
 * ("example.com" for 2, which CookieStore matches for its subdomains too); a domain length of zero
 * or less keeps the whole host. Serializable, as CookieStore writes its cookies to a file in this
 * form.
 */
class RetrofitCookie private constructor(
    private val name: String,
    private val value: String,
    private val domain: String?,
    private val path: String?,
    private val secure: Boolean
) : Serializable {

    constructor(name: String, value: String, url: String, domainLength: Int) :
        this(name, value, domainOf(url, domainLength), "/", false)

    constructor(cookie: HttpCookie) :
        this(cookie.name, cookie.value, cookie.domain, cookie.path, cookie.secure)

    fun toHttpCookie(): HttpCookie = HttpCookie(name, value).also {
        it.domain = domain
        it.path = path
        it.secure = secure
        it.version = 0
    }

    /** The cookie as a Set-Cookie header value. */
    override fun toString(): String = buildString {
        append(name).append('=').append(value)
        domain?.let { append("; domain=").append(it) }
        path?.let { append("; path=").append(it) }
        if (secure) append("; secure")
    }

    private companion object {
        fun domainOf(url: String, domainLength: Int): String? {
            val host = runCatching { URI(url).host }.getOrNull() ?: url.substringAfter("//").substringBefore('/')
            if (host.isEmpty()) return null
            if (domainLength <= 0) return host
            val labels = host.split('.')
            return if (labels.size <= domainLength) host else labels.takeLast(domainLength).joinToString(".")
        }
    }
}
