package d.a.z.ta.pdpcarousel

/**
 * Only two layouts exist, so an exhaustive when covers both values.
 */
internal enum class CarouselCardType {
    STANDARD, FULL
}
