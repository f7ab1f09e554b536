/*
 * Declares an interface exposing a nullable label and a nullable description.
 */
package app.timer.state

interface TimerStatusText {
	val label: String?
	val description: String?
}
