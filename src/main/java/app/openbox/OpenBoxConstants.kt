/*
 * Declares an abstract holder with an empty companion object and no constants.
 */
package app.openbox

abstract class OpenBoxConstants {
    companion object
}
