/*
 * An abstract class whose only member is an empty companion object.
 */
package payment.selection

abstract class CalmeTiaBase {
    companion object
}
