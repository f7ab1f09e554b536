/*
 * Contract for anything that supplies a single, possibly null, string.
 */
package app.locale

interface IdProvider {
    fun provide(): String?
}
