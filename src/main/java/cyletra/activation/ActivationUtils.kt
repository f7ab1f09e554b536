/*
 * Abstract class whose only member is an empty companion object.
 */
package cyletra.activation

abstract class ActivationUtils {
    companion object
}
