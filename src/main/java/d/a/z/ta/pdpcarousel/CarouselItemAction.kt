package d.a.z.ta.pdpcarousel

/**
 * An action offered on a carousel item, shown as a button with [text].
 */
data class CarouselItemAction(val text: String)
