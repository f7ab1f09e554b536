/*
 * Checks cookie names and values for characters outside printable ASCII.
 */
package app.cookie

private const val TAG = "HttpCookieExtendedFunctions"

private const val AUTH_ISSUER_PROD = "https://sso.auth.shop.example/"
private const val AUTH_ISSUER_DEV = "https://ssoauth.dev.example/"
private const val ISSUER_KEY = "iss"

fun hasInvalidChar(string: String): Boolean {
    // Returns true for any character below 0x20 except tab, or at 0x7F and above.
    return string.any { c ->
        (c <= 0x001F.toChar() && c != 0x0009.toChar()) || c >= 0x007f.toChar()
    }
}
