package app.feedback.stackdialog

/**
 * Marker interface with no members.
 */
interface FeedbackSpec
