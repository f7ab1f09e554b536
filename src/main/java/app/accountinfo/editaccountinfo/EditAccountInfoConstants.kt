/*
 * Abstract class with only an empty companion object; it declares no constants.
 */
package app.accountinfo.editaccountinfo

abstract class EditAccountInfoConstants {
    companion object
}
