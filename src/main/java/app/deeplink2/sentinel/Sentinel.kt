/*
 * Declares a singleton object with no members or state.
 */
package app.deeplink2.sentinel

object Sentinel
