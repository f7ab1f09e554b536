/*
 * Abstract holder whose only member is an empty companion object.
 */
package account.personalinfo

abstract class PersonalInfoConstants {
    companion object
}
