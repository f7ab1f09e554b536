/*
 * Declares a sealed class with no subclasses and only an empty companion object.
 */
package app.ugc.questionsubmission

sealed class QuestionSubmissionDefaults {

    companion object
}
