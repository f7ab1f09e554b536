/*
 * Abstract holder with an empty companion object and no members.
 */
package address.addedit.view

internal abstract class AddressEditConstants {
    companion object
}
