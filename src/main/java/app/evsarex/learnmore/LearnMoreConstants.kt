/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package app.evsarex.learnmore

abstract class LearnMoreConstants {
    companion object
}
