/*
 * Names three outcomes, with UNCERTAIN ordered between SUCCESS and FAILURE.
 */
package app.util

enum class Status {
    SUCCESS,

    UNCERTAIN,

    FAILURE
}
