/*
 * A singleton object declared with no body or members.
 */
package app.placeholder

object Placeholder
