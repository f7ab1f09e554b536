/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package app.accountinfo.changeaccountname

abstract class ChangeAccountNameHolder {

    companion object
}
