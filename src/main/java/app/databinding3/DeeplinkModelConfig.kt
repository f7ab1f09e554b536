/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package app.databinding3

abstract class DeeplinkModelConfig {
    companion object
}
