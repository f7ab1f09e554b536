/*
 * Defines a carousel state visible only within its module, with Empty as its only case.
 */
package d.a.z.ta.pdpcarousel

internal sealed class PdpCarouselState {
    object Empty : PdpCarouselState()
}
