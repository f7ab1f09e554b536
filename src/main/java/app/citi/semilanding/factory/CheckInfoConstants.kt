/*
 * Declares an abstract holder whose companion object has no members.
 */
package app.citi.semilanding.factory

internal abstract class CheckInfoConstants {
	companion object
}
