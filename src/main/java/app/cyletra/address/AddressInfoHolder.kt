/*
 * An abstract type with nothing but an empty companion object.
 */
package app.cyletra.address

abstract class AddressInfoHolder {
    companion object
}
