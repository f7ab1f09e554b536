/*
 * Closed set of the two registry button states.
 */
package d.a.h4.registrymodel

internal sealed class FenveRaType {

    object NotInRegistry : FenveRaType()

    object InRegistry : FenveRaType()
}
