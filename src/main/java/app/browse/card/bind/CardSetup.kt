/*
 * Declares a memberless singleton object; it carries no state or logic.
 */
package app.browse.card.bind

object CardSetup
