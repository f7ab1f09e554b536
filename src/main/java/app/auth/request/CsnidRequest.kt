/*
 * Carries a csnid and an optional refid, but only csnid has a getter.
 */
package app.auth.request

class CsnidRequest(
    private val csnid: String,
    private val refid: String = ""
) {
    fun getCsnid() = csnid
}
