/*
 * Abstract class holding only an empty companion object, with no state or behaviour.
 */
package app.financing.application

abstract class PersonalInfoDefaults {

    companion object
}
