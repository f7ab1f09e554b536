/*
 * An abstract class whose only member is an empty companion object.
 */
package addtocart

abstract class AddToCartBase {
    companion object
}
