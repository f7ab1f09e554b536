/*
 * Declares an empty internal abstract holder with a public companion object.
 */
package app.feedback.alert

internal abstract class AlertConstants {
    public companion object
}
