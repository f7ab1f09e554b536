/*
 * Empty singleton object that declares no members or behavior.
 */
package app.ui.menu

object Placeholder
