package app.price.range

/**
 * An implementation of [AbstractPriceVisibility].
 */
class DefaultPriceZoneComponent : AbstractPriceVisibility(null, 0, 0, 0, 0)
