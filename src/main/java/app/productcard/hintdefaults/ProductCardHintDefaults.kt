/*
 * Declares an empty singleton object with no members or behavior.
 */
package app.productcard.hintdefaults

object ProductCardHintDefaults
