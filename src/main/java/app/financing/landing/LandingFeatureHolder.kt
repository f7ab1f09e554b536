/*
 * Declares an abstract holder type whose only member is an empty companion object.
 */
package app.financing.landing

abstract class LandingFeatureHolder {

    companion object
}
