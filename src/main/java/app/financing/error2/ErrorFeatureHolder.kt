/*
 * Declares an abstract holder type whose only member is an empty companion object.
 */
package app.financing.error2

abstract class ErrorFeatureHolder {

    companion object
}
