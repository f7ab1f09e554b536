/*
 * A private constructor blocks instances; only the empty companion object is reachable.
 */
package app.ixralin.factory

abstract class IxraLinCompanion private constructor() {
    companion object
}
