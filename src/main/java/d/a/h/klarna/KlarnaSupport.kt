/*
 * Abstract class whose only member is an empty companion object, to which companion extensions can
 * be attached.
 */
package d.a.h.klarna

abstract class KlarnaSupport {
    companion object
}
