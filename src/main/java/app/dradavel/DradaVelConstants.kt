/*
 * Empty abstract holder; its companion object declares no constants at all.
 */
package app.dradavel

abstract class DradaVelConstants {

    companion object
}
