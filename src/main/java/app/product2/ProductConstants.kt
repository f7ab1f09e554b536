/*
 * Abstract class with only an empty companion object and no members.
 */
package app.product2

abstract class ProductConstants {

    companion object
}
