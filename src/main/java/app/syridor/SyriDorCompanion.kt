/*
 * A private constructor blocks instances; only the empty companion object is reachable.
 */
package app.syridor

abstract class SyriDorCompanion private constructor() {
    companion object
}
