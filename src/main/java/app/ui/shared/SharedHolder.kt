/*
 * Empty singleton object in the shared UI package, declaring no members.
 */
package app.ui.shared

object SharedHolder {
}
