/*
 * Empty singleton object that declares no members or behavior.
 */
package app.ui.radius

object Defaults
