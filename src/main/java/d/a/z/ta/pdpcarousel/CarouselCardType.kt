/*
 * Lists the two layouts a carousel card can take: standard or full.
 */
package d.a.z.ta.pdpcarousel

enum class CarouselCardType {
    STANDARD, FULL
}
