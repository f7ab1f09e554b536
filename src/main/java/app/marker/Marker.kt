/*
 * A singleton object declared with no body or members.
 */
package app.marker

object Marker
