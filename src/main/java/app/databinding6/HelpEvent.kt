/*
 * Marker interface with no members that event types can implement.
 */
package app.databinding6

interface HelpEvent
