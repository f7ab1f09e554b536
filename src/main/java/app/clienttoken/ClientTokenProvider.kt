/*
 * Declares a single read-only clientToken string that implementations supply.
 */
package app.clienttoken

interface ClientTokenProvider {
    val clientToken: String
}
