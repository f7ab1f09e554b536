/*
 * Looks up one header value by name; null means no value.
 */
package transport.network.errors

interface HeaderLookup {

    fun getHeader(name: String): String?
}
