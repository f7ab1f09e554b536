/*
 * Declares an empty abstract class that holds only a bare companion object.
 */
package app.product.detail

abstract class WarrantyFaqBase {

	companion object

}
