/*
 * Enumerates two error handling modes, DEFAULT and SUPPRESS.
 */
package app.errors.policy

enum class ErrorHandlingMode {
    DEFAULT,
    SUPPRESS
}
