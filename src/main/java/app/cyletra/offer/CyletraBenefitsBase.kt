/*
 * Empty abstract base whose companion object gives a hook for extension functions.
 */
package app.cyletra.offer

abstract class CyletraBenefitsBase {
    companion object
}
