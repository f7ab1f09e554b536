/*
 * Abstract class holding only an empty companion object, no members.
 */
package app.address.find

abstract class FindAddressDefaults {

    companion object
}
