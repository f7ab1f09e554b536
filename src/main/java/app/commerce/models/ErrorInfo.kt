/*
 * Open error description whose message and path subclasses may override, while category stays
 * private.
 */
package app.commerce.models

open class ErrorInfo {
    open val message: String = ""
    private val category: String = ""
    open val path: List<String> = listOf()
}
