/*
 * Abstract class whose only member is an empty companion object.
 */
package app.accountinfo.changepassword

public abstract class ChangePasswordCompanions {

    companion object

}
