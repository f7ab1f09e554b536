/*
 * Holds an empty companion object and declares no members of its own.
 */
package app.cyletra.startmodal

abstract class StartApplicationModalConstants {
	companion object
}
