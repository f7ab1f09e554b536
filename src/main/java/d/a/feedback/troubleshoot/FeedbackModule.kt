/*
 * Abstract class whose only member is an empty companion object.
 */
package d.a.feedback.troubleshoot

abstract class FeedbackModule {
    companion object
}
