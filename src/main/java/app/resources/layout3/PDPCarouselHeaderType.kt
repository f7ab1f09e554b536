/*
 * Formats a value of type T as header text.
 */
package app.resources.layout3

interface PDPCarouselHeaderType<T> {

    fun format(value: T): String
}
