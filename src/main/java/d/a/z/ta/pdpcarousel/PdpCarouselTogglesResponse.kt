package d.a.z.ta.pdpcarousel

/**
 * Feature switches that shape the carousel, read together with its items.
 */
data class PdpCarouselTogglesResponse(val isMelvoLixEnabled: Boolean)
