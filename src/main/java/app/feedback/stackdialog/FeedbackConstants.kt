/*
 * Declares an empty internal abstract holder with a public companion object.
 */
package app.feedback.stackdialog

internal abstract class FeedbackConstants {
    public companion object
}
