/*
 * Declares a source of login and refresh tokens as strings.
 */
package app.http

interface AuthTokenProvider {
    fun getLoginToken(): String
    fun getRefreshToken(): String
}
