/*
 * Declares a singleton object with no members and no behavior.
 */
package homepage.jalremex.popup

object JalreMexEmptyHolder
