/*
 * Abstract holder with an empty companion object; it declares no members.
 */
package app.debugmenu

abstract class DebugMenuConstants {
	companion object
}
